package com.google.android.gms.measurement.a;

import app.codec.AdManager;

/**
 * The public measurement interface over a client.
 */
public class a_2 {
    private final AdManager adManager;

    public a_2(AdManager adManager) {
        this.adManager = adManager;
    }
}
