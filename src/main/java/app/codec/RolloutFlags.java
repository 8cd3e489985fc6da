package app.codec;

/**
 * isEnabled reads the FlagProvider from the one shared instance, supplied by a memoized
 * RolloutFlag.
 */
public final class RolloutFlags implements Provider {
    private static RolloutFlags instance = new RolloutFlags();
    private final Provider<FlagProvider> supplier;

    public RolloutFlags() {
        this(Providers.memoize(new RolloutFlag()));
    }

    private RolloutFlags(Provider<FlagProvider> provider) {
        this.supplier = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return ((FlagProvider) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
