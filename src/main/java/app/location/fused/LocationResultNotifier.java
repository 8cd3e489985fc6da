/*
 * Carries one LocationResult from LocationCallbackRelay and hands it to onLocationResult of the
 * object given to a(Object), which must be a LocationCallback or the cast throws.
 */
package app.location.fused;

import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.b_2 {
    private final LocationResult result;

    LocationResultNotifier(LocationCallbackRelay relay, LocationResult result) {
        this.result = result;
    }

    @Override
    public final void a() {}

    @Override
    public final void a(Object obj) {
        ((com.google.android.gms.location.LocationCallback) obj).onLocationResult(result);
    }
}
