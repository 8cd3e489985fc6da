/*
 * A single shared receiver for wake-lock events. The shorter overload forwards with a timeout of
 * 0. The full overload has an empty body, so every event passed in is discarded and calling it has
 * no effect.
 */
package com.google.android.gms.common.stats;

import android.content.Context;

import java.util.List;

/**
 * Receives wake lock events (7 acquire, 8 release). Event logging is off, so events are dropped.
 */
public class WakeLockTracker {
    private static final WakeLockTracker a = new WakeLockTracker();

    public static WakeLockTracker a() {
        return a;
    }

    public void a(Context context, String key, int event, String lockName, String name, String packageName,
            int level, List<String> workSourceNames) {
        // When no timeout is given, 0 is used.
        a(context, key, event, lockName, name, packageName, level, workSourceNames, 0L);
    }

    public void a(Context context, String key, int event, String lockName, String name, String packageName,
            int level, List<String> workSourceNames, long timeout) {
    }
}
