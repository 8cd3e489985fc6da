/*
 * Factory methods that check their arguments for null, then build either a ListenerHolder bound to
 * a Looper or just a listener key.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Makes listener holders and their keys.
 */
public final class ListenerHolders {
    private ListenerHolders() {
    }

    public static <L> ListenerHolder<L> a(L listener, Looper looper, String tag) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(tag, "Listener type must not be null");
        return new ListenerHolder<>(looper, listener, tag);
    }

    public static <L> ListenerHolder.a_2<L> a(L listener, String tag) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(tag, "Listener type must not be null");
        // The tag must also be non-empty. An empty tag passes the null check and then throws
        // IllegalArgumentException here.
        return new ListenerHolder.a_2<>(listener, Preconditions.checkNotEmpty(tag));
    }
}
