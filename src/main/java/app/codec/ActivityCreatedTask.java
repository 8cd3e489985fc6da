/*
 * Carries one activity-created report. The qualified super call binds the task to the listener's
 * AdManager, and the constructor keeps the activity and its saved state. When runTask is invoked,
 * it makes a new ObjectWrapperImpl around the activity so it can be passed as an ObjectWrapper.
 */
package app.codec;

import android.app.Activity;
import android.os.Bundle;

import app.cache.wrapper.ObjectWrapperImpl;

/**
 * Forwards an activity creation to the remote service, passing the wrapped activity, its saved
 * state and this task's end time.
 */
final class ActivityCreatedTask extends AdManager.ServiceTask {
    private final AdManager.ActivityLifecycleListener listener;
    private final Activity activity;
    private final Bundle savedState;

    ActivityCreatedTask(AdManager.ActivityLifecycleListener listener, Activity activity, Bundle savedState) {
        listener.adManager.super();
        this.listener = listener;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    final void runTask() {
        this.listener.adManager.remoteService.onActivityCreated(ObjectWrapperImpl.wrap(this.activity), this.savedState, this.endTime);
    }
}
