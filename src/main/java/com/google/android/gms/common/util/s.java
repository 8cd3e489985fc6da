/*
 * Reduces a version code to its leading part by integer division; for example 12345678 gives
 * 12345.
 */
package com.google.android.gms.common.util;

public final class s {
    private s() {
    }

    /**
     * A version code without its last three digits; -1 (unknown) stays -1.
     */
    public static int a(int versionCode) {
        return versionCode == -1 ? -1 : versionCode / 1000;
    }
}
