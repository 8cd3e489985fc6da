/*
 * Passes every finished task, whatever its outcome, to an OnCompleteListener on the given executor
 * via CompleteRunnable. cancel() clears the listener under the lock, so deliveries not yet made
 * are dropped.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class CompleteForwarder<TResult> implements CompletionRegistration<TResult>
{
    final Object lock = new Object();
    private final Executor executor;
    OnCompleteListener<TResult> listener;

    @Override
    public final void onComplete(Task<TResult> task)
    {
        // Unlike the other forwarders, there is no outcome filter here. The null check under the
        // lock only avoids scheduling a runnable after cancel().
        synchronized(lock)
        {
            if(listener == null)
                return;
        }
        CompleteRunnable completable = new CompleteRunnable(this, task);
        executor.execute(completable);
    }

    @Override
    public final void cancel()
    {
        synchronized(lock)
        {
            listener = null;
        }
    }

    public CompleteForwarder(Executor executor1, OnCompleteListener<TResult> oncompletelistener)
    {
        super();
        executor = executor1;
        listener = oncompletelistener;
    }
}
