package app.codec;

public final class FeatureFlags4 implements Provider {
    private static FeatureFlags4 instance = new FeatureFlags4();
    private final Provider<BooleanFeature> supplier;

    public FeatureFlags4() {
        // With no argument, the flag comes from DefaultTrueFlagA.
        this(Providers.memoize(new DefaultTrueFlagA()));
    }

    private FeatureFlags4(Provider<BooleanFeature> provider) {
        this.supplier = Providers.memoize(provider);
    }

    /**
     * Reads through the single static instance created at class load.
     */
    public static boolean isEnabled() {
        return ((BooleanFeature) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (BooleanFeature) this.supplier.get();
    }
}
