package com.google.android.gms.location;

/**
 * Whether locations are available, told to a location callback.
 */
public final class LocationAvailability {
}
