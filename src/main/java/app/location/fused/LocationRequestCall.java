/*
 * Deferred request for location updates. It keeps the request and the listener, and the
 * FusedLocationApiImpl argument is not stored. When it runs, it passes the listener, the running
 * thread's Looper and the simple name of LocationListener to ListenerHolders.a, together with a
 * StatusCallback that reports back to this call.
 */
package app.location.fused;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;

final class LocationRequestCall extends StatusResultMethod {
    private final LocationRequest request;
    private final LocationListener listener;

    LocationRequestCall(FusedLocationApiImpl fusedLocationProviderApiImpl, GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener listener) {
        super(googleApiClient);
        this.request = locationRequest;
        this.listener = listener;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.a_2.b_2 apiClient) {
        ((FusedLocationClient)apiClient).requestLocationUpdates(this.request, ListenerHolders.a(this.listener, LooperHelper.currentLooper(), LocationListener.class.getSimpleName()), new StatusCallback(this));
    }
}
