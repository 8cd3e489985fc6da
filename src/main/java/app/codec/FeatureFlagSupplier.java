/*
 * Gives static access to five boolean toggles from one FeatureToggles. The static INSTANCE wraps a
 * FlagsImpl in Providers.memoize. Each static method fetches that object through get and asks it
 * one question, so all five read the same memoized instance.
 */
package app.codec;

public final class FeatureFlagSupplier implements Provider {
    private static FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();
    private final Provider<FeatureToggles> delegate;

    public static boolean isEnabled() {
        return ((FeatureToggles) INSTANCE.get()).isEnabled();
    }

    public static boolean isSafeMode() {
        return ((FeatureToggles) INSTANCE.get()).isSafeMode();
    }

    public static boolean isVerbose() {
        return ((FeatureToggles) INSTANCE.get()).isVerbose();
    }

    public static boolean isTestMode() {
        return ((FeatureToggles) INSTANCE.get()).isTestMode();
    }

    public static boolean isRelease() {
        return ((FeatureToggles) INSTANCE.get()).isRelease();
    }

    private FeatureFlagSupplier(Provider<FeatureToggles> delegate) {
        super();

        this.delegate = Providers.memoize(delegate);
    }

    public FeatureFlagSupplier() {
        this(Providers.memoize(new FlagsImpl()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

}
