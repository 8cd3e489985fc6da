/*
 * Forwards a task's cancellation to an OnCanceledListener on a chosen executor. onComplete
 * schedules a CanceledRunnable only for cancelled tasks. cancel() clears the listener under the
 * shared lock, so deliveries that have not yet happened are dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class CanceledForwarder<TResult> implements CompletionRegistration<TResult>
{
    final Object lock = new Object();
    private final Executor executor;
    OnCanceledListener listener;

    @Override
    public final void onComplete(Task task)
    {
        if(task.isCanceled())
        {
            synchronized(lock)
            {
                // Checking under the lock avoids scheduling anything after cancel(). The runnable
                // checks again, because cancel() may still run before it does.
                if(listener == null)
                    return;
            }
            executor.execute(new CanceledRunnable(this));
        }
    }

    @Override
    public final void cancel()
    {
        synchronized(lock)
        {
            listener = null;
        }
    }

    public CanceledForwarder(Executor executor1, OnCanceledListener oncanceledlistener)
    {
        super();
        executor = executor1;
        listener = oncanceledlistener;
    }
}
