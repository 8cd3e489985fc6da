/*
 * Content observer that marks the shared FlagValueCache as changed on every change notification.
 */
package app.codec;

import android.database.ContentObserver;
import android.os.Handler;

final class FlagChangeObserver extends ContentObserver {
    FlagChangeObserver(final Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(final boolean selfChange) {
        FlagValueCache.changed.set(true);
    }
}
