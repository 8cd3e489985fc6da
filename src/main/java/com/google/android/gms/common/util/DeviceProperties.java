/*
 * Answers yes-or-no questions about the device from the build type, the SDK level and package
 * manager system features. The three static Boolean fields hold per-process results for the
 * context-taking checks. Only the first call of each check consults the package manager, and later
 * calls ignore the context they are given. c combines b and a with further PlatformVersion gates,
 * so it shares their cached answers.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.decryptstringmanager.DecryptString;

public final class DeviceProperties {
    /**
     * Cache for b(Context); null until its first call. Field and method names here do not line up.
     */
    private static Boolean a;
    /**
     * Cache for a(Context).
     */
    private static Boolean b;
    /**
     * Cache for d(Context).
     */
    private static Boolean c;

    /**
     * True only when Build.TYPE equals a decoded constant.
     */
    public static boolean a() {
        String str = Build.TYPE;
        // Calling equals on the constant string means a null Build.TYPE gives false instead of
        // throwing.
        return DecryptString.decryptString("47ab86338229a7a9ce6cc36cd947a2ec").equals(str);
    }


    /**
     * Computed once and cached. It needs SDK 21 or later plus a system feature. An unsynchronised
     * race only repeats the same lookup.
     */
    @TargetApi(21)
    public static boolean a(Context context) {
        if (b == null) {
            b = PlatformVersion.g() && context.getPackageManager()
                    .hasSystemFeature(DecryptString.decryptString("6b2121ff976b893eb376da6a3e3d3846"));
        }
        return b;
    }

    /**
     * Cached like a(Context), but needs SDK 20 or later plus a different feature.
     */
    @TargetApi(20)
    public static boolean b(Context context) {
        if (a == null) {
            a = PlatformVersion.f() && context.getPackageManager()
                    .hasSystemFeature(DecryptString.decryptString("5e6eff7a04b1727a2907c5428f46ab2dc0c63189f34a2d196af2bf48a82736ea"));
        }
        return a;
    }

    /**
     * True when b(context) holds and either the SDK is below 24, or a(context) holds and the SDK
     * is below 26.
     */
    @TargetApi(26)
    public static boolean c(Context context) {
        // Example: on SDK 23 the result is just b(context); on SDK 25 a(context) must also hold;
        // on SDK 26 or later it is always false.
        return b(context) && (!PlatformVersion.h() || (a(context) && !PlatformVersion.i()));

    }

    /**
     * Cached; true if either of two system features is present.
     */
    public static boolean d(Context context) {
        if (c == null) {
            c = context.getPackageManager()
                    .hasSystemFeature(DecryptString.decryptString("5e6eff7a04b1727a2907c5428f46ab2dd9a0220deb8c34075475f53fce83281b"))
                    || context.getPackageManager()
                    .hasSystemFeature(DecryptString.decryptString("5e6eff7a04b1727a2907c5428f46ab2d83704d232b9fd292010d3fff44c7e01a"));
        }
        return c;
    }
}
