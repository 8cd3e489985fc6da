package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/**
 * Pending result of a call: a(long, TimeUnit) waits for it at most that long (a failed result on
 * timeout).
 */
public abstract class f<R extends h> {
    public abstract R a(long time, TimeUnit unit);
}
