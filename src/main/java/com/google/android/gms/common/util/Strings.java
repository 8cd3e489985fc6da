/*
 * Provides the null-or-blank test that WorkSourceUtil uses to drop empty names.
 */
package com.google.android.gms.common.util;

import com.decryptstringmanager.DecryptString;

import java.util.regex.Pattern;

public class Strings {

    static {
        String regex = DecryptString.decryptString("d36ec7e6180c25941f8492773d6c3d60");
        // An invalid expression would throw PatternSyntaxException here and fail class
        // initialization.
        Pattern.compile(regex);
    }

    
    /**
     * True for null, empty or whitespace-only input; for example " \t" gives true.
     */
    public static boolean a(String str) {
        return str == null || str.trim().isEmpty();
    }
}
