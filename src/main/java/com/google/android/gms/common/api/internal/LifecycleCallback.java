/*
 * Base class for callbacks tied to an activity. Subclasses reach the activity's holder through b
 * and override e() to react when the activity stops. The default e() does nothing. a(Activity)
 * only forwards to h.a.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;

/**
 * A callback kept by an activity's holder h under a key. e() runs each time the activity stops.
 */
public class LifecycleCallback {
    protected final h b;

    protected LifecycleCallback(h holder) {
        this.b = holder;
    }

    /**
     * The activity's holder, created on first use.
     */
    public static h a(Activity activity) {
        return h.a(activity);
    }

    /**
     * Called on the main thread when the activity stops.
     */
    public void e() {
    }
}
