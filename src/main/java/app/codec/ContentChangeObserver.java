/*
 * Forwards every content change notification to its UriFlagCache by calling invalidate, whatever
 * selfChange holds.
 */
package app.codec;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {
    private final UriFlagCache owner;

    ContentChangeObserver(UriFlagCache uriFlagCache, Handler handler) {
        // The Handler argument is not used; super gets null, so onChange is not dispatched through
        // a Handler.
        super(null);
        this.owner = uriFlagCache;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        this.owner.invalidate();
    }
}
