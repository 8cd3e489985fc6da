/*
 * A source of time that callers can take from DefaultClock or from another implementation.
 */
package com.google.android.gms.common.util;

/**
 * Clock: a() wall time in ms, b() ms since boot including sleep, c() nanoseconds for intervals.
 */
public interface Clock {
    long a();

    long b();

    long c();
}
