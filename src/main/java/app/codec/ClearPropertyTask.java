package app.codec;

import android.os.Bundle;

/**
 * A service task that, when run, asks the owning AdManager's remote service to clear a conditional
 * user property, using the package name, property name and bundle captured at construction.
 */
final class ClearPropertyTask
extends AdManager.ServiceTask {
    private final String packageName;
    private final String name;
    private final Bundle params;
    private final AdManager owner;

    ClearPropertyTask(AdManager adManager, String packageName, String name, Bundle params) {
        // The qualified super call makes the given AdManager the enclosing instance of this inner
        // task.
        adManager.super();
        this.owner = adManager;
        this.packageName = packageName;
        this.name = name;
        this.params = params;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.clearConditionalUserProperty(this.packageName, this.name, this.params);
    }
}
