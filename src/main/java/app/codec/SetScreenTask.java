package app.codec;

import android.app.Activity;

/**
 * Sets the current screen on AdManager's remote service when the task runs.
 */
final class SetScreenTask extends AdManager.ServiceTask {
    private final AdManager outer;
    private final Activity activity;
    private final String screenName;
    private final String screenClass;

    SetScreenTask(final AdManager outer, final Activity activity,
            final String screenName, final String screenClass) {
        // ServiceTask is an inner class of AdManager, so its constructor needs an enclosing
        // instance.
        outer.super();
        this.outer = outer;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    final void runTask() {
        // startTime comes from ServiceTask and is passed along with the screen details.
        outer.remoteService.setCurrentScreen(app.cache.wrapper.ObjectWrapperImpl.wrap(activity), screenName, screenClass, startTime);
    }
}
