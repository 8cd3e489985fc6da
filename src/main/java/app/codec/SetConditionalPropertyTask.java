/*
 * Deferred setConditionalUserProperty call that sends the stored Bundle to the owner's remote
 * service, stamped with the task's startTime rather than a time supplied by the caller.
 */
package app.codec;

import android.os.Bundle;

final class SetConditionalPropertyTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final Bundle params;

    SetConditionalPropertyTask(AdManager manager, Bundle properties) {
        manager.super();
        this.owner = manager;
        this.params = properties;
    }

    @Override // app.codec.AdManager.ServiceTask
    final void runTask() {
        owner.remoteService.setConditionalUserProperty(params, startTime);
    }
}
