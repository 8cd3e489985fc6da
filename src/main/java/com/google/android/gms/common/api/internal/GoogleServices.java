/*
 * Caches the app's google_app_id string resource in one lazily created instance guarded by lock.
 * a(Context) must run before a(), which returns the cached id.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * The app's Google services configuration, read once from its resources: a(Context) reads it,
 * a() gives the Google app id it configures (null when none).
 */
public final class GoogleServices {
    private static final Object lock = new Object();
    private static GoogleServices instance;
    private final String googleAppId;

    private GoogleServices(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the package has no such string resource. That case becomes
        // a null id rather than an exception.
        int id = resources.getIdentifier("google_app_id", "string", context.getPackageName());
        String value = id == 0 ? null : resources.getString(id);
        // An empty resource value is also stored as null, so callers need only a null check.
        this.googleAppId = TextUtils.isEmpty(value) ? null : value;
    }

    public static void a(Context context) {
        synchronized (lock) {
            // Later calls do nothing, so a different context passed afterwards never changes the
            // cached id.
            if (instance == null) {
                instance = new GoogleServices(context);
            }
        }
    }

    /**
     * The configured Google app id; IllegalStateException before a(Context).
     */
    public static String a() {
        synchronized (lock) {
            if (instance == null) {
                throw new IllegalStateException("Initialize must be called before getGoogleAppId.");
            }
            return instance.googleAppId;
        }
    }
}
