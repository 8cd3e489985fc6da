package com.google.android.gms.location;

/**
 * A location callback.
 */
public interface b_2 {
}
