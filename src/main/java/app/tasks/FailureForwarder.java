/*
 * Forwards a failed task to an OnFailureListener on the given executor via FailureRunnable.
 * Successful and cancelled tasks are ignored. cancel() clears the listener under the lock, so
 * undelivered failures are dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class FailureForwarder<TResult> implements CompletionRegistration<TResult>
{
    final Object lock = new Object();
    private final Executor executor;
    OnFailureListener listener;

    @Override
    public final void onComplete(Task<TResult> task)
    {
        // Only a task that neither succeeded nor was cancelled has failed.
        if(!task.isSuccessful() && !task.isCanceled())
        {
            synchronized(lock)
            {
                // The null check under the lock avoids scheduling after cancel(). FailureRunnable
                // repeats it because cancel() can still run first.
                if(listener == null)
                    return;
            }
            executor.execute(new FailureRunnable(this, task));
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

    public FailureForwarder(Executor executor1, OnFailureListener onfailurelistener)
    {
        super();
        executor = executor1;
        listener = onfailurelistener;
    }
}
