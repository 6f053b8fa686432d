/*
 * Holds the state that every service shares: a context, a numeric type, a callback and a cancel
 * flag, each set through a setter before use. cancel combines them. It cancels the executor group
 * keyed by the callback's request id, reports onCanceled only when the flag is set, and then drops
 * the callback.
 */
package it.h3g.webfamily.services;

import android.content.Context;

import it.h3g.webfamily.tasks.ActionExecutorManager;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public abstract class BaseService {

    private boolean cancelled;

    private ServiceCallback callback;

    private int type;

    private Context context;

    protected Context getContext() {
        return context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(ServiceCallback callback) {
        this.callback = callback;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Returns true for InterruptedIOException but not for its subclass SocketTimeoutException, so
     * a timeout counts as a network failure rather than an interruption.
     */
    public boolean isInterrupted(Exception e) {
        return e instanceof InterruptedIOException && !(e instanceof SocketTimeoutException);
    }

    protected ServiceCallback getCallback() {
        return callback;
    }

    public int getType() {
        return type;
    }

    public void cancel() {

        if (getCallback() != null) {
            ActionExecutorManager.getInstance().cancelGroup(getCallback().getRequestId());
            if (isCancelled()) {
                getCallback().onCanceled();
                setCancelled(false);
            }
            // Clearing the callback means a second cancel does nothing until a new callback is
            // set.
            setCallback(null);
        }

    }

}
