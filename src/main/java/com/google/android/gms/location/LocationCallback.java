package com.google.android.gms.location;

/**
 * Told location results and changes of location availability.
 */
public interface c_2 {
    void a(LocationAvailability availability);

    void a(LocationResult result);
}
