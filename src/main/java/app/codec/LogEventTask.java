/*
 * Deferred logEvent call: the constructor captures the event's arguments, and runTask forwards
 * them with a timestamp to the owning AdManager's remote service.
 */
package app.codec;

import android.os.Bundle;

final class LogEventTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final String name;
    private final Long timestamp;
    private final String origin;
    private final Bundle params;
    private final boolean isInternal;
    private final boolean isRealtime;

    LogEventTask(AdManager manager, Long timestamp, String name, String origin, Bundle properties, boolean flag1, boolean flag2) {
        // manager.super() binds this inner-class task to its enclosing AdManager, and the owner
        // field keeps a second reference for use in runTask.
        manager.super();
        this.owner = manager;
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.params = properties;
        this.isInternal = flag1;
        this.isRealtime = flag2;
    }

    @Override // app.codec.AdManager.ServiceTask
    final void runTask() {
        // Without an explicit timestamp the task's own start time is used.
        long ts = this.timestamp == null ? startTime : this.timestamp.longValue();
        owner.remoteService.logEvent(name, origin, params, isInternal, isRealtime, ts);
    }
}
