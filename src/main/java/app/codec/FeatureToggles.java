/*
 * Declares five boolean queries, which FeatureFlagSupplier reads through its static methods.
 */
package app.codec;

public interface FeatureToggles {
    public boolean isEnabled();

    public boolean isSafeMode();

    public boolean isVerbose();

    public boolean isTestMode();

    public boolean isRelease();
}
