/*
 * A service task bound to one AdManager: runTask passes appId and callback to that manager's
 * remote service, and onFinish answers the same callback with null.
 */
package app.codec;

final class MaxUserPropertiesTask extends AdManager.ServiceTask {
    private final AdManager adManager;
    private final Callback callback;
    private final String appId;

    MaxUserPropertiesTask(AdManager adManager, String appId, Callback callback) {
        // Qualified super call: ServiceTask is an inner class and needs its enclosing AdManager.
        adManager.super();
        this.adManager = adManager;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    final void runTask() {
        // The callback goes to the remote service unchanged, so the service's answer arrives on it
        // directly.
        this.adManager.remoteService.getMaxUserProperties(this.appId, this.callback);
    }

    @Override
    protected final void onFinish() {
        // The callback receives null here, so it must accept a null result.
        this.callback.onResult(null);
    }
}
