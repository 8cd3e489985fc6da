package app.location.fused;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.d_2;

final class RemoveUpdatesCall extends StatusResultMethod {
    private final d_2 listener;

    RemoveUpdatesCall(FusedLocationApiImpl fusedLocationProviderApiImpl, GoogleApiClient googleApiClient, d_2 listener) {
        super(googleApiClient);
        this.listener = listener;
    }

    @Override
    protected final void a(com.google.android.gms.common.api.a_2.b_2 apiClient) {
        ((FusedLocationClient)apiClient).removeLocationUpdates(ListenerHolders.a(this.listener, d_2.class.getSimpleName()), new StatusCallback(this));
    }
}
