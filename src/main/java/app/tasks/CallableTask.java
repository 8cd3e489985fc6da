/*
 * Runs a Callable and completes the given TaskImpl with its return value or with the Exception it
 * throws.
 */
package app.tasks;

import java.util.concurrent.Callable;

final class CallableTask implements Runnable {
    private final TaskImpl task;
    private final Callable callable;

    CallableTask(TaskImpl taskImpl, Callable callable) {
        this.task = taskImpl;
        this.callable = callable;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so an Error thrown by call leaves the task incomplete.
        try {
            this.task.setResult(this.callable.call());
        } catch (Exception e) {
            this.task.setException(e);
        }
    }
}
