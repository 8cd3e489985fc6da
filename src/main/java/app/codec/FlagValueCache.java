/*
 * Caches string flag values from a content provider, keyed by flag name, in static maps guarded by
 * the class lock. getValue sets up the cache and observer on first use, clears every map when
 * changed is set, and serves cached entries, including cached nulls. Keys that start with a
 * registered prefix are filled by one bulk query through queryPrefixes. Other keys are queried one
 * by one outside the lock, and putCache stores the result only if no reset happened meanwhile. The
 * generation token ties each query to the cache state that existed when it started.
 */
package app.codec;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.decryptstringmanager.DecryptString;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class FlagValueCache {
    public static final Pattern truePattern = Pattern.compile(DecryptString.decryptString("056575b134ef2888d4e374a6556e2e0e5ae53657c040dceebe63d4853f634f00"), Pattern.CASE_INSENSITIVE);
    private static final HashMap<String, Boolean> booleans;
    private static HashMap<String, String> cache;
    private static final HashMap<String, Float> floats;
    public static final Uri flagsUri;
    // Replaced whenever the cache is reset, so results of queries started earlier are not stored
    private static Object generation;
    /**
     * When set, the next getValue clears all cache maps and starts a new generation; getAndSet
     * consumes the flag so one change causes one reset.
     */
    static final AtomicBoolean changed = new AtomicBoolean();
    private static final HashMap<String, Integer> integers = new HashMap<>();
    private static final HashMap<String, Long> longs = new HashMap<>();
    /**
     * Keys that start with any of these strings are answered from a bulk load instead of a per-key
     * query.
     */
    private static String[] prefixes = new String[0];
    private static boolean loaded = false;

    public static String getValue(ContentResolver resolver, String key, String defaultValue) {
        boolean hasPrefix;
        Object localGeneration;
        Cursor cursor;
        synchronized (FlagValueCache.class) {
            // First call: creates the map and registers an observer on flagsUri, with descendant
            // Uris included.
            if (cache == null) {
                changed.set(false);
                cache = new HashMap<>();
                generation = new Object();
                loaded = false;
                resolver.registerContentObserver(flagsUri, true, new FlagChangeObserver(null));
            } else if (changed.getAndSet(false)) {
                cache.clear();
                booleans.clear();
                integers.clear();
                longs.clear();
                floats.clear();
                generation = new Object();
                loaded = false;
            }
            localGeneration = generation;
            // containsKey rather than a null check, so a key cached as null (no row found) returns
            // null without querying again.
            if (cache.containsKey(key)) {
                return cache.get(key);
            }
            String[] prefixList = prefixes;
            int length = prefixList.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    hasPrefix = false;
                    break;
                }
                if (key.startsWith(prefixList[i])) {
                    hasPrefix = true;
                    break;
                }
                i++;
            }
            if (hasPrefix) {
                // The bulk load runs when nothing has been loaded or the cache is empty; after
                // that, a prefixed key missing from the cache returns null with no query.
                if (!loaded || cache.isEmpty()) {
                    cache.putAll(queryPrefixes(resolver, prefixes));
                    loaded = true;
                    if (cache.containsKey(key)) {
                        return cache.get(key);
                    }
                }
                return null;
            }
        }
        // Runs outside the lock with the key as the only selection argument, so other threads are
        // not blocked while the provider answers.
        cursor = resolver.query(flagsUri, null, null, new String[]{key}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                // Column 1 holds the value, as in the bulk query.
                String value = cursor.getString(1);
                if (value != null && value.equals(null)) {
                    value = null;
                }
                putCache(localGeneration, key, value);
                if (value != null) {
                    return value;
                }
                return null;
            }
            // No row: null is cached for the key, so later lookups return null without a query
            // until the next reset.
            putCache(localGeneration, key, null);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    static {
        flagsUri = Uri.parse(DecryptString.decryptString("5aea7cfd7c4de658a7ae7aac4c75465f05c38171623b59cab639a9960fb4446d39684fc894305a2275a0f2b776159479"));
        booleans = new HashMap<>();
        floats = new HashMap<>();
    }

    /**
     * Passes the prefixes as selection arguments to bulkUri and collects column 0 as key and
     * column 1 as value into a map sorted by key; a null cursor gives an empty map.
     */
    private static Map<String, String> queryPrefixes(final ContentResolver resolver, String... selectionPrefixes) {
        Cursor cursor = resolver.query(bulkUri, null, null, selectionPrefixes, null);
        TreeMap<String, String> result = new TreeMap<>();
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                result.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Drops the write if a reset happened while the query ran: a query started under token G1 is
     * discarded once a reset has replaced generation with G2.
     */
    private static void putCache(Object generationToken, String key, String value) {
        synchronized (FlagValueCache.class) {
            if (generationToken == generation) {
                cache.put(key, value);
            }
        }
    }

    private static final Uri bulkUri = Uri.parse(DecryptString.decryptString("5aea7cfd7c4de658a7ae7aac4c75465f05c38171623b59cab639a9960fb4446d45ba5b2ff819f937bfc10433d97d4f2e394583b9058f4aade801e0337890428a"));
    public static final Pattern falsePattern = Pattern.compile(DecryptString.decryptString("539a5fe7bace49ea884aad8f2800eca4b7029942908e15b4e5f93a67f463ea0f"), Pattern.CASE_INSENSITIVE);
}
