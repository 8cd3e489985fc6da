/*
 * Carries one activity-started report. The qualified super call ties the task to the listener's
 * AdManager, and runTask hands that manager's remoteService the wrapped activity and endTime.
 */
package app.codec;

import android.app.Activity;

import app.cache.wrapper.ObjectWrapperImpl;

final class ActivityStartedTask extends AdManager.ServiceTask {
    private final AdManager.ActivityLifecycleListener listener;
    private final Activity activity;

    ActivityStartedTask(AdManager.ActivityLifecycleListener listener, Activity activity) {
        listener.adManager.super();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    final void runTask() {
        this.listener.adManager.remoteService.onActivityStarted(ObjectWrapperImpl.wrap(this.activity), this.endTime);
    }
}
