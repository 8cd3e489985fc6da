/*
 * Stand-in for the Play services app's flag provider: a ContentProvider holding key/value rows per
 * namespace (the Uri's path). query answers the namespace's rows as (key, value) by position;
 * insert stores each entry of the given values as a row and notifies observers of the Uri. Tests
 * register it under the provider authority that the flag code checks.
 */
package host.gms;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class FlagProviderHost extends ContentProvider {
    private final Map<String, Map<String, String>> namespaces = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
        Map<String, String> rows = this.namespaces.get(uri.getPath());
        if (rows != null) {
            for (Map.Entry<String, String> row : rows.entrySet()) {
                cursor.addRow(new Object[] {row.getKey(), row.getValue()});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (this) {
            Map<String, String> rows = this.namespaces.computeIfAbsent(uri.getPath(), path -> new HashMap<>());
            for (String key : values.keySet()) {
                rows.put(key, values.getAsString(key));
            }
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
