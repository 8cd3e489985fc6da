package com.onesignal.r2;

/**
 * Thrown when the badge count cannot be set.
 */
public class b_2 extends Exception {

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
