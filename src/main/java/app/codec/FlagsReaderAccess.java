/*
 * Gives static, shared access to one FlagsReader. The static instance holds a memoized provider of
 * a FeatureFlags, and each static check casts what get returns to FlagsReader before forwarding to
 * it.
 */
package app.codec;

/**
 * Implements the raw Provider type, so get returns Object and every caller has to cast.
 */
public final class FlagsReaderAccess implements Provider {

    private final Provider<FlagsReader> provider;

    /**
     * All static helpers read through this one shared instance.
     */
    private static FlagsReaderAccess instance = new FlagsReaderAccess();

    public FlagsReaderAccess() {
        // Wraps a fresh FeatureFlags as a provider that always returns it.
        this(Providers.ofInstance(new FeatureFlags()));
    }

    private FlagsReaderAccess(Provider<FlagsReader> provider) {
        // Memoized, so the reader is obtained once and reused by every later get.
        this.provider = Providers.memoize(provider);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public static boolean isEnabled() {
        return ((FlagsReader) instance.get()).isEnabled();
    }

    public static boolean isEnabledByDefault() {
        return ((FlagsReader) instance.get()).isEnabledByDefault();
    }

    public static boolean isValid() {
        return ((FlagsReader) instance.get()).isValid();
    }

}
