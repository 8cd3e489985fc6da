/*
 * Builds a string key for a wake-lock event from the process, the lock object and an optional
 * name.
 */
package com.google.android.gms.common.stats;

import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

public final class StatsUtils {
    private StatsUtils() {
    }

    /**
     * Event key of a wake lock hold: the process id and the lock's identity hash, then the name.
     */
    public static String a(PowerManager.WakeLock wakeLock, String name) {
        // The pid fills the high 32 bits and the identity hash the low bits. For example, pid 1234
        // and hash 16 give 5299989643280, and the name "wl" turns that into "5299989643280wl".
        long id = (((long) Process.myPid()) << 32) | System.identityHashCode(wakeLock);
        return String.valueOf(id).concat(TextUtils.isEmpty(name) ? "" : name);
    }
}
