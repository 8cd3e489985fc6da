/*
 * A ServiceTask bound to one AdManager. runTask passes the stored callback to the owner's
 * remoteService so the service can answer it, and onFinish answers that same callback itself.
 */
package app.codec;

/**
 * Runs the cached app instance ID request against the owner's remote service.
 */
final class CachedAppIdTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final Callback callback;

    CachedAppIdTask(AdManager owner, Callback callback) {
        // owner.super() makes owner the enclosing instance of the inner ServiceTask; owner is also
        // kept in a field for runTask.
        owner.super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override // app.codec.AdManager.ServiceTask
    final void runTask() {
        this.owner.remoteService.getCachedAppInstanceId(this.callback);
    }

    @Override // app.codec.AdManager.ServiceTask
    protected final void onFinish() {
        // onFinish answers the callback with null instead of an ID.
        this.callback.onResult(null);
    }
}
