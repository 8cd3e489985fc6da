/*
 * Runs a continuation on a finished task and settles the owner's resultSource with its return
 * value or its thrown exception.
 */
package app.tasks;

final class ContinuationRunnable implements Runnable
{
    private final ContinuationCompletion owner;
    private final Task task;

    ContinuationRunnable(ContinuationCompletion continuationcompletion, Task task1)
    {
        super();
        owner = continuationcompletion;
        task = task1;
    }

    @Override
    public final void run()
    {
        // Cancellation short-circuits: the continuation is skipped and the result is cancelled
        // too. Failed tasks still reach the continuation, which can read their exception.
        if(task.isCanceled())
        {
            owner.resultSource.trySetCancelled();
            return;
        }
        Object obj;
        try
        {
            obj = owner.continuation.then(task);
        }
        catch(TaskRuntimeException taskruntimeexception)
        {
            // Unwraps the cause when it is an Exception. Otherwise, including a null cause, the
            // wrapper itself becomes the failure.
            if(taskruntimeexception.getCause() instanceof Exception)
            {
                owner.resultSource.setException((Exception)taskruntimeexception.getCause());
                return;
            } else
            {
                owner.resultSource.setException(taskruntimeexception);
                return;
            }
        }
        catch(Exception exception)
        {
            owner.resultSource.setException(exception);
            return;
        }
        // Reached only when then() returned normally. A null return becomes a null result, not a
        // failure.
        owner.resultSource.setResult(obj);
    }


}
