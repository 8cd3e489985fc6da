/*
 * Receives the task itself, so the outcome is read from the task.
 */
package app.tasks;

/**
 * Told the finished task, whatever its outcome (Task.addOnSuccessListener).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
