/*
 * Forwards each SharedPreferences change, with the preferences and the changed key, to the owning
 * PrefsFlagStore's onPrefsChanged.
 */
package app.codec;

import android.content.SharedPreferences;

final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final PrefsFlagStore owner;

    PreferenceChangeListener(PrefsFlagStore owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.owner.onPrefsChanged(sharedPreferences, key);
    }
}
