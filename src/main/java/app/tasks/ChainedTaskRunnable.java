/*
 * Runs a task-returning continuation on the finished task and wires the returned task's outcome
 * back to the owner. Any exception from the continuation fails owner.source directly, without
 * touching the returned task.
 */
package app.tasks;

import com.decryptstringmanager.DecryptString;

final class ChainedTaskRunnable implements Runnable
{
    private final ChainedTaskCompletion owner;
    private final Task task;


    @Override
    public final void run()
    {
        Task task1;
        try
        {
            task1 = (Task)owner.continuation.then(task);
        }
        catch(TaskRuntimeException taskruntimeexception)
        {
            // A TaskRuntimeException is unwrapped when its cause is an Exception, so the original
            // failure is what source reports. A cause that is an Error, or a null cause, keeps the
            // wrapper itself as the failure.
            if(taskruntimeexception.getCause() instanceof Exception)
            {
                owner.source.setException((Exception)taskruntimeexception.getCause());
                return;
            } else
            {
                owner.source.setException(taskruntimeexception);
                return;
            }
        }
        catch(Exception exception)
        {
            owner.source.setException(exception);
            return;
        }
        // A continuation that returns null fails source with a NullPointerException through
        // owner.onFailure, instead of leaving the chain pending forever.
        if(task1 == null)
        {
            ChainedTaskCompletion completion = owner;

                    completion.onFailure(new NullPointerException(DecryptString.decryptString("6924fea06b41713996a72defb18dc40c6135175c53520657f783300cc40ec67a")));
        } else
        {
            // Registers the owner three times on the background executor, so whichever outcome the
            // returned task reaches is copied into source.
            task1.addOnCompleteListener(TaskExecutors.backgroundExecutor, owner);
            task1.addOnCanceledListener(TaskExecutors.backgroundExecutor, owner);
            task1.addOnFailureListener(TaskExecutors.backgroundExecutor, owner);
            return;
        }
    }

    ChainedTaskRunnable(ChainedTaskCompletion chainedtaskcompletion, Task task1)
    {
        super();
        owner = chainedtaskcompletion;
        task = task1;
    }
}
