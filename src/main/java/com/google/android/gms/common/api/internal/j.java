package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.internal.t;

/**
 * Makes listener holders and their keys.
 */
public final class j {
    private j() {
    }

    public static <L> i<L> a(L listener, Looper looper, String tag) {
        t.a(listener, "Listener must not be null");
        t.a(looper, "Looper must not be null");
        t.a(tag, "Listener type must not be null");
        return new i<>(looper, listener, tag);
    }

    public static <L> i.a_2<L> a(L listener, String tag) {
        t.a(listener, "Listener must not be null");
        t.a(tag, "Listener type must not be null");
        return new i.a_2<>(listener, t.b(tag));
    }
}
