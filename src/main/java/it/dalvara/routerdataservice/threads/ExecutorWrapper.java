/*
 * Runs WorkerThread tasks on a fixed pool of ten threads, reached through a lazily created
 * singleton. The pool is created on the first execute and again after cancel, which shuts it down
 * and drops it, so execute and cancel may alternate.
 */
package it.dalvara.routerdataservice.threads;

import it.dalvara.routerdataservice.log.RouterLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorWrapper
{
    private static ExecutorWrapper instance = null;

    ExecutorService executor;

    public static ExecutorWrapper getInstance()
    {
        if(instance == null)
            instance = new ExecutorWrapper();

        return instance;
    }

    private void ensureExecutorRunning()
    {
        // Also recreates the pool after a shutdown from elsewhere, since a shut-down executor
        // rejects new tasks.
        if(executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(10);
        }
    }

    public void cancel() {
        RouterLog.log("ExecutorWrapper", "Cancel");
        if(executor != null) {
            // Stops new tasks first; running ones get 200 ms before shutdownNow interrupts them.
            executor.shutdown();
            try {
                // Wait a bit for existing tasks to terminate
                if (!executor.awaitTermination(200, TimeUnit.MILLISECONDS)) {
                    executor.shutdownNow(); // Cancel currently executing tasks
                }
            } catch (InterruptedException ie) {
                // (Re-)Cancel if current thread also interrupted
                executor.shutdownNow();
            }

            executor = null;
        }
    }

    public void execute(WorkerThread thread)
    {
        ensureExecutorRunning();
        // The pool calls the WorkerThread's run on one of its own threads instead of starting it
        // as a separate thread.
        executor.execute(thread);
        RouterLog.log("ExecutorWrapper", "Added " + thread.getName());
    }

    public int getActiveCount2()
    {
        // The cast holds because newFixedThreadPool returns a ThreadPoolExecutor; reports 0 when
        // no pool exists, as after cancel.
        return executor != null ? ((ThreadPoolExecutor) executor).getActiveCount() : 0;
    }
}
