package it.dalvara.routerdataservice;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;
import it.h3g.webfamily.Await;

/** Starts one RouterDataManager job from the main thread, as a screen would, and waits for its listener. */
public final class RouterCalls {

    private RouterCalls() {
    }

    public static ActionResponse call(Consumer<RouterDataListener> start) {
        AtomicReference<ActionResponse> answer = new AtomicReference<>();
        start.accept(new RouterDataListener() {
            @Override
            public void onDataReady(ActionResponse response) {
                answer.set(response);
            }

            @Override
            public void onCanceled() {
            }
        });
        return Await.until(answer::get);
    }
}
