package app.codec;

/**
 * isEnabled reads the FeatureGate from the one shared instance, supplied by a memoized
 * TelemetryFlag.
 */
public final class TelemetryFlags implements Provider {
    private static TelemetryFlags instance = new TelemetryFlags();
    private final Provider<FeatureGate> supplier;

    public TelemetryFlags() {
        this(Providers.memoize(new TelemetryFlag()));
    }

    private TelemetryFlags(Provider<FeatureGate> provider) {
        this.supplier = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return ((FeatureGate) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
