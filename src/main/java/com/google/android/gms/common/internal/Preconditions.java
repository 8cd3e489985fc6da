/*
 * Static guard methods that return their argument when it is valid and otherwise throw at once.
 * They throw NullPointerException for null references, IllegalArgumentException for a false
 * argument or an empty string, and IllegalStateException for a failed state check or when t.a()
 * holds.
 */
package com.google.android.gms.common.internal;

import android.text.TextUtils;

/**
 * Argument and state checks that throw at once.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text null instead of failing while the
            // exception is built.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Throws IllegalArgumentException for a null or empty string.
     */
    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats null and zero length alike, so a string of spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    /**
     * Throws IllegalStateException when called on the main thread.
     */
    public static void checkNotMainThread(String errorMessage) {
        // Throws whenever t.a() returns true, using the given message as the exception's message.
        if (com.google.android.gms.common.util.t.a()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
