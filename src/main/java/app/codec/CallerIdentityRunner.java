/*
 * Runs a supplier and, only if it throws SecurityException, retries it once with the Binder
 * calling identity cleared.
 */
package app.codec;

import android.os.Binder;

public final class CallerIdentityRunner {
    public static <V> V runClearingIdentity(Provider<V> supplier) {
        try {
            return supplier.get();
        } catch (SecurityException e) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return supplier.get();
            } finally {
                // Restored in finally, so the caller's identity comes back even if the retry
                // throws.
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
