/*
 * Keeps one UriFlagCache per content Uri in INSTANCES and reads all key and value rows of that Uri
 * into a map. getFlags caches the map in a volatile field using double-checked locking on lock,
 * and loadFlags returns null on provider errors, which leaves the cache empty so a later call
 * retries. Each instance registers a ContentObserver on its Uri when built. invalidate drops the
 * cached map, calls FlagValue.invalidateCache and notifies the registered listeners. resetAll
 * unregisters every observer and forgets all instances.
 */
package app.codec;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UriFlagCache implements FlagValueSource, ValueSource {
    private static final Map<Uri, UriFlagCache> INSTANCES = new ArrayMap<>();
    /**
     * readValue reads column 0 as the key and column 1 as the value.
     */
    private static final String[] PROJECTION = {DecryptString.decryptString("0e9d8b11539981f62a0c0906d4bea761"), DecryptString.decryptString("59dbe8a1e9d40a8cc9564fe435adbf03")};
    /**
     * Volatile so the unlocked read in getFlags sees a map that another thread has fully built;
     * null means not loaded or invalidated.
     */
    private volatile Map<String, String> cache;
    private final List<FlagsChangedListener> listeners;
    private final Object lock;
    private final ContentObserver observer;
    private final ContentResolver resolver;
    private final Uri uri;

    /**
     * If the constructor throws SecurityException, for example when registering the observer, null
     * is returned and nothing is stored, so callers must handle null.
     */
    public static UriFlagCache getInstance(ContentResolver contentResolver, Uri uri) {
        UriFlagCache instance;
        synchronized (UriFlagCache.class) {
            instance = INSTANCES.get(uri);
            if (instance == null) {
                try {
                    UriFlagCache created = new UriFlagCache(contentResolver, uri);
                    try {
                        INSTANCES.put(uri, created);
                        instance = created;
                    } catch (SecurityException e) {
                        instance = created;
                    }
                } catch (SecurityException e) {
                }
            }
        }
        return instance;
    }

    static void resetAll() {
        synchronized (UriFlagCache.class) {
            for (UriFlagCache instance : INSTANCES.values()) {
                // Observers are unregistered before the map is cleared, so dropped instances stop
                // getting change callbacks; the next getInstance for a Uri builds a new instance.
                instance.resolver.unregisterContentObserver(instance.observer);
            }
            INSTANCES.clear();
        }
    }

    private UriFlagCache(ContentResolver contentResolver, Uri uri) {
        this.observer = new ContentChangeObserver(this, null);
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        this.resolver = contentResolver;
        this.uri = uri;
        // notifyForDescendants is false, so changes under descendant Uris do not reach this
        // observer.
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    @Override
    public final Object getValue(String key) {
        // Missing keys give null, and so does every key while loading fails, since getFlags then
        // returns an empty map.
        return getFlags().get(key);
    }

    public final void invalidate() {
        // Clears the map under the same lock that getFlags loads under, so an invalidation cannot
        // fall between a load and its store.
        synchronized (this.lock) {
            this.cache = null;
            FlagValue.invalidateCache();
        }
        synchronized (this) {
            // The listener list is guarded by this, a monitor separate from lock.
            for (FlagsChangedListener listener : this.listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    @Override
    public final Map<String, String> readValue() {
        Map<String, String> flags;
        Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
        // A null cursor or zero rows gives an immutable empty map.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows go into an ArrayMap. Larger results use a HashMap sized to the count with
            // load factor 1, so filling it never rehashes.
            if (count <= 256) {
                flags = new ArrayMap<>(count);
            } else {
                flags = new HashMap<>(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                flags.put(cursor.getString(0), cursor.getString(1));
            }
            return flags;
        } finally {
            cursor.close();
        }
    }

    private final Map<String, String> loadFlags() {
        // Disk reads are allowed only for this load; the finally block restores the caller's
        // previous StrictMode policy.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return (Map) CallerIdentityRunner.runClearingIdentity(new ValueSourceProvider(this));
        } catch (SecurityException | SQLiteException | IllegalStateException e) {
            Log.e(DecryptString.decryptString("1653fb83be49ac69da84fc1fac185b17cc255eb1d23a9ab7a11d5a322df79079"),
                    DecryptString.decryptString("1e053e95b17391d41f3a0962cefcbad3f377e912f18a6be7b297691d33850a04231acc4024413aecf96ee4a733b511af4488b9b2889832a8717cfc83a196c718463124135af5ad8e1be68b4f1c90a639"));
            return null;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public final Map<String, String> getFlags() {
        Map<String, String> map = this.cache;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cache;
                if (map == null) {
                    map = loadFlags();
                    // A null result leaves cache null, so the next call tries the load again, and
                    // callers get an empty map meanwhile.
                    this.cache = map;
                }
            }
        }
        return map != null ? map : Collections.emptyMap();
    }
}
