/*
 * Executes one RouterAction off the calling thread and hands the result back through a Handler to
 * a RouterDataListener. run calls perform, maps each exception kind to an error response, then
 * deliverResponse tags the response with the action type and posts it inside a Bundle.
 * ResponseHandler unpacks it on the thread that constructed the worker, so that thread needs a
 * Looper.
 */
package it.dalvara.routerdataservice.threads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.log.RouterLog;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.modules.model.ResponseUtils;

import java.io.IOException;
import java.io.InterruptedIOException;

public class WorkerThread extends Thread
{
    private int actionType;
    private Handler responseHandler;
    RouterAction action;

    public WorkerThread(int actionType, RouterAction action, RouterDataListener listener)
    {
        setActionType(actionType);
        this.action = action;
        createHandler(listener);
    }

    private void createHandler(RouterDataListener listener)
    {
        if (responseHandler == null)
            responseHandler = new ResponseHandler(this, listener);
    }

    public int getActionType()
    {
        return actionType;
    }

    public void setActionType(int actionType)
    {
        this.actionType = actionType;
    }

    public void deliverResponse(ActionResponse response)
    {
        RouterLog.log("WorkerThread", "Action completed: " + getActionType());
        if (responseHandler != null) {
            // Overwrites any action code the response already carried, so the error responses
            // built in run are tagged too.
            response.setAction(getActionType());
            Message msg = new Message();
            msg.what = 0; // action completed

            Bundle bundle = new Bundle();
            // Key and what value must match the checks in ResponseHandler.handleMessage or the
            // message is ignored; the response must be Serializable to go into the Bundle.
            bundle.putSerializable("action_response_key", response);
            msg.setData(bundle);

            // send message with received data
            responseHandler.sendMessage(msg);
        }
    }

    @Override
    public void run()
    {
        RouterLog.log("WorkerThread", "Action run: " + getActionType());
        ActionResponse actionResponse = null;

        try
        {
            actionResponse = action.perform();
        }
        catch(ModuleNotFoundException ex)
        {
            actionResponse = ResponseUtils.createModuleNotDefinedErrorResult();
            RouterLog.log("WorkerThread", "Invalid module exception: " + ex.getMessage());
        }
        catch(InterruptedIOException ex)
        {
            // This catch precedes the IOException one because InterruptedIOException is its
            // subclass; in the other order it would be unreachable and fail to compile.
            RouterLog.log("WorkerThread", "Interrupted action:" + ex.getMessage());
            actionResponse = ResponseUtils.addConnectionErrorToResult(null);
        }
        catch (IOException ex)
        {
            RouterLog.log("WorkerThread", "I/O Exception: " + ex.getMessage());
            actionResponse = ResponseUtils.addConnectionErrorToResult(null);

            ex.printStackTrace();
        }
        catch(Exception ex)
        {
            actionResponse = ResponseUtils.addGenericErrorToResult(null);
            RouterLog.log("WorkerThread", "Generic exception: " + ex.getMessage());
        }

        // A perform that returns null delivers nothing, so the listener is not called for that
        // action.
        if(actionResponse != null)
            deliverResponse(actionResponse);
    }
}
