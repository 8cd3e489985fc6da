/*
 * Takes no arguments, because a cancellation carries neither a result nor an exception.
 */
package app.tasks;

/**
 * Told when a task is cancelled (Task.addOnFailureListener).
 */
public interface OnCanceledListener {
    void onCanceled();
}
