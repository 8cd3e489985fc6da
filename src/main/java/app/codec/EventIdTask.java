package app.codec;

/**
 * Asks the owning logger's remote service to generate an event ID, with the result going to the
 * callback.
 */
final class EventIdTask extends AdManager.ServiceTask {
  private final AdManager owner;
  private final Callback callback;

  EventIdTask(AdManager logger, Callback callback) {
    // Qualified superclass call that ties the inner ServiceTask to this AdManager.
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
