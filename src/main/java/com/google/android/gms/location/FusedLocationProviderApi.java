/*
 * Declares the fused location calls that take a GoogleApiClient. Requesting and removing updates
 * return an f of Status, while the last location is returned directly.
 */
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f;

/**
 * The fused location API: the last location, and requesting and removing location updates.
 */
public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    f<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    f<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
