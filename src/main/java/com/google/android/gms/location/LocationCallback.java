/*
 * Callback interface with two methods, one receiving a LocationAvailability and one a
 * LocationResult.
 */
package com.google.android.gms.location;

/**
 * Told location results and changes of location availability.
 */
public interface LocationCallback {
    void onLocationAvailability(LocationAvailability availability);

    void onLocationResult(LocationResult result);
}
