/*
 * then receives the finished task itself rather than its result, and may throw any checked
 * Exception.
 */
package app.tasks;

/**
 * Turns a finished task into a value (continueWithTask with an executor) or into another task
 * (onSuccessTask).
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
