/*
 * Forwards a successful task's result to an OnSuccessListener on the given executor via
 * SuccessRunnable. Failed and cancelled tasks are ignored. cancel() clears the listener under the
 * lock, so undelivered results are dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class SuccessForwarder<TResult> implements CompletionRegistration<TResult>
{
    final Object lock = new Object();
    private final Executor executor;
    OnSuccessListener<? super TResult> listener;

    @Override
    public final void onComplete(Task<TResult> task)
    {
        if(task.isSuccessful())
        {
            synchronized(lock)
            {
                // Checked under the lock to skip scheduling after cancel(). SuccessRunnable checks
                // again because cancel() may run in between.
                if(listener == null)
                    return;
            }
            executor.execute(new SuccessRunnable(this, task));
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

    public SuccessForwarder(Executor executor1, OnSuccessListener<? super TResult> onsuccesslistener)
    {
        super();
        executor = executor1;
        listener = onsuccesslistener;
    }
}
