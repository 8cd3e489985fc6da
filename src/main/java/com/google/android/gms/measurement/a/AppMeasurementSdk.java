/*
 * Measurement entry point that holds, in a final field, the AdManager it is constructed with.
 */
package com.google.android.gms.measurement.a;

import app.codec.AdManager;

/**
 * The public measurement interface over a client.
 */
public class AppMeasurementSdk {
    private final AdManager adManager;

    public AppMeasurementSdk(AdManager adManager) {
        this.adManager = adManager;
    }
}
