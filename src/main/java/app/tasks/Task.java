/*
 * Abstract API for a value of type TResult produced asynchronously. State queries and result
 * getters are abstract; listener registration is split, with some methods abstract and the rest
 * given default bodies that throw UnsupportedOperationException, so a subclass supports only what
 * it overrides. TaskImpl overrides all of them, queueing each listener or continuation until the
 * task completes.
 */
package app.tasks;

import android.app.Activity;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnFailureListener onFailureListener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnSuccessListener<? super TResult> onSuccessListener);

    /**
     * Default for subclasses that do not accept this listener; the message comes from
     * DecryptString.
     */
    public Task<TResult> addOnFailureListener(Executor executor, OnCanceledListener onCanceledListener) {
        throw new UnsupportedOperationException(DecryptString.decryptString("e8dbdfab068bfdf1c7109ed29f3d6526c396244752628e7970ddef18fbc6c6019ebc925fde02f3bc02b0a1b4151db043"));
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException(DecryptString.decryptString("20baa97570b4bc5d6512dfb12b990cdcc396244752628e7970ddef18fbc6c6019ebc925fde02f3bc02b0a1b4151db043"));
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        throw new UnsupportedOperationException(DecryptString.decryptString("20baa97570b4bc5d6512dfb12b990cdcc396244752628e7970ddef18fbc6c6019ebc925fde02f3bc02b0a1b4151db043"));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, ResultContinuation<TResult, TContinuationResult> resultContinuation) {
        throw new UnsupportedOperationException(DecryptString.decryptString("43029943663d0d540fc44ada23e867a2da306ea450b17a573ffb9d3b4a797311d436b150cfc8e746e86380900871afaa"));
    }

    /**
     * TaskImpl overrides this to run on TaskExecutors.mainThreadExecutor.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(ResultContinuation<TResult, TContinuationResult> resultContinuation) {
        throw new UnsupportedOperationException(DecryptString.decryptString("43029943663d0d540fc44ada23e867a2da306ea450b17a573ffb9d3b4a797311d436b150cfc8e746e86380900871afaa"));
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException(DecryptString.decryptString("ddb77b19b4d613e5a13f72589073f483d69ae0fec6c9dd0aa31fad631d142c52"));
    }

    /**
     * TaskImpl overrides this by delegating to onSuccessTask on the main-thread executor.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(DecryptString.decryptString("5addc488e44100d2c5a346c1a876cad692b1bbf0c634cb6ed032b9724a11fd4397070a593fe5d23a18209800266529d3"));
    }

    public abstract Exception getException();

    /**
     * In TaskImpl, a stored exception of class cls is thrown as is and any other is wrapped.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> cls);

    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    /**
     * In TaskImpl, true only when complete, not cancelled and without an exception; a null result
     * still counts as success.
     */
    public abstract boolean isSuccessful();

    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException(DecryptString.decryptString("5addc488e44100d2c5a346c1a876cad692b1bbf0c634cb6ed032b9724a11fd4397070a593fe5d23a18209800266529d3"));
    }
}
