/*
 * Turns each availability or result event into a new notifier that holds that payload, and passes
 * the notifier to listenerHolder.a. The object later given to the notifier's a(Object) receives
 * onLocationAvailability or onLocationResult with that payload, one notifier per event. Besides
 * the holder, the relay stores nothing.
 */
package app.location.fused;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackRelay extends com.google.android.gms.location.LocationCallbackStub {

    private final com.google.android.gms.common.api.internal.ListenerHolder<com.google.android.gms.location.LocationCallback> listenerHolder;

    LocationCallbackRelay(com.google.android.gms.common.api.internal.ListenerHolder<com.google.android.gms.location.LocationCallback> holder) {
        this.listenerHolder = holder;
    }

    @Override
    public final void a(LocationAvailability availability) {
        listenerHolder.a(new LocationAvailabilityNotifier(this, availability));
    }

    @Override
    public final void a(LocationResult result) {
        listenerHolder.a(new LocationResultNotifier(this, result));
    }
}
