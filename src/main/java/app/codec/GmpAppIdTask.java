/*
 * Wraps one app ID request as a ServiceTask of an AdManager; runTask hands the callback to the
 * remote service.
 */
package app.codec;

/**
 * Requests the GMP app ID from the owner's remote service.
 */
final class GmpAppIdTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final Callback callback;

    GmpAppIdTask(AdManager owner, Callback callback) {
        // The qualified super call binds this task to owner as its enclosing AdManager.
        owner.super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override // app.codec.AdManager.ServiceTask
    final void runTask() {
        this.owner.remoteService.getGmpAppId(this.callback);
    }

    @Override // app.codec.AdManager.ServiceTask
    protected final void onFinish() {
        // onFinish answers the callback with null instead of an ID.
        this.callback.onResult(null);
    }
}
