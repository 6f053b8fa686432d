/*
 * Waits for asynchronous results in tests. until polls a supplier while running the main looper.
 * into builds a loader callback that stores its result bundle in an AtomicReference, which a test
 * can then poll through until.
 */
package it.h3g.webfamily;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import it.h3g.webfamily.services.ServiceCallback;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** Runs the main looper until a value turns up (callbacks arrive on OkHttp threads or the main looper). */
public final class Await {

    private Await() {
    }

    public static <T> T until(Supplier<T> value) {
        // Every 20 ms the main looper runs its queued tasks so callbacks posted there are
        // delivered, then the supplier is asked. Any non-null value ends the wait, and 30 s
        // without one fails the test.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing arrived in 30 s");
    }

    /** A loader callback that keeps the result bundle. */
    public static ServiceCallback into(AtomicReference<Bundle> result, int requestId) {
        return new ServiceCallback() {
            @Override
            public void onResult(Bundle bundle) {
                result.set(bundle);
            }

            @Override
            public int getRequestId() {
                return requestId;
            }

            @Override
            public void onCanceled() {
            }
        };
    }
}
