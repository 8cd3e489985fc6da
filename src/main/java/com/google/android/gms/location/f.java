package com.google.android.gms.location;

/**
 * Location callbacks.
 */
public interface f {
}
