package app.location.fused;

import android.location.Location;

/**
 * Carries one Location. a(Object) casts its argument to LocationListener, so any other type throws
 * ClassCastException.
 */
final class LocationNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.b_2 {
    private final Location location;

    LocationNotifier(LocationUpdateRelay relay, Location location) {
        this.location = location;
    }

    @Override
    public final void a() {}

    @Override
    public final void a(Object obj) {
        ((com.google.android.gms.location.LocationListener) obj).onLocationChanged(location);
    }
}
