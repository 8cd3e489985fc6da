/*
 * Ties a value-returning continuation to a result source. Each onComplete schedules a
 * ContinuationRunnable on the executor, which runs the continuation and settles resultSource.
 * cancel() is not supported and always throws UnsupportedOperationException.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationCompletion<TResult, TContinuationResult> implements CompletionRegistration<TResult>
{
    private final Executor executor;
    final Continuation<TResult, TContinuationResult> continuation;
    final TaskImpl<TContinuationResult> resultSource;

    @Override
    public final void cancel()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(Task<TResult> task)
    {
        // A new runnable is made per call. No task state is checked before scheduling; the
        // runnable handles cancellation itself.
        ContinuationRunnable cont;
        cont = new ContinuationRunnable(this, task);
        executor.execute(cont);
    }

    public ContinuationCompletion(Executor executor1, Continuation<TResult,TContinuationResult> continuation, TaskImpl<TContinuationResult> taskcompletionsource)
    {
        super();
        executor = executor1;
        this.continuation = continuation;
        resultSource = taskcompletionsource;
    }
}
