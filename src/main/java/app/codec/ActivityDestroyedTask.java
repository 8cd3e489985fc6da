/*
 * Carries one activity-destroyed report from the lifecycle listener to its AdManager's
 * remoteService. The activity stays referenced from construction until runTask, and runTask makes
 * a new wrapper for it each time it runs.
 */
package app.codec;

import android.app.Activity;

import app.cache.wrapper.ObjectWrapperImpl;

final class ActivityDestroyedTask extends AdManager.ServiceTask {
    private final AdManager.ActivityLifecycleListener owner;
    private final Activity activity;

    ActivityDestroyedTask(AdManager.ActivityLifecycleListener owner, Activity activity) {
        // ServiceTask is an inner class of AdManager, so its construction needs the owner's
        // enclosing AdManager instance.
        owner.adManager.super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    final void runTask() {
        // Sends the wrapped activity and the endTime inherited from ServiceTask to the remote
        // service.
        this.owner.adManager.remoteService.onActivityDestroyed(ObjectWrapperImpl.wrap(this.activity), this.endTime);
    }
}
