/*
 * Carries one activity-resumed report from an AdManager.ActivityLifecycleListener to that
 * listener's AdManager. The listener is stored as lifecycle and read again in runTask to reach the
 * remoteService, which receives a new ObjectWrapperImpl around the activity.
 */
package app.codec;

import android.app.Activity;

import app.cache.wrapper.ObjectWrapperImpl;

final class ActivityResumedTask extends AdManager.ServiceTask {
    private final AdManager.ActivityLifecycleListener lifecycle;
    private final Activity activity;

    ActivityResumedTask(AdManager.ActivityLifecycleListener listener, Activity activity) {
        // The qualified super call binds this inner task to the listener's AdManager instance.
        listener.adManager.super();
        this.lifecycle = listener;
        this.activity = activity;
    }

    @Override
    final void runTask() {
        // Passes the wrapped activity with endTime, which this task inherits from ServiceTask.
        this.lifecycle.adManager.remoteService.onActivityResumed(ObjectWrapperImpl.wrap(this.activity), this.endTime);
    }
}
