/*
 * Process-wide flag source that returns string values looked up through the context's content
 * resolver. getInstance creates the single instance under the class lock. It registers a
 * ContentObserver only if a permission check passes; otherwise it keeps a null context and every
 * lookup returns null. reset unregisters the observer and clears the instance, so the next
 * getInstance checks the permission again.
 */
package app.codec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import compat.core.content.PermissionUtils;

final class GservicesFlags implements FlagValueSource {
    private static GservicesFlags instance;
    private final Context context;
    private final ContentObserver observer;

    /**
     * Used when the permission is missing: with a null context, lookupValue returns null for every
     * key.
     */
    private GservicesFlags() {
        this.context = null;
        this.observer = null;
    }

    private GservicesFlags(Context context) {
        this.context = context;
        this.observer = new SettingsObserver(this, null);
        // Passing true also reports changes to URIs below flagsUri.
        context.getContentResolver().registerContentObserver(FlagValueCache.flagsUri, true, this.observer);
    }

    static GservicesFlags getInstance(Context context) {
        GservicesFlags gservicesFlags;
        synchronized (GservicesFlags.class) {
            if (instance == null) {
                boolean granted = false;
                if (PermissionUtils.check(context, DecryptString.decryptString("a707a28c200493e9118622fe385caf76353a7efca58bc363d66a29b71cbc9183ad51496267a5f085d3b8f75da36cfe18ede7b160dfb56d2f109c0cdc55f764c5")) == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                // The permission result is kept until reset, so a permission granted later has no
                // effect before then.
                instance = granted ? new GservicesFlags(context) : new GservicesFlags();
            }
            gservicesFlags = instance;
        }
        return gservicesFlags;
    }

    static void reset() {
        synchronized (GservicesFlags.class) {
            if (instance != null && instance.context != null && instance.observer != null) {
                instance.context.getContentResolver().unregisterContentObserver(instance.observer);
            }
            instance = null;
        }
    }

    private final String lookupValue(String key) {
        if (this.context == null) {
            return null;
        }
        try {
            // Runs the query while the caller identity is cleared; an IllegalStateException or
            // SecurityException is logged and the lookup returns null.
            return (String) CallerIdentityRunner.runClearingIdentity(new GservicesQuery(this, key));
        } catch (IllegalStateException | SecurityException e) {
            String keyText = String.valueOf(key);
            Log.e(DecryptString.decryptString("50518e148e6b45561bb87cc769bff4ea"), keyText.length() != 0 ? DecryptString.decryptString("04fed5f6b9907bc2be49f2cd806429c89d612295d645ec0b167e5fa9e370bd31").concat(keyText) : new String(DecryptString.decryptString("04fed5f6b9907bc2be49f2cd806429c89d612295d645ec0b167e5fa9e370bd31")), e);
            return null;
        }
    }

    @Override
    public final Object getValue(String key) {
        return lookupValue(key);
    }

    final String queryRaw(String key) {
        // Dereferences context, so calling it on the instance without permission throws
        // NullPointerException.
        return FlagValueCache.getValue(this.context.getContentResolver(), key, null);
    }
}
