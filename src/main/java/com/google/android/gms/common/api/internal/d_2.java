package com.google.android.gms.common.api.internal;

/**
 * Takes the result of a call.
 */
public interface d_2<R> {
    void a(R result);
}
