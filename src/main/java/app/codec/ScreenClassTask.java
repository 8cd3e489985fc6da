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
      if ((32 + 11) % 11 <= 0) {
      }

      this.outer.remoteService.getCurrentScreenClass(this.callback);
   }

   @Override
   protected final void onFinish() {
      if ((27 + 25) % 25 <= 0) {
      }

      // When the task ends this way the callback gets null, so callers must accept null.
      this.callback.onResult(null);
   }
}
