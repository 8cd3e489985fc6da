/*
 * Implements the fused location provider API on top of a GoogleApiClient. The last location is
 * read at once from the client. Requesting and removing updates instead wrap their arguments in
 * LocationRequestCall or RemoveUpdatesCall and return the f<Status> the client gives back for that
 * call. Both call objects later run against a FusedLocationClient and report their outcome through
 * a StatusCallback aimed at the call itself.
 */
package app.location.fused;

import android.location.Location;
import android.os.Looper;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

public final class FusedLocationApiImpl implements FusedLocationProviderApi {
    @Override
    public final Location getLastLocation(GoogleApiClient googleApiClient) {
        FusedLocationClient locationClient = LocationServices.a(googleApiClient);

        // Any exception from the client, unchecked ones included, becomes null, so a caller cannot
        // tell a failure from there being no location.
        try {
            return locationClient.getLastLocation();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final f<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener listener) {
        // The calling thread must have a Looper (a null one throws here); LocationRequestCall later
        // takes it from LooperHelper as well.
        Preconditions.checkNotNull(Looper.myLooper(), DecryptString.decryptString("f70ab75aa24d12f429f6f7980361160a1a633369942b45a70f8e6714d993ef5ce1bf9bb76e7801a9646ba6d4382a2ec5d436b150cfc8e746e86380900871afaa"));
        return googleApiClient.a(new LocationRequestCall(this, googleApiClient, locationRequest, listener));
    }

    @Override
    public final f<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationListener listener) {
        // Unlike the request path, no Looper is checked here, and RemoveUpdatesCall passes none
        // when it builds its listener argument.
        return googleApiClient.a(new RemoveUpdatesCall(this, googleApiClient, listener));
    }
}
