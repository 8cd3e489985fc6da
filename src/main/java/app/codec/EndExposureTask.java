/*
 * Task that calls endAdUnitExposure on the owning AdManager's remoteService for one ad unit id,
 * passing endTime.
 */
package app.codec;

final class EndExposureTask extends AdManager.ServiceTask {
    private final String adUnitId;
    private final AdManager owner;

    EndExposureTask(AdManager adManager, String adUnitId) {
        adManager.super();
        this.owner = adManager;
        this.adUnitId = adUnitId;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.endAdUnitExposure(this.adUnitId, endTime);
    }
}
