/*
 * Static accessors over one MetricsSnapshot, held by an instance made at class load whose provider
 * wraps a FlagValues in Providers.memoize. Each accessor calls get on that provider and reads one
 * value: a boolean, a double, two longs or a string.
 */
package app.codec;

public final class NumericFlags implements Provider {
    private static NumericFlags instance = new NumericFlags();
    private final Provider<MetricsSnapshot> provider;

    /**
     * Builds a separate object around a new FlagValues; the static accessors keep using the
     * class-load instance.
     */
    public NumericFlags() {
        this(Providers.ofInstance(new FlagValues()));
    }

    private NumericFlags(Provider<MetricsSnapshot> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isBooleanEnabled() {
        return ((MetricsSnapshot) instance.get()).isActive();
    }

    public static double getDoubleValue() {
        return ((MetricsSnapshot) instance.get()).getScore();
    }

    public static long getLongValue() {
        return ((MetricsSnapshot) instance.get()).getStartTime();
    }

    public static long getSecondLongValue() {
        return ((MetricsSnapshot) instance.get()).getEndTime();
    }

    public static String getStringValue() {
        return ((MetricsSnapshot) instance.get()).getLabel();
    }

    @Override // app.codec.Provider
    public final Object get() {
        return this.provider.get();
    }
}
