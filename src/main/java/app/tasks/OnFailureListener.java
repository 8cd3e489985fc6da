/*
 * Receives only the exception; the task that failed is not passed along.
 */
package app.tasks;

/**
 * Told the exception of a failed task (Task.addOnCanceledListener).
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
