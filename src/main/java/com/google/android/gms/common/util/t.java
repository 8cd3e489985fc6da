/*
 * Checks whether the calling thread is running the application's main looper.
 */
package com.google.android.gms.common.util;

import android.os.Looper;

public final class t {
    /**
     * False on threads without a looper, since myLooper then returns null.
     */
    public static boolean a() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
