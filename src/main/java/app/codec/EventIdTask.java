package app.codec;

/**
 * Asks the owning logger's remote service to generate an event ID, with the result going to the
 * callback.
 */
final class EventIdTask extends AdManager.ExposureTask {
  private final AdManager owner;
  private final Callback callback;

  EventIdTask(AdManager logger, Callback callback) {
    // Qualified superclass call that ties the inner EventTask to this logger instance.
    logger.super();
    this.owner = logger;
    this.callback = callback;
  }

  @Override
  final void runTask() {
    this.owner.remoteService.generateEventId(this.callback);
  }

  /**
   * The callback receives null here, so it must accept a null result.
   */
  @Override
  protected final void onFinish() {
    this.callback.onResult(null);
  }
}
