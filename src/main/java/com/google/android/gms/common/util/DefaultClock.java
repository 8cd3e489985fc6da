/*
 * A single shared, stateless Clock obtained through d(), where each method is a direct system
 * call.
 */
package com.google.android.gms.common.util;

import android.os.SystemClock;

/**
 * Stateless singleton clock. a() is wall time and can jump if the clock is changed; b() counts
 * since boot, including sleep; c() suits interval timing only.
 */
public class DefaultClock implements Clock {
    private static final DefaultClock a = new DefaultClock();

    private DefaultClock() {
    }

    /**
     * The return type is Clock, so callers depend on the interface and another implementation can
     * be substituted for them.
     */
    public static Clock d() {
        return a;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }

    @Override
    public long b() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long c() {
        return System.nanoTime();
    }
}
