package it.dalvara.windmanager;

import androidx.lifecycle.h;
import androidx.lifecycle.m;
import androidx.lifecycle.n;

import it.dalvara.windmanager.log.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each value set through b reaches at most one wrapped observer. b raises pending, and only the
 * wrapper whose compareAndSet clears it forwards the value.
 */
public class SingleLiveEvent<T> extends m<T>
{
    private AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void a(h lifecycleOwner, n<? super T> observer)
    {
        // warn when observers are already registered
        if (d()) {
            AppLogger.INSTANCE.warn("Multiple observers registered but only one will be notified of changes.", "SingleLiveEvent");
        }

        // Observe the internal LiveData
        super.a(lifecycleOwner, new n<T>() {
            @Override
            public void a(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.a(t);
                }
            }
        });
    }

    @Override
    public void b(T t) {
        // Raised before super.b, so the flag is already set when a wrapper runs.
        pending.set(true);
        super.b(t);
    }
}
