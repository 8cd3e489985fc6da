/*
 * Feeds a task's result to a task-returning continuation and routes the outcome back into owner.
 * Exceptions go to owner.onFailure or owner.onCanceled. A returned task gets owner registered on
 * it, so its own outcome arrives later through owner's listener methods.
 */
package app.tasks;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.CancellationException;

final class ResultContinuationRunnable implements Runnable
{
    private final ResultChainedTaskCompletion owner;
    private final Task task;

    ResultContinuationRunnable(ResultChainedTaskCompletion resultcontinuation, Task task1)
    {
        super();
        owner = resultcontinuation;
        task = task1;
    }

    @Override
    public final void run()
    {
        Task task1;
        try
        {
            // getResult() runs inside the try, so anything it throws is routed through the
            // handlers below, just like an exception from the continuation.
            task1 = (Task)owner.continuation.then(task.getResult());
        }
        catch(TaskRuntimeException taskruntimeexception)
        {
            // Unwraps the cause when it is an Exception. An Error or a null cause keeps the
            // TaskRuntimeException itself.
            if(taskruntimeexception.getCause() instanceof Exception)
            {
                owner.onFailure((Exception)taskruntimeexception.getCause());
                return;
            } else
            {
                owner.onFailure(taskruntimeexception);
                return;
            }
        }
        catch(CancellationException cancellationexception)
        {
            // A CancellationException from the result or the continuation cancels the chain rather
            // than failing it. This catch sits before the general Exception catch, which would
            // otherwise take it.
            owner.onCanceled();
            return;
        }
        catch(Exception exception)
        {
            owner.onFailure(exception);
            return;
        }
        // A null task fails the chain with a NullPointerException instead of leaving it pending.
        if(task1 == null)
        {
            owner.onFailure(new NullPointerException(DecryptString.decryptString("6924fea06b41713996a72defb18dc40c6135175c53520657f783300cc40ec67a")));
        } else
        {
            // Owner is registered three times on the background executor, so the returned task's
            // eventual outcome reaches it whichever way that task ends.
            task1.addOnCompleteListener(TaskExecutors.backgroundExecutor, owner);
            task1.addOnCanceledListener(TaskExecutors.backgroundExecutor, owner);
            task1.addOnFailureListener(TaskExecutors.backgroundExecutor, owner);
            return;
        }
    }
}
