/*
 * Gives one shared instance for availability checks. getErrorCode passes the context and minimum
 * APK version to ServiceAvailability.isGooglePlayServicesAvailable and returns its code unchanged.
 */
package app.availability;

import android.content.Context;

/**
 * Availability of the Play services app for its clients (ServiceAvailability's codes).
 */
public class ServicesAvailabilityChecker {
    private static final ServicesAvailabilityChecker instance = new ServicesAvailabilityChecker();

    ServicesAvailabilityChecker() {
    }

    public static ServicesAvailabilityChecker getInstance() {
        return instance;
    }

    public int getErrorCode(Context context, int minApkVersion) {
        return ServiceAvailability.isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
