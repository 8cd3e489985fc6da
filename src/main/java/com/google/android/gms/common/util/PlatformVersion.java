/*
 * Answers SDK-level questions from Build.VERSION.SDK_INT, so other utilities such as
 * DeviceProperties and WorkSourceUtil can gate platform calls with one method.
 */
package com.google.android.gms.common.util;

import android.os.Build;

/**
 * SDK checks, each inclusive: d is 18+, e is 19+, f is 20+, g is 21+, h is 24+, i is 26+, j is
 * 28+. a, b and c always return true.
 */
public final class PlatformVersion {

    /**
     * Each check reads SDK_INT on every call; nothing is cached.
     */
    public static boolean d() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean e() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean f() {
        return Build.VERSION.SDK_INT >= 20;
    }

    public static boolean g() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean h() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean i() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean j() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean a() {
        return true;
    }

    public static boolean b() {
        return true;
    }

    public static boolean c() {
        return true;
    }
}
