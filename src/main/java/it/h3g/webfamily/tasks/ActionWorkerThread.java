/*
 * Worker that runs one ActionTask, sends the resulting Bundle to its Handler as a message with
 * what 0 under the "result" key, and then releases the task. ActionExecutorManager runs it on its
 * pool and uses the action id in its duplicate check.
 */
package it.h3g.webfamily.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import it.h3g.webfamily.util.AppUtils;

import java.io.IOException;
import java.io.InterruptedIOException;

public class ActionWorkerThread extends Thread {

    /**
     * Azione diversa a seconda dei codici specificati
     * La key viene passata indietro all interno dei bundle di ritorno
     */
    private int actionId;

    /**
     * L'handler usato per inviare un messaggio di callback alla fine dell'esecuzione
     */
    private Handler handler;

    /**
     * Operazione che viene eseguita nel worker thread
     */
    private final ActionTask action;

    public ActionWorkerThread(int actionId, ActionTask action) {
        setActionId(actionId);
        this.action = action;
    }

    private Handler getHandler() {
        return handler;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void sendResult(Bundle result) {
        AppUtils.logDebug("WorkerThread", "Action completed: " + getActionId());
        // With no handler set, the result is dropped. ActionExecutorManager sets the handler
        // before the worker runs.
        if (getHandler() != null) {
            Message msg = new Message();
            msg.what = 0;

            Bundle data = new Bundle();
            data.putBundle("result", result);

            msg.setData(data);

            getHandler().sendMessage(msg);
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        AppUtils.logDebug("WorkerThread", "Action run: " + getActionId());
        Bundle result = new Bundle();
        // This bundle, holding the action id, is the one sent when execute throws. On success, the
        // task's own bundle replaces it.
        result.putInt("action_key", getActionId());

        try {
            result = action.execute();
        } catch (InterruptedIOException e) {
            AppUtils.logDebug("WorkerThread", "Interrupted action:" + e.getMessage());
        } catch (IOException e) {
            AppUtils.logDebug("WorkerThread", "I/O Exception: " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            AppUtils.logDebug("WorkerThread", "Generic exception: " + e.getMessage());
        }

        sendResult(result);

        // release runs after the message is posted, so the handler may already be processing the
        // result while the task is being released.
        action.release();
    }
}
