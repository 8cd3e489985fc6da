/*
 * Supplies a Checkable through a memoized Provider. The static isEnabled asks the single shared
 * INSTANCE for it and returns its check() result, which comes from AlwaysPassingCheck when the
 * public constructor was used.
 */
package app.codec;

public final class FlagsSupplier implements Provider {
    private static FlagsSupplier INSTANCE = new FlagsSupplier();
    private final Provider<Checkable> provider;

    public FlagsSupplier() {
        this(Providers.memoize(new AlwaysPassingCheck()));
    }

    private FlagsSupplier(Provider<Checkable> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        // The cast is needed because this class implements the raw Provider, so get returns
        // Object.
        return ((Checkable) INSTANCE.get()).check();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
