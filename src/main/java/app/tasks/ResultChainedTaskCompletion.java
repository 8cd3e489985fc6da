/*
 * Links an input task to a second task. onComplete passes the finished input task, with this
 * object, to a ResultContinuationRunnable that runs on the executor. onSuccess, onFailure and
 * onCanceled then settle source with a value, an exception or cancellation. All three share
 * source, so whichever one fires decides its outcome.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * Works like ChainedTaskCompletion, but the continuation receives the input's result rather than
 * the task. The outcome of the task it returns is mirrored into source.
 */
final class ResultChainedTaskCompletion<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener,OnSuccessListener<TContinuationResult>,CompletionRegistration<TResult>
{
    private final Executor executor;
    final ResultContinuation<TResult, TContinuationResult> continuation;
    private final TaskImpl<TContinuationResult> source;


    @Override
    public final void onCanceled()
    {
        source.trySetCancelled();
    }

    @Override
    public final void onComplete(Task<TResult> task)
    {
        // The continuation runs on the executor, not on the thread that completed the input task,
        // so it never blocks the completer.
        ResultContinuationRunnable runnable = new ResultContinuationRunnable(this, task);
        executor.execute(runnable);
    }

    @Override
    public final void onFailure(Exception exception)
    {
        source.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult)
    {
        source.setResult(tcontinuationresult);
    }

    @Override
    public final void cancel()
    {
        // The registration cannot be detached, so cancel always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * source is the task handed to callers of the chain, and it stays unsettled until one of the
     * outcome callbacks above runs.
     */
    public ResultChainedTaskCompletion(Executor executor1, ResultContinuation<TResult,TContinuationResult> resultcontinuation, TaskImpl<TContinuationResult> taskcompletionsource)
    {
        super();
        executor = executor1;
        continuation = resultcontinuation;
        source = taskcompletionsource;
    }
}
