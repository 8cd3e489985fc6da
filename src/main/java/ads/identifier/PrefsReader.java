/*
 * Wraps a SharedPreferences file read through another package's context and turns every failure
 * into the caller's default. The constructor sets prefs to null when that context can't be created
 * or throws. Each getter then returns its default. A getter that throws while reading, for
 * instance on a stored value of another type, logs a warning and also returns the default.
 */
package ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import app.availability.ServiceAvailability;

/**
 * Reads settings from a SharedPreferences file of the Play services package.
 **/
public final class PrefsReader {
    /**
     * Null when the package context was unavailable, and never reassigned after construction.
     */
    private SharedPreferences prefs;

    public PrefsReader(Context context) {
        try {
            Context packageContext = ServiceAvailability.createGooglePackageContext(context);
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = packageContext == null ? null : packageContext.getSharedPreferences(DecryptString.decryptString("9dc69dfa32fe61e930c1f6fdeda5ab14d436b150cfc8e746e86380900871afaa"), 0);

        } catch (Throwable e) {
            Log.w(DecryptString.decryptString("b79078b92be58f05b57eb5348bfa6101"),
                    DecryptString.decryptString("f5ad1ba99469289dbd81a395c06c4f9a04153c04cc12dd9d48c3da26b4e749bf243238e4bf8d03e77220c3d1f8b731ef"), e);
            prefs = null;
        }
    }

    /**
     * Callers need no null or error checks. For example, getFloat(key, 0.0f) yields 0.0 whenever
     * prefs is null or the stored value can't be read as a float.
     */
    final float getFloat(String key, float defaultValue) {
        try {
            if (prefs == null) {
                return defaultValue;
            }
            return prefs.getFloat(key, defaultValue);
        } catch (Throwable e) {
            Log.w(DecryptString.decryptString("b79078b92be58f05b57eb5348bfa6101"),
                    DecryptString.decryptString("2ce9a3cfef1aa02e62a13b7fa754e9a65a177d9d5aca780f1c11ae9dda9f7f815445cae1304da2968ce6caac29056c96"),e);
        }
        return defaultValue;
    }

    final String getString(String key, String defaultValue) {
        try {
            if (prefs == null) {
                return defaultValue;
            }
            return prefs.getString(key, defaultValue);
        } catch (Throwable e) {
            Log.w(DecryptString.decryptString("b79078b92be58f05b57eb5348bfa6101"),
                    DecryptString.decryptString("2ce9a3cfef1aa02e62a13b7fa754e9a65a177d9d5aca780f1c11ae9dda9f7f815445cae1304da2968ce6caac29056c96"),e);
        }
        return defaultValue;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        try {
            if (prefs == null) {
                return defaultValue;
            }
            return prefs.getBoolean(key, defaultValue);
        } catch (Throwable e) {
            Log.w(DecryptString.decryptString("b79078b92be58f05b57eb5348bfa6101"),
                    DecryptString.decryptString("2ce9a3cfef1aa02e62a13b7fa754e9a65a177d9d5aca780f1c11ae9dda9f7f815445cae1304da2968ce6caac29056c96"), e);
        }
        return defaultValue;
    }
}
