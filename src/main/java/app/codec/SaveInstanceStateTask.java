/*
 * Asks the remote service, on the background thread, to save an activity's state, and passes along
 * the future that onActivitySaveInstanceState waits on.
 */
package app.codec;

import android.app.Activity;

import app.cache.wrapper.ObjectWrapperImpl;

final class SaveInstanceStateTask extends AdManager.ServiceTask {
    private final ResultFuture state;
    private final Activity activity;
    private final AdManager.ActivityLifecycleListener owner;

    SaveInstanceStateTask(final AdManager.ActivityLifecycleListener ref, final Activity activity, final ResultFuture result) {
        // The qualified super call binds the inner ServiceTask to the listener's AdManager
        // instance.
        ref.adManager.super();
        owner = ref;
        this.activity = activity;
        this.state = result;
    }

    @Override
    final void runTask() {
        // Wraps the activity for the remote call and passes endTime, which was captured when the
        // task was built.
        owner.adManager.remoteService.onActivitySaveInstanceState(ObjectWrapperImpl.wrap(activity), state, endTime);
    }
}
