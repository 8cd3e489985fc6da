/*
 * Content observer whose only reaction to any change is to clear the shared FlagValue cache, so
 * cached flag values are dropped.
 */
package app.codec;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
    SettingsObserver(GservicesFlags flags, Handler handler) {
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        FlagValue.invalidateCache();
    }
}
