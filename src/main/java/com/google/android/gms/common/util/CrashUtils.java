/*
 * Always answers false from a(Context, Throwable). The public overload passes a fixed value to a
 * private one, which runs Preconditions.checkNotNull on both arguments. Any Exception from those
 * checks is caught and logged under a tag before false is returned, so callers never see an
 * exception from these checks.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

public final class CrashUtils {
    static {
        String[] values = {
                DecryptString.decryptString("3aa7f0f0e5d1dfd1f526bddf6fdc0a9a"),
                DecryptString.decryptString("d51a4a2d7917b3deff94c1b16abc67af"),
                DecryptString.decryptString("e028fefff7498fef95e10359b047ba7f"),
                DecryptString.decryptString("4c0a0f9ffd29b97f55aee0ea7d65dc22"),
                DecryptString.decryptString("d3783fdb052454e7828aba5518f24e90")
        };
    }

    /**
     * Forwards with the fixed value 536870912 (0x20000000).
     */
    public static boolean a(Context context, Throwable th) {
        return a(context, th, 536870912);
    }

    /**
     * Always returns false. An Exception from either checkNotNull call is logged and swallowed instead of
     * propagating.
     */
    private static boolean a(Context context, Throwable th, int i) {
        try {
            // The context is checked before the throwable, so when both checks would fail, it is
            // the context failure that gets logged.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(th);
            return false;
        } catch (Exception e) {
            // The tag and the message are produced by DecryptString only on this failure path.
            String TAG = DecryptString.decryptString("41b55eae40e524479d39d9af15ae3297");
            Log.e(TAG, DecryptString.decryptString("f9487ef317a4859cfff6855567e2cd9a99330247b2d2c0b5a5b3f6da952885ecc920878f506c129068179b5d43e265b5"), e);
            return false;
        }
    }
}
