/*
 * Reads this app's own manifest meta-data through PackageLookup and returns the integer stored
 * under VERSION_KEY. Every missing case, whether no meta-data, no key or no package, comes back as
 * 0.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.cache.permission.PackageLookup;

/**
 * The Play services version this app was built against, from its manifest's meta-data.
 */
public final class t0 {
    /**
     * The meta-data key the app's manifest declares the version under.
     */
    private static final String VERSION_KEY = "com.google.android.gms.version";

    private t0() {
    }

    /**
     * 0 when the manifest declares none.
     */
    public static int b(Context context) {
        try {
            // GET_META_DATA is required; without that flag the returned metaData is not filled in.
            Bundle metaData = PackageLookup.forContext(context)
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing key falls back to the default of 0 given here.
            return metaData == null ? 0 : metaData.getInt(VERSION_KEY, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package name is not expected to be missing, but if it is, the result
            // is 0 rather than an exception.
            return 0;
        }
    }
}
