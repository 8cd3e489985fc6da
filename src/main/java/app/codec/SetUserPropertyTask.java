/*
 * Queued AdManager task that holds one user property (origin, name, value, flag) and, when run,
 * forwards it to the AdManager's remote service.
 */
package app.codec;

import app.cache.wrapper.ObjectWrapperImpl;

final class SetUserPropertyTask extends AdManager.ServiceTask {
    private final AdManager outer;
    private final String origin;
    private final String name;
    private final Object value;
    private final boolean flag;

    SetUserPropertyTask(AdManager adMgr, String origin, String name, Object value, boolean flag) {
        // Qualified super call, required because ServiceTask is an inner class of AdManager.
        adMgr.super();
        this.outer = adMgr;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.flag = flag;
    }

    @Override
    final void runTask() {
        // Sends the value wrapped by ObjectWrapperImpl, together with the timestamp inherited from
        // ServiceTask.
        this.outer.remoteService.setUserProperty(this.origin, this.name, ObjectWrapperImpl.wrap(this.value), this.flag, this.startTime);
    }
}
