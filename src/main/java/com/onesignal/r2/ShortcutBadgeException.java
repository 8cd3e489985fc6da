/*
 * Checked exception for badge failures, with or without the underlying cause attached.
 */
package com.onesignal.r2;

/**
 * Thrown when the badge count cannot be set.
 */
public class ShortcutBadgeException extends Exception {

    public ShortcutBadgeException(String message) {
        super(message);
    }

    public ShortcutBadgeException(String message, Exception cause) {
        super(message, cause);
    }
}
