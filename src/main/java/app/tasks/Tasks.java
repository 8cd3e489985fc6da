/*
 * Static helpers that build, combine and wait on tasks. The factory methods return an already
 * settled TaskImpl. whenAll counts the outcomes of many tasks through one shared WhenAllListener.
 * await blocks the calling thread on a one-shot latch until the task reports. Both combining and
 * waiting attach their listener on the background executor through addListeners. Waiting then
 * reads the finished task with getResultOrThrow.
 */
package app.tasks;

import com.decryptstringmanager.DecryptString;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

    public static <TResult> Task<TResult> forException(Exception exception) {
        // The task is settled before it is returned, so callers always receive a completed task.
        TaskImpl<TResult> taskcompletionsource = new TaskImpl<>();
        taskcompletionsource.setException(exception);
        return taskcompletionsource;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> taskcompletionsource = new TaskImpl<>();
        taskcompletionsource.setResult(result);
        return taskcompletionsource;
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> collection) {
        // An empty collection gives an already successful task with a null result; with no inputs,
        // WhenAllListener would never reach totalCount.
        if(collection.isEmpty()) {
            return forResult(null);
        }
        // All elements are checked before any listener is attached, so a null entry throws
        // NullPointerException without leaving some tasks registered.
        for(Task<?> task1 : collection) {
            if(task1 == null) {
                throw new NullPointerException(DecryptString.decryptString("57ed3c79ca519690ce7012c735f1b683604890099dae8159b1cc7e141553bbe6"));
            }
        }
        TaskImpl<Void> task = new TaskImpl<>();
        // One listener is shared by all inputs and expects collection.size() outcomes. For
        // example, with three tasks, source is settled only when the third outcome arrives.
        WhenAllListener whenalllistener = new WhenAllListener(collection.size(), task);
        for(Task<?> task2 : collection) {
            addListeners(task2, whenalllistener);
        }
        return task;
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        // Arrays.asList wraps the array, so the varargs form takes the same path as the collection
        // overload.
        return whenAllComplete(Arrays.asList(tasks));
    }

    // Registers the listener for success, failure and cancellation of the task.
    private static void addListeners(Task<?> task, TaskListener tasklistener) {
        task.addOnCompleteListener(TaskExecutors.backgroundExecutor, tasklistener);
        task.addOnCanceledListener(TaskExecutors.backgroundExecutor, tasklistener);
        task.addOnFailureListener(TaskExecutors.backgroundExecutor, tasklistener);
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        // checkNotNull rejects a null executor or callable before any task is created.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(executor, DecryptString.decryptString("43589e362bf44c387939c6eb90e6b9bcacc207c584bd4c1b13401e60b89d74de"));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callable, DecryptString.decryptString("85589e950dc6cef8c38f8f12081c69a1acc207c584bd4c1b13401e60b89d74de"));
        TaskImpl<TResult> taskcompletionsource = new TaskImpl<>();
        // The callable is not run here. The executor runs a CallableTask built from the source and
        // the callable, and the source is returned at once.
        executor.execute(new CallableTask(taskcompletionsource, callable));
        return taskcompletionsource;
    }

    private static <TResult> TResult getResultOrThrow(Task<TResult> task) throws ExecutionException {
        // Outcomes are checked in this order: success returns the result, cancellation throws
        // CancellationException, and any other state throws ExecutionException wrapping
        // getException(). Both await methods call it only after the task is complete or has
        // reported.
        if (task.isSuccessful())
            return task.getResult();
        if (task.isCanceled()) {
            throw new CancellationException(DecryptString.decryptString("934a5a97ed18d4f682a1fd0799ab3c57eb04d0dc99eaadfb814d8f919b8ce8cf"));
        }
        throw new ExecutionException(task.getException());
    }

    public static <TResult> TResult await(Task<TResult> task) throws InterruptedException,ExecutionException {
        // Waiting on the main thread is refused before anything else is checked.
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task, DecryptString.decryptString("15e901b6dc31f29bc54e35edb80ce7a77fe6faacbcd1758f69005f5d10138ac3"));
        // A task that is already complete is read at once, with no listener attached.
        if (task.isComplete())
            return getResultOrThrow(task);
        BlockingListener blockinglistener = new BlockingListener();
        addListeners(task, blockinglistener);
        // Waits without limit until one of the three callbacks counts the latch down.
        blockinglistener.await();
        return getResultOrThrow(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit timeunit) throws InterruptedException,ExecutionException,TimeoutException {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread");
        com.google.android.gms.common.internal.Preconditions.checkNotNull(task, DecryptString.decryptString("15e901b6dc31f29bc54e35edb80ce7a77fe6faacbcd1758f69005f5d10138ac3"));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(timeunit, DecryptString.decryptString("24b04d34a700094f9c25768e0c38789aacc207c584bd4c1b13401e60b89d74de"));
        if (task.isComplete())
            return getResultOrThrow(task);
        BlockingListener blockinglistener = new BlockingListener();
        addListeners(task, blockinglistener);
        // awaitWithTimeout returns false when the timeout elapses first, and that becomes a
        // TimeoutException. Nothing here removes the listener afterwards.
        if (!blockinglistener.awaitWithTimeout(timeout, timeunit))
            throw new TimeoutException(DecryptString.decryptString("cb593c634cf8a61ef04d25c2d6e8bef66f609a71f9a8fe7cec2badb6445ec6ee"));
        else
            return getResultOrThrow(task);
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> collection) {
        // Returns the task from whenAll(collection).continueWithTask with a ListTaskContinuation
        // over the same collection. An empty collection therefore passes through whenAll's
        // immediate null result.
        return whenAll(collection).continueWithTask(new ListTaskContinuation(collection));
    }

    /**
     * A single type covers all three outcomes, so addListeners can register one object for each.
     */
    static interface TaskListener extends OnCanceledListener, OnFailureListener, OnSuccessListener<Object>
{
}


    private static final class WhenAllListener
        implements TaskListener
    {

        /**
         * Outcome counters, read and written only under the lock. Their sum reaching totalCount
         * triggers completion.
         */
        private int successCount;
        private int failureCount;
        private int cancelCount;
        /**
         * Holds the most recent failure; earlier ones are overwritten.
         */
        private Exception exception;
        /**
         * Set by any cancellation, but a failure still takes precedence in checkCompletion.
         */
        private boolean cancelled;
        private final Object lock = new Object();
        private final int totalCount;
        private final TaskImpl<Void> source;

        // Completes the aggregate task once every input task has finished.
        private void checkCompletion()
        {
            // Runs under the lock from each callback and returns until the counts add up to
            // totalCount. With totalCount 3, for example, the first two outcomes do nothing.
            if(successCount + failureCount + cancelCount != totalCount)
                return;
            // Any failure beats cancellation. With one success, one cancel and one failure among
            // three tasks, source fails with an ExecutionException whose message includes
            // failureCount 1 and totalCount 3, and whose cause is the last stored exception.
            if(exception != null)
            {
                source.setException(new ExecutionException((new StringBuilder(54)).append(failureCount).append(DecryptString.decryptString("1c4d2c7912f6fd7933e3c1fb575351e8")).append(totalCount).append(DecryptString.decryptString("755356c26d9befa2864686c0cd102b02c4a1051a1d82a93f91bd586a2c396de2")).toString(), exception));
                return;
            }
            // Otherwise, a single cancellation cancels source. Only inputs that all succeeded give
            // a null result.
            if(cancelled)
            {
                source.trySetCancelled();
                return;
            } else
            {
                source.setResult(null);
                return;
            }
        }

        @Override
        public final void onCanceled()
        {
            synchronized(lock)
            {
                cancelCount++;
                cancelled = true;
                checkCompletion();
            }
        }

        @Override
        public final void onFailure(Exception exception1)
        {
            synchronized(lock)
            {
                failureCount++;
                exception = exception1;
                checkCompletion();
            }
        }

        @Override
        public final void onSuccess(Object obj)
        {
            synchronized(lock)
            {
                successCount++;
                checkCompletion();
            }
        }

        public WhenAllListener(int count, TaskImpl<Void> taskcompletionsource)
        {
            super();
            totalCount = count;
            source = taskcompletionsource;
        }
    }


    private static final class BlockingListener
        implements TaskListener
    {

        /**
         * Starts at a count of one, so the first outcome releases every waiting thread.
         */
        private final CountDownLatch latch;

        @Override
        public final void onCanceled()
        {
            latch.countDown();
        }

        @Override
        public final void onFailure(Exception exception)
        {
            latch.countDown();
        }

        @Override
        public final void onSuccess(Object obj)
        {
            latch.countDown();
        }

        /**
         * Returns true if the latch reached zero in time, or false if the timeout elapsed first.
         */
        public final boolean awaitWithTimeout(long timeout, TimeUnit timeunit) throws InterruptedException
        {
            return latch.await(timeout, timeunit);
        }

        public final void await() throws InterruptedException
        {
            latch.await();
        }

        private BlockingListener()
        {
            super();
            latch = new CountDownLatch(1);
        }

    }

}
