package com.google.android.gms.location;

import android.location.Location;

/**
 * Told each new location.
 */
public interface d_2 {
    void a(Location location);
}
