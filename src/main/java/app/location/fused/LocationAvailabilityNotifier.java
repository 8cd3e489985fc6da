/*
 * Carries one LocationAvailability from LocationCallbackRelay and passes it to
 * onLocationAvailability of the object given to a(Object), which must be a LocationCallback or the
 * cast throws; the relay argument is not kept.
 */
package app.location.fused;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.b_2 {
    private final LocationAvailability availability;

    LocationAvailabilityNotifier(LocationCallbackRelay relay, LocationAvailability availability) {
        this.availability = availability;
    }

    @Override
    public final void a() {}

    @Override
    public final void a(Object obj) {
        ((com.google.android.gms.location.LocationCallback) obj).onLocationAvailability(availability);
    }
}
