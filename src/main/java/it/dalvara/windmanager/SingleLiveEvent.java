package it.dalvara.windmanager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import it.dalvara.windmanager.log.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each value set through setValue reaches at most one wrapped observer. setValue raises pending, and only the
 * wrapper whose compareAndSet clears it forwards the value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T>
{
    private AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer)
    {
        // warn when observers are already registered
        if (hasActiveObservers()) {
            AppLogger.INSTANCE.warn("Multiple observers registered but only one will be notified of changes.", "SingleLiveEvent");
        }

        // Observe the internal LiveData
        super.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Raised before super.setValue, so the flag is already set when a wrapper runs.
        pending.set(true);
        super.setValue(t);
    }
}
