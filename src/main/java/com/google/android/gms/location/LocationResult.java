package com.google.android.gms.location;

/**
 * Locations delivered to a location callback.
 */
public final class LocationResult {
}
