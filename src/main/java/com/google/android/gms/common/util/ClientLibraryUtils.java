/*
 * a(Context, String) reads an installed package's ApplicationInfo flags and tests a single bit,
 * treating an unknown package as false; a() always returns false.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.cache.permission.PackageLookup;

import com.decryptstringmanager.DecryptString;

public class ClientLibraryUtils {
    /**
     * True only when the package is installed and bit 2097152 (0x200000) of its flags is set. An
     * unknown package gives false.
     */
    public static boolean a(Context context, String s) {
        DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812").equals(s);
        try {
            // Flags 0 asks for basic application info only. A missing package throws
            // NameNotFoundException, which is caught below and leads to false.
            if ((PackageLookup.forContext(context).getApplicationInfo(s, 0).flags & 2097152) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static boolean a() {
        // This is a constant: it never reports true.
        return false;
    }
}
