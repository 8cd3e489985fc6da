package com.google.android.gms.common.util;

import android.os.SystemClock;

/**
 * Stateless singleton clock. a() is wall time and can jump if the clock is changed; b() counts
 * since boot, including sleep; c() suits interval timing only.
 */
public class h implements e_2 {
    private static final h a = new h();

    private h() {
    }

    public static e_2 d() {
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
