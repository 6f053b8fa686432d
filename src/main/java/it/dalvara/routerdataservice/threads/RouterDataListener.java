/*
 * onDataReady is called by ResponseHandler on its Looper thread.
 */
package it.dalvara.routerdataservice.threads;

import it.dalvara.routerdataservice.modules.model.ActionResponse;

public interface RouterDataListener
{
    void onDataReady(ActionResponse actionResponse);
    void onCanceled();
}
