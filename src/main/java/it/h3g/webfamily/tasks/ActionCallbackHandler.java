/*
 * Handler that passes a worker's result Bundle to a ServiceCallback on the thread whose Looper it
 * was created on, and first removes the finished action id from ActionExecutorManager. The active
 * flag lets a cancelled group ignore late results: cancelGroup deactivates the handler, and
 * resubmitting an action still in flight reactivates it.
 */
package it.h3g.webfamily.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import it.h3g.webfamily.services.ServiceCallback;
import it.h3g.webfamily.util.AppUtils;

public class ActionCallbackHandler extends Handler {

    private ServiceCallback service;
    private boolean active;

    public ActionCallbackHandler(ServiceCallback service) {
        this.service = service;
        //Attivo subito
        active = true;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only messages with what 0, which ActionWorkerThread.sendResult sends, are handled;
        // others are ignored.
        if (active && service != null && msg != null && msg.what == 0) {
            //Setto i risultati
            AppUtils.logDebug("CallbackHandler", "Completed callback");
            Bundle master = msg.getData();
            Bundle data = master.getBundle("result");
            // If the task returned a null bundle, no id is removed, but onResult is still called
            // with null.
            if (data != null) {
                //Rimuovo l'id dell' Action dal manager
                ActionExecutorManager.getInstance().removeAction(service.getRequestId(), data.getInt("action_key"));
            }
            service.onResult(master.getBundle("result"));
        }
    }
}
