/*
 * Defers a call: when run, it passes the j1 and ResultParcel captured at construction to a static
 * j1 method.
 */
package com.google.android.gms.common.api.internal;

import app.parcel.ResultParcel;

final class l1 implements Runnable {
    private final j1 c;
    private final ResultParcel b;


    l1(j1 handler, ResultParcel resultParcel) {
        c = handler;
        b = resultParcel;
    }

    @Override
    public final void run() {
        j1.ovEahrikNKTSFsTh(c, b);
    }
}
