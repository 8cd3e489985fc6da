/*
 * Shared base of LocationRequestCall and RemoveUpdatesCall. a(Status) returns the Status it is
 * given, unchanged, as an h, which compiles only because Status implements h.
 */
package app.location.fused;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.h;
import com.google.android.gms.location.LocationServices;

abstract class StatusResultMethod extends LocationServices.ApiCall {
    public StatusResultMethod(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public h a(Status status) {
        return status;
    }
}
