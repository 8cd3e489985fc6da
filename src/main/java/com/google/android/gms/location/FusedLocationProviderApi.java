package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f;

/**
 * The fused location API: the last location, and requesting and removing location updates.
 */
public interface FusedLocationProviderApi {
    Location a(GoogleApiClient client);

    f<Status> a(GoogleApiClient client, LocationRequest request, d_2 listener);

    f<Status> a(GoogleApiClient client, d_2 listener);
}
