/*
 * Handler built with the no-argument constructor, so it binds to the Looper of the thread that
 * creates it (WorkerThread's constructor) and calls the listener on that thread.
 */
package it.dalvara.routerdataservice.threads;

import android.os.Handler;
import android.os.Message;

import it.dalvara.routerdataservice.modules.model.ActionResponse;

/**
 * Class that listens to responses coming from the worker thread
 * and forwards them to the listener.
 */
class ResponseHandler extends Handler
{
    final WorkerThread worker;
    final RouterDataListener listener;

    ResponseHandler(WorkerThread worker, RouterDataListener listener)
    {
        this.worker = worker;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 0 with an action_response_key entry, both set by WorkerThread.deliverResponse,
        // reaches the listener; any other message is dropped.
        if(listener != null && msg != null && msg.what == 0 && msg.getData() != null && msg.getData().containsKey("action_response_key"))
        {
            ActionResponse response = (ActionResponse) msg.getData().getSerializable("action_response_key");

            listener.onDataReady(response);
        }
    }
}
