/*
 * Delivers the finished task to the forwarder's complete listener on the executor thread.
 */
package app.tasks;

final class CompleteRunnable implements Runnable
{
    private final CompleteForwarder forwarder;
    private final Task task;


    @Override
    public final void run()
    {
        // The listener is re-read under the forwarder's lock, since cancel() may have cleared it
        // after scheduling. cancel() also blocks while this call runs.
        synchronized(forwarder.lock)
        {
            if(forwarder.listener != null)
                forwarder.listener.onComplete(task);
        }
    }

    CompleteRunnable(CompleteForwarder completeforwarder, Task task1)
    {
        super();
        forwarder = completeforwarder;
        task = task1;
    }
}
