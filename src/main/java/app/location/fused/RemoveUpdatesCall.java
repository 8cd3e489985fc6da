/*
 * Deferred removal of location updates. When it runs against the FusedLocationClient, it passes
 * the listener and the simple name of LocationListener to ListenerHolders.a, with no Looper. The
 * outcome comes back through a StatusCallback that reports to this call.
 */
package app.location.fused;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationListener;

final class RemoveUpdatesCall extends StatusResultMethod {
    private final LocationListener listener;

    RemoveUpdatesCall(FusedLocationApiImpl fusedLocationProviderApiImpl, GoogleApiClient googleApiClient, LocationListener listener) {
        super(googleApiClient);
        this.listener = listener;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.a_2.b_2 apiClient) {
        ((FusedLocationClient)apiClient).removeLocationUpdates(ListenerHolders.a(this.listener, LocationListener.class.getSimpleName()), new StatusCallback(this));
    }
}
