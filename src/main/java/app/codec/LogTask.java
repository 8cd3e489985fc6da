/*
 * Packages one health-log call for an AdManager. The constructor stores the priority, the message
 * and three arguments; runTask wraps each argument with ObjectWrapperImpl.wrap and forwards
 * everything to the remote service.
 */
package app.codec;

import app.cache.wrapper.ObjectWrapperImpl;

/**
 * Sends a health log entry, its arguments wrapped, to the owner's remote service.
 */
final class LogTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final int priority;
    private final String message;
    private final Object arg1;
    private final Object arg2;
    private final Object arg3;

    LogTask(AdManager owner, boolean logErrors, int priority, String message, Object arg1, Object arg2, Object arg3) {
        // logErrors goes to owner's ServiceTask constructor; unlike the other tasks shown, this
        // one overrides no onFinish.
        owner.super(logErrors);
        this.owner = owner;
        this.priority = priority;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.logHealthData(this.priority, this.message, ObjectWrapperImpl.wrap(this.arg1), ObjectWrapperImpl.wrap(this.arg2), ObjectWrapperImpl.wrap(this.arg3));
    }
}
