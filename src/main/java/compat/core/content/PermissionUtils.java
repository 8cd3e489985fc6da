/*
 * Asks the context whether this process holds the named permission and returns the platform's
 * integer result unchanged.
 */
package compat.core.content;

import android.content.Context;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) when this process holds the permission.
     */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
