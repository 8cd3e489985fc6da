package com.google.android.gms.measurement.internal;

/**
 * A listener of measurement events, as kept in the client's event buffer.
 */
public interface OnEventListener {
}
