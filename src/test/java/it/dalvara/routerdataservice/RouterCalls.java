package it.dalvara.routerdataservice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.threads.RouterDataListener;

/** Starts one RouterDataManager job from the main thread and waits for its listener. */
final class RouterCalls {

    private RouterCalls() {
    }

    static ActionResponse call(Consumer<RouterDataListener> start) {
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
        long end = System.currentTimeMillis() + 30000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (answer.get() == null) {
            throw new AssertionError("no answer from the listener");
        }
        return answer.get();
    }
}
