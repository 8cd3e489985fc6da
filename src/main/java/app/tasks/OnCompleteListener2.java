package app.tasks;

/**
 * Told the result of a successful task (Task.addOnCompleteListener).
 */
public interface OnCompleteListener2<TResult> {
    void onSuccess(TResult result);
}
