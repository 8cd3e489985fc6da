package app.tasks;

/**
 * Told the exception of a failed task (Task.addOnCanceledListener).
 */
public interface OnCanceledListener2 {
    void onFailure(Exception exception);
}
