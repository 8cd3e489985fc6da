/*
 * Asks the manager's remote service for the current screen class on behalf of the callback;
 * onFinish passes null to that callback.
 */
package app.codec;

final class ScreenClassTask extends AdManager.ServiceTask {
   private final Callback callback;
   private final AdManager outer;

   ScreenClassTask(AdManager adManager, Callback callback) {
      adManager.super();
      this.outer = adManager;
      this.callback = callback;
   }

   @Override
   final void runTask() {
      this.outer.remoteService.getCurrentScreenClass(this.callback);
   }

   @Override
   protected final void onFinish() {
      this.callback.onResult(null);
   }
}
