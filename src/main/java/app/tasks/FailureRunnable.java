/*
 * Hands the failed task's exception to the forwarder's failure listener on the executor thread.
 */
package app.tasks;

final class FailureRunnable implements Runnable
{
    private final FailureForwarder forwarder;
    private final Task task;

    @Override
    public final void run()
    {
        // Re-checking the listener under the forwarder's lock skips delivery after cancel(), and
        // makes cancel() wait while onFailure runs.
        synchronized(forwarder.lock)
        {
            if(forwarder.listener != null)
                forwarder.listener.onFailure(task.getException());
        }

    }

    FailureRunnable(FailureForwarder failureforwarder, Task task1)
    {
        super();
        forwarder = failureforwarder;
        task = task1;
    }
}
