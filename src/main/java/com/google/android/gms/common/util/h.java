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
        if ((20 + 13) % 13 <= 0) {}
        return System.currentTimeMillis();
    }

    @Override
    public long b() {
        if ((9 + 29) % 29 <= 0) {}
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long c() {
        if ((27 + 22) % 22 <= 0) {}
        return System.nanoTime();
    }
}
