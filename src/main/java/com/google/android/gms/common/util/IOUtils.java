/*
 * Holds a helper that closes a stream or reader without letting an IOException escape, which suits
 * finally blocks.
 */
package com.google.android.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {
    private IOUtils() {
    }

    /**
     * Closes quietly: a null closeable is skipped and an IOException from close is dropped.
     */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only IOException is caught; a runtime exception from close still propagates.
            closeable.close();
        } catch (IOException e) {
        }
    }
}
