/*
 * Links a continuation that returns a task to a result source. onComplete runs the continuation on
 * the executor through ChainedTaskRunnable, and the task it returns reports back through
 * onSuccess, onFailure and onCanceled, which copy that outcome into source. One instance acts both
 * as the registration on the first task and as the listener on the returned task.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ChainedTaskCompletion<TResult,TContinuationResult> implements OnCanceledListener, OnFailureListener,OnSuccessListener<TContinuationResult>,CompletionRegistration<TResult> {

    private final Executor executor;
    final Continuation<TResult, Task<TContinuationResult>> continuation;
    final TaskImpl<TContinuationResult> source;

    @Override
    public final void onCanceled()
    {
        source.trySetCancelled();
    }

    @Override
    public final void onComplete(Task<TResult> task)
    {
        // The first task's state is not checked here, so the continuation is scheduled for every
        // outcome, cancellation included.
        ChainedTaskRunnable chained = new ChainedTaskRunnable(this, task);
        executor.execute(chained);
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
        // Registrations of this kind cannot be withdrawn; calling cancel() always throws.
        throw new UnsupportedOperationException();
    }


    public ChainedTaskCompletion(Executor executor1, Continuation<TResult,Task<TContinuationResult>> continuation,  TaskImpl<TContinuationResult> taskcompletionsource)
    {
        super();
        executor = executor1;
        this.continuation = continuation;
        source = taskcompletionsource;
    }
}
