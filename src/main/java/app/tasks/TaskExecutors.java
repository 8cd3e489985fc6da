/*
 * Provides shared Executors for task callbacks; mainThreadExecutor posts each command to a Handler
 * on the main Looper, so commands run later on the main thread in the order posted.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    static final Executor backgroundExecutor = new BackgroundExecutor();

    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    private static final class MainThreadExecutor implements Executor {
        private final Handler handler;

        public MainThreadExecutor() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public final void execute(Runnable command) {
            this.handler.post(command);
        }
    }
}
