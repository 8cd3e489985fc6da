/*
 * Passes the task's result to the forwarder's success listener on the executor thread.
 */
package app.tasks;

final class SuccessRunnable implements Runnable
{
    private final SuccessForwarder forwarder;
    private final Task task;


    @Override
    public final void run()
    {
        // The lock guards the listener read against cancel(). A cleared listener means no
        // delivery, and cancel() waits while onSuccess runs.
        synchronized(forwarder.lock)
        {
            if(forwarder.listener != null)
                forwarder.listener.onSuccess(task.getResult());
        }
    }

    SuccessRunnable(SuccessForwarder successforwarder, Task task1)
    {
        super();
        forwarder = successforwarder;
        task = task1;
    }
}
