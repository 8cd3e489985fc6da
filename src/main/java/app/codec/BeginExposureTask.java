package app.codec;

final class BeginExposureTask extends AdManager.ExposureTask {
    private final String adUnitId;
    private final AdManager owner;

    BeginExposureTask(AdManager adManager, String adUnitId) {
        // ExposureTask is an inner class of AdManager and needs this outer instance.
        adManager.super();
        this.owner = adManager;
        this.adUnitId = adUnitId;
    }

    @Override
    final void runTask() {
        this.owner.remoteService.beginAdUnitExposure(this.adUnitId, endTime);
    }
}
