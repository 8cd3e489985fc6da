/*
 * Keeps one flag store per preferences file and loads all of its values into a cached map on the
 * first lookup. getInstance creates or reuses the store for a specifier, using device protected
 * storage when the specifier has a certain prefix. onPrefsChanged drops the cached map,
 * invalidates FlagValue caches and notifies callbacks; clearAll unregisters every store's listener
 * and empties the registry.
 */
package app.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PrefsFlagStore implements FlagValueSource {

    /**
     * Keyed by the full specifier, prefix included, and guarded by the class lock.
     */
    private static final Map<String, PrefsFlagStore> INSTANCES = new ArrayMap<>();
    private final SharedPreferences prefs;
    private volatile Map<String, ?> cachedValues;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener =
            new PreferenceChangeListener(this);
    private final Object lock = new Object();

    private final List<FlagsChangedListener> callbacks = new ArrayList<>();

    private PrefsFlagStore(final SharedPreferences prefs) {
        this.prefs = prefs;
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns null while the user is locked, unless the specifier selects
     * device protected storage.
     */
    static PrefsFlagStore getInstance(final Context context,
            final String specifier) {
        // While the user is locked on Nougat or later, only prefixed specifiers get a store, since
        // only device protected storage can be read before unlock.
        if (UserUnlockChecker.isNougatOrLater()
                && !specifier.startsWith(DecryptString.decryptString("f8742db5cd07d4568ffbee3b0d949806"))
                && !UserUnlockChecker.isUserUnlocked(context)) {
            return null;
        }
        PrefsFlagStore store;
        synchronized (PrefsFlagStore.class) {
            store = INSTANCES.get(specifier);
            if (store == null) {
                final SharedPreferences sharedPrefs;
                if (specifier.startsWith(DecryptString.decryptString("f8742db5cd07d4568ffbee3b0d949806"))) {
                    // substring(12) expects the prefix to be exactly 12 characters; changing the
                    // prefix means changing this index too.
                    final Context prefsContext = UserUnlockChecker.isNougatOrLater()
                            ? context.createDeviceProtectedStorageContext() : context;
                    // The prefix is stripped from the preferences file name.
                    sharedPrefs = prefsContext.getSharedPreferences(specifier.substring(12), Context.MODE_PRIVATE);
                } else {
                    sharedPrefs = context.getSharedPreferences(specifier, Context.MODE_PRIVATE);
                }
                store = new PrefsFlagStore(sharedPrefs);
                // Later calls with the same specifier get this same store.
                INSTANCES.put(specifier, store);
            }
        }
        return store;
    }

    /**
     * Forcibly clears everything in {@link #INSTANCES}.
     */
    static void clearAll() {
        synchronized (PrefsFlagStore.class) {
            for (final PrefsFlagStore prefsFlagStore : INSTANCES.values()) {
                prefsFlagStore.prefs.unregisterOnSharedPreferenceChangeListener(
                        prefsFlagStore.listener);
            }
            INSTANCES.clear();
        }
    }

    @Override
    public final Object getValue(final String id) {
        // The volatile read avoids locking on a cache hit; the second read under lock keeps two
        // threads from both calling getAll.
        Map<String, ?> localValues = cachedValues;
        if (localValues == null) {
            synchronized (lock) {
                localValues = cachedValues;
                if (localValues == null) {
                    cachedValues = localValues = prefs.getAll();
                }
            }
        }
        if (localValues != null) {
            return localValues.get(id);
        } else {
            return null;
        }
    }

    final void onPrefsChanged(final SharedPreferences sharedPref,
            final String name) {
        // Change in prefs, let's refresh all the caches.
        synchronized (lock) {
            // Uses the same lock as the loader, so the reset is ordered after any load in
            // progress; the next getValue reloads every value.
            cachedValues = null;
            FlagValue.invalidateCache();
        }

        // Callbacks run under the instance monitor, a different lock from the cache lock, so a
        // slow listener blocks others synchronizing on this store.
        synchronized (this) {
            for (final FlagsChangedListener listener : callbacks) {
                listener.onFlagsChanged();
            }
        }
    }

}
