/*
 * A callback pair for the connection's outcome: one call carries the setup's result code, and the
 * other fires when the link drops.
 */
package install.referrer;

/**
 * Told how ReferrerClient's connection went: 0 ready, 1 service unavailable, 2 feature not
 * supported, 3 misuse; and when the service goes away.
 */
public interface StateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
