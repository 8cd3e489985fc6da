package com.google.android.gms.common.internal;

/**
 * Preconditions under short names: a(T) checkNotNull, a() and the others as named below.
 */
public final class t {
    private t() {
    }

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T a(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Throws IllegalStateException on the main thread.
     */
    public static void a() {
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
    }

    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void b(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static String b(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
