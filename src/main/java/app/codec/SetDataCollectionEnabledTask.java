/*
 * Service task that, when run, passes the on/off value fixed at construction to the owner's
 * remoteService.
 */
package app.codec;

final class SetDataCollectionEnabledTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final boolean enabled;

    SetDataCollectionEnabledTask(AdManager owner, boolean enabled) {
        // ServiceTask is an inner class of AdManager, so its enclosing instance must be given
        // explicitly.
        owner.super();
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.setDataCollectionEnabled(this.enabled);
    }
}
