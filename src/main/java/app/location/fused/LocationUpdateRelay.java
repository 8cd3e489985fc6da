/*
 * Receives each Location and passes it, wrapped in a new LocationNotifier, to listenerHolder.a;
 * removeListener calls listenerHolder.a() instead. Both lock this relay, so a removal cannot
 * interleave with a delivery already in progress.
 */
package app.location.fused;

import android.location.Location;

final class LocationUpdateRelay extends com.google.android.gms.location.LocationListenerStub {

    private final com.google.android.gms.common.api.internal.ListenerHolder<com.google.android.gms.location.LocationListener> listenerHolder;

    LocationUpdateRelay(com.google.android.gms.common.api.internal.ListenerHolder<com.google.android.gms.location.LocationListener> holder) {
        this.listenerHolder = holder;
    }

    @Override
    public final void a(Location location) {
        synchronized (this) {
            listenerHolder.a(new LocationNotifier(this, location));
        }
    }

    public final synchronized void removeListener() {
        listenerHolder.a();
    }
}
