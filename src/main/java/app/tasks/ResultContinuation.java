/*
 * Single-method interface that maps a task's result to a new task, and its then may throw.
 */
package app.tasks;

/**
 * Turns a task's result into another task (continueWith).
 */
public interface ResultContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
