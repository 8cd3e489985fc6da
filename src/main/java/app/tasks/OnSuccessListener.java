/*
 * Callback interface that receives the value of a task that completed successfully.
 */
package app.tasks;

/**
 * Told the result of a successful task (Task.addOnCompleteListener).
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
