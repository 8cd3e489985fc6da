package app.location.fused;

/**
 * Binder of a pending-intent location registration.
 */
final class PendingIntentRelay extends com.google.android.gms.location.DeviceOrientationListenerStub {
}
