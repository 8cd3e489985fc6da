package app.codec;

final class BeginExposureTask extends AdManager.ServiceTask {
    private final String adUnitId;
    private final AdManager owner;

    BeginExposureTask(AdManager adManager, String adUnitId) {
        // ServiceTask is an inner class of AdManager and needs this outer instance.
        adManager.super();
        this.owner = adManager;
        this.adUnitId = adUnitId;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.beginAdUnitExposure(this.adUnitId, endTime);
    }
}
