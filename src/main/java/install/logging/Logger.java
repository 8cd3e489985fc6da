/*
 * Forwards info and error messages, with their tag, straight to Android's Log and adds nothing.
 */
package install.logging;

import android.util.Log;

/**
 * The referrer client's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
