/*
 * Keeps one holder per activity, each mapping string keys to lifecycle callbacks. a(Activity)
 * builds and registers a holder the first time an activity is seen, and later calls return that
 * same holder. A holder hears the lifecycle events of every activity in the application, so each
 * handler first checks that the event is for its own activity. Access to the static map is locked
 * on the map, and access to a holder's callbacks is locked on its own map.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per-activity holder of LifecycleCallbacks by key. It follows the activity through the
 * application's lifecycle callbacks, calls e() on each callback when the activity stops and is
 * dropped when the activity is destroyed.
 */
public final class h implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys mean this map does not keep a finished activity alive.
     */
    private static final Map<Activity, h> holders = new WeakHashMap<>();
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    private h() {
    }

    static h a(Activity activity) {
        synchronized (holders) {
            h holder = holders.get(activity);
            if (holder == null) {
                holder = new h();
                holders.put(activity, holder);
                // From here on, the holder gets the events of every activity in the application,
                // which is why the handlers below call isHolderOf.
                activity.getApplication().registerActivityLifecycleCallbacks(holder);
            }
            return holder;
        }
    }

    /**
     * The callback added under key, or null if there is none.
     */
    public <T extends LifecycleCallback> T a(String key, Class<T> cls) {
        synchronized (this.callbacks) {
            // cls.cast returns null when nothing is stored under key, and throws
            // ClassCastException when a callback of another type is.
            return cls.cast(this.callbacks.get(key));
        }
    }

    public void a(String key, LifecycleCallback callback) {
        synchronized (this.callbacks) {
            // A second callback put under the same key replaces the first.
            this.callbacks.put(key, callback);
        }
    }

    private boolean isHolderOf(Activity activity) {
        synchronized (holders) {
            // This is an identity check, so once the holder is removed it matches no activity.
            return holders.get(activity) == this;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!isHolderOf(activity)) {
            return;
        }
        List<LifecycleCallback> stopped;
        synchronized (this.callbacks) {
            // A copy is taken so that e() runs without the lock held, and a callback that adds
            // entries during e() cannot disturb the loop.
            stopped = new ArrayList<>(this.callbacks.values());
        }
        for (LifecycleCallback callback : stopped) {
            callback.e();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!isHolderOf(activity)) {
            return;
        }
        synchronized (holders) {
            holders.remove(activity);
        }
        // After this, a later a(activity) for the same activity builds and registers a fresh
        // holder with no callbacks.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
