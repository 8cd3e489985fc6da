/*
 * Carries one activity-stopped report from a lifecycle listener to its AdManager's remoteService.
 * Like its sibling tasks, it stores the listener rather than the manager and reads
 * listener.adManager again in runTask. The activity stays referenced as long as the task exists,
 * and each run wraps it anew.
 */
package app.codec;

import android.app.Activity;

import app.cache.wrapper.ObjectWrapperImpl;

final class ActivityStoppedTask extends AdManager.ServiceTask {
    private final AdManager.ActivityLifecycleListener listener;
    private final Activity activity;

    /**
     * Runs on behalf of the listener's AdManager. The activity is kept so that runTask can report
     * it.
     */
    ActivityStoppedTask(AdManager.ActivityLifecycleListener listener, Activity activity) {
        // The task is an inner class of the manager the listener belongs to.
        listener.adManager.super();
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Reports the stop with the wrapped activity and the endTime held by ServiceTask.
     */
    @Override
    final void runTask() {
        this.listener.adManager.remoteService.onActivityStopped(ObjectWrapperImpl.wrap(activity), this.endTime);
    }
}
