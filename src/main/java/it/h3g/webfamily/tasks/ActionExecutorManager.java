/*
 * Lazily created singleton that runs ActionWorkerThreads on a shared pool of 10 threads, grouped
 * by the service's request id. Each group has one ActionCallbackHandler and a list of action ids
 * in flight. submitAction prepares the group, skips an id already in flight, and records the id
 * after handing the worker to the executor. The handler removes the id when the result arrives,
 * cancelGroup silences and drops a group, and reset shuts the pool down and discards the instance.
 */
package it.h3g.webfamily.tasks;

import it.h3g.webfamily.services.ServiceCallback;
import it.h3g.webfamily.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ActionExecutorManager {

    private static ActionExecutorManager instance;

    /**
     * IDS service -> lista IDS action
     */
    private final Map<Integer, ArrayList<String>> actionIds;

    /**
     * SERVICE_ID -> action
     */
    private final Map<Integer, ActionCallbackHandler> handlers;

    //Executor
    ExecutorService executor;

    private ActionExecutorManager() {
        // Each single get or put is synchronized on its map. The ArrayLists inside are plain
        // lists, read and changed from this class's synchronized methods and from the
        // unsynchronized prepareGroup.
        this.handlers = Collections.synchronizedMap(new HashMap<Integer, ActionCallbackHandler>());
        this.actionIds = Collections.synchronizedMap(new HashMap<Integer, ArrayList<String>>());
    }

    public static ActionExecutorManager getInstance() {
        if (instance == null) {
            // Created on the first call, and again after reset() has cleared the instance.
            instance = new ActionExecutorManager();
        }

        return instance;
    }

    private void prepareGroup(int id, ServiceCallback service) {
        if (executor == null || executor.isShutdown()) {
            // Created on first use, and recreated after reset() has shut the previous pool down.
            executor = Executors.newFixedThreadPool(10);
        }
        // A group keeps its first handler and service. Later submissions with the same request id
        // reuse them, even if they pass a different ServiceCallback.
        if (handlers.get(id) == null) {
            handlers.put(id, new ActionCallbackHandler(service));
        }
        if (actionIds.get(id) == null) {
            actionIds.put(id, new ArrayList<String>());
        }
    }

    private synchronized boolean containsAction(int serviceId, int id) {
        boolean found = false;
        // Requires the group's list to exist, which prepareGroup ensures. Ids are compared in
        // string form, so action 7 matches "7".
        for (String actionId : actionIds.get(serviceId)) {
            if (actionId != null && actionId.equals(String.valueOf(id)))
                found = true;
        }

        return found;
    }

    private synchronized void addAction(int serviceId, int id) {
        String idAction = String.valueOf(id);
        if (actionIds.get(serviceId) == null) {
            actionIds.put(serviceId, new ArrayList<String>());
        }
        // Ids are stored as strings, so remove(idAction) in removeAction removes by value. An int
        // passed to remove on a list would be read as an index.
        actionIds.get(serviceId).add(idAction);
    }

    /**
     * Cancella il gruppo seguendo l'id del service
     */
    public synchronized void cancelGroup(int id) {
        AppUtils.logDebug("ExecutorsManager", "Cancel");
        //Disattivo il gruppo di callback e di id dei task associati ad esso
        if (handlers.get(id) != null) {
            handlers.get(id).deactivate();
        }
        // The entries are mapped to null rather than removed, so the null checks in prepareGroup
        // create a fresh handler and list on the next submission for this id.
        handlers.put(id, null);
        actionIds.put(id, null);
    }

    /**
     * Cancella l'action specificata dal gruppo
     */
    public synchronized void removeAction(int groupKey, int id) {
        String idAction = String.valueOf(id);
        // After cancelGroup the list is null, so late results for a cancelled group remove
        // nothing.
        if (actionIds.get(groupKey) != null) {
            actionIds.get(groupKey).remove(idAction);
            AppUtils.logDebug("ExecutorsManager", "Removed action: " + idAction + " from group: " + groupKey);
        }
    }

    public void submitAction(ActionWorkerThread action, ServiceCallback service) {
        prepareGroup(service.getRequestId(), service);
        // If the id is still in flight, the worker is not run again. Instead, the group's handler
        // is reactivated so the pending result is delivered.
        if (!containsAction(service.getRequestId(), action.getActionId())) {
            // The handler is set before execute so that the worker can post its result as soon as
            // it finishes.
            action.setHandler(handlers.get(service.getRequestId()));
            executor.execute(action);
            addAction(service.getRequestId(), action.getActionId());
            AppUtils.logDebug("ExecutorsManager", "Added " + action.getName());
        } else {
            if (handlers.get(service.getRequestId()) != null) {
                handlers.get(service.getRequestId()).activate();
            }
            AppUtils.logDebug("ExecutorsManager", "Repeated action");
        }
    }

    public void reset() {
        if (executor != null) {
            // shutdown lets queued and running workers finish, and their handlers are not
            // deactivated, so they can still deliver results.
            executor.shutdown();
        }
        instance = null;
    }
}
