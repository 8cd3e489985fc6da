package com.google.android.gms.common.internal;

/**
 * Objects.equal under its short name.
 */
public final class s {
    private s() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
