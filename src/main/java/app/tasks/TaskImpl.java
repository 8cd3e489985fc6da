/*
 * Concrete Task whose state, the completed flag, result, exception and cancelled flag, is guarded
 * by lock and set once. Every add and continue method wraps its argument in a
 * CompletionRegistration, enqueues it in completionQueue and calls notifyListeners, which drains
 * only once the task is complete; setResult, setException and the trySet methods drain right after
 * completing. A registration made before completion thus waits for the completing call, and one
 * made after runs at once. Activity-bound listeners are also tracked weakly by
 * TaskLifecycleCallback, whose e() cancels them.
 */
package app.tasks;

import android.app.Activity;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.h;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    /**
     * The queue has its own lock, so draining never needs the task lock.
     */
    private final CompletionQueue<TResult> completionQueue = new CompletionQueue<>();
    private boolean completed;
    /**
     * Volatile so isCanceled can read it without taking the lock.
     */
    private volatile boolean cancelled;
    private TResult result;
    private Exception exception;

    /**
     * Guards the result getters: reading before completion fails the state check instead of
     * returning null.
     */
    private final void checkComplete() {
        Preconditions.checkState(this.completed, DecryptString.decryptString("351a0600ed71f77622275898f09cfd3803a20602e9091115e225bc321779c4b8"));
    }

    /**
     * Guards setResult and setException so a task completes once; the trySet methods test the flag
     * themselves and return false instead.
     */
    private final void checkNotComplete() {
        Preconditions.checkState(!this.completed, DecryptString.decryptString("934a5a97ed18d4f682a1fd0799ab3c5703a20602e9091115e225bc321779c4b8"));
    }

    private final void throwIfCancelled() {
        if (this.cancelled) {
            throw new CancellationException(DecryptString.decryptString("934a5a97ed18d4f682a1fd0799ab3c57555a3006da9d4c50a789def54b7ee529"));
        }
    }

    private final void notifyListeners() {
        // The flag is read under lock, but drain runs outside it so listener callbacks never hold
        // the task lock.
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.completionQueue.drain(this);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity, OnCompleteListener<TResult> onCompleteListener) {
        // Delivered through the main-thread executor wherever the task completes.
        CompleteForwarder forwarder = new CompleteForwarder<>(TaskExecutors.mainThreadExecutor, onCompleteListener);
        this.completionQueue.enqueue(forwarder);
        // The same registration is also kept weakly by the Activity's callback, whose e() cancels
        // any still reachable; the queue holds it strongly until drained.
        TaskLifecycleCallback lifecycleCallback = TaskLifecycleCallback.getOrCreateFragment(activity);
        lifecycleCallback.addPendingTask(forwarder);
        notifyListeners();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        return this.onSuccessTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(ResultContinuation<TResult, TContinuationResult> resultContinuation) {
        return this.continueWith(TaskExecutors.mainThreadExecutor, resultContinuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // The new task is returned at once and handed to the registration along with executor and
        // continuation.
        TaskImpl continuationTask = new TaskImpl();
        this.completionQueue.enqueue(new ContinuationCompletion(executor, continuation, continuationTask));
        this.notifyListeners();
        return continuationTask;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnCanceledListener onCanceledListener) {
        this.completionQueue.enqueue(new CanceledForwarder(executor, onCanceledListener));
        this.notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        CompletionRegistration forwarder = new CompleteForwarder(executor, onCompleteListener);
        this.completionQueue.enqueue(forwarder);
        this.notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnFailureListener listener) {
        CompletionRegistration registration = new FailureForwarder(executor, listener);

        this.completionQueue.enqueue(registration);
        this.notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        CompletionRegistration forwarder = new SuccessForwarder(executor, listener);
        this.completionQueue.enqueue(forwarder);
        this.notifyListeners();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, ResultContinuation<TResult, TContinuationResult> resultContinuation) {
        TaskImpl continuationTask = new TaskImpl<>();
        this.completionQueue.enqueue(new ResultChainedTaskCompletion(executor, resultContinuation, continuationTask));
        this.notifyListeners();
        return continuationTask;
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            Exception exception = this.exception;
            return exception;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> cls) {
        try {
            Object currentResult;
            synchronized (this.lock) {
                this.checkComplete();
                this.throwIfCancelled();
                // Example: with cls IOException and a stored IOException, that exception is thrown
                // as is; a stored IllegalStateException is wrapped in TaskRuntimeException
                // instead.
                if (cls.isInstance(this.exception)) {
                    throw (X) cls.cast(this.exception);
                }
                if (this.exception != null) {
                    throw new TaskRuntimeException(this.exception);
                }
                currentResult = this.result;
            }
            return (TResult) currentResult;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void setException(Exception exception) {
        // A null exception is rejected because a null exception field is how getResult and
        // isSuccessful recognize success.
        Preconditions.checkNotNull(exception, DecryptString.decryptString("f0ab9e13aa2b4bd22a90ab4de7ad4940f91a6a5cb48c0efc3a8215db2e2bb572"));
        synchronized (this.lock) {
            // Completing twice fails here; trySetException returns false instead.
            this.checkNotComplete();
            this.completed = true;
            this.exception = exception;
        }
        // Drains after leaving the lock so listeners see the completed state and can call back
        // into this task.
        this.completionQueue.drain(this);
    }

    public final void setResult(TResult result) {
        synchronized (this.lock) {
            this.checkNotComplete();
            this.completed = true;
            this.result = result;
        }
        this.completionQueue.drain(this);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl continuationTask = new TaskImpl();
        this.completionQueue.enqueue(new ChainedTaskCompletion(executor, continuation, continuationTask));
        this.notifyListeners();
        return continuationTask;
    }

    @Override
    public final TResult getResult() {
        Object currentResult;
        synchronized (this.lock) {
            // Checked in order: completion, then cancellation, then the stored exception; only a
            // task passing all three returns its result, which may be null.
            this.checkComplete();
            this.throwIfCancelled();
            if (this.exception != null) {
                throw new TaskRuntimeException(this.exception);
            }

            currentResult = this.result;
        }
        return (TResult) currentResult;
    }

    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, DecryptString.decryptString("f0ab9e13aa2b4bd22a90ab4de7ad4940f91a6a5cb48c0efc3a8215db2e2bb572"));
        synchronized (this.lock) {
            // Returns false without changes when another call completed first, so under the lock
            // exactly one completer wins.
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.completionQueue.drain(this);
        return true;
    }

    public final boolean trySetResult(TResult result) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
        }
        this.completionQueue.drain(this);
        return true;
    }

    @Override
    public final boolean isCanceled() {
        return this.cancelled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            boolean isCompleted = this.completed;
            return isCompleted;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            // Example: a task completed via trySetResult(null) is successful; one completed via
            // trySetCancelled is complete but not successful.
            if (!this.completed || this.cancelled || this.exception != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Marks the task both completed and cancelled, so getResult then throws CancellationException,
     * and listeners are drained like any other completion.
     */
    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
        }

        this.completionQueue.drain(this);
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates whether
        // checked or not; the declared return type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }

    /**
     * Per-Activity holder of weak references to listener registrations, keyed by a string from
     * DecryptString.
     */
    private static class TaskLifecycleCallback extends LifecycleCallback {
        /**
         * Weak references keep these entries from holding a registration alive; cleared entries
         * are skipped in e().
         */
        private final List<WeakReference<CompletionRegistration<?>>> pendingTasks = new ArrayList<>();

        private TaskLifecycleCallback(h fragment) {
            super(fragment);
            b.a(DecryptString.decryptString("4bfa90651c9e0d44abc51909cb8c5eeb3284797f2279dc21a66630c256188440"), this);
        }

        public static TaskLifecycleCallback getOrCreateFragment(Activity activity) {
            h fragment = LifecycleCallback.a(activity);
            TaskLifecycleCallback callback = fragment.a(DecryptString.decryptString("4bfa90651c9e0d44abc51909cb8c5eeb3284797f2279dc21a66630c256188440"), TaskLifecycleCallback.class);
            // When the lookup returns null, a new callback is built on the same holder, and its
            // constructor passes itself with the same key to b.a.
            if (callback == null) {
                callback = new TaskLifecycleCallback(fragment);
            }

            return callback;
        }

        public final <T> void addPendingTask(CompletionRegistration<T> registration) {
            // Locks the list, the same lock e() holds while cancelling and clearing.
            synchronized (this.pendingTasks) {
                this.pendingTasks.add(new WeakReference<>(registration));
            }
        }

        @Override
        public void e() {
            // Cancels each registration still reachable, then clears the list so a second call
            // cancels nothing.
            synchronized (this.pendingTasks) {
                Iterator iterator = this.pendingTasks.iterator();

                while (iterator.hasNext()) {
                    WeakReference reference = (WeakReference) iterator.next();
                    CompletionRegistration registration = (CompletionRegistration) reference.get();
                    if (registration != null) {
                        registration.cancel();
                    }
                }

                this.pendingTasks.clear();
            }
        }
    }
}
