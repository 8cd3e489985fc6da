/*
 * Stand-in for the Play services app's module provider: a ContentProvider that tests register on
 * the authority DynamiteModule asks (Robolectric.setupContentProvider). For each module id it
 * serves the version and the entry binder set with serve(); for other ids it answers nothing.
 */
package host.gms;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;

public final class ModuleProviderHost extends ContentProvider {
    private final Map<String, Integer> versions = new HashMap<>();
    private final Map<String, IBinder> binders = new HashMap<>();

    /** Serves module moduleId at version with entry binder. */
    public void serve(String moduleId, int version, IBinder binder) {
        this.versions.put(moduleId, version);
        this.binders.put(moduleId, binder);
    }

    @Override
    public Bundle call(String method, String moduleId, Bundle extras) {
        if (!this.versions.containsKey(moduleId)) {
            return null;
        }
        Bundle answer = new Bundle();
        if (DynamiteModule.VERSION.equals(method)) {
            answer.putInt(DynamiteModule.VERSION, this.versions.get(moduleId));
        } else if (DynamiteModule.BINDER.equals(method)) {
            answer.putBinder(DynamiteModule.BINDER, this.binders.get(moduleId));
        } else {
            return null;
        }
        return answer;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
