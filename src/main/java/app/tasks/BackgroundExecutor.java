/*
 * Executor that hands work to a cached thread pool, which reuses idle threads and creates new ones
 * when needed. Its threads are daemons, so queued or running work never keeps the JVM alive at
 * exit.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each command on a pooled daemon thread, never on the caller's thread.
 */
final class BackgroundExecutor implements Executor {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
