/*
 * Stand-in for the string-hiding tool's runtime. The real one decodes the hidden strings;
 * this one decodes nothing: it returns each token unchanged, so equal tokens stay equal.
 */
package com.decryptstringmanager;

public final class DecryptString {
    private DecryptString() {
    }

    public static String decryptString(String token) {
        return token;
    }
}
