/*
 * Turns byte arrays into lower-case hexadecimal text by looking up each nibble in a 16-character
 * table.
 */
package com.google.android.gms.common.util;

public final class Hex {
    private static final char[] a = "0123456789abcdef".toCharArray();

    private Hex() {
    }

    /**
     * Lower-case hex, two digits per byte.
     */
    public static String a(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte into 0..255; for example -1 becomes 255, which gives
            // "ff".
            int value = bytes[i] & 0xff;
            chars[i * 2] = a[value >>> 4];
            chars[i * 2 + 1] = a[value & 0xf];
        }
        return new String(chars);
    }
}
