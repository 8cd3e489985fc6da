/*
 * The static getters cast what INSTANCE.get() returns to TwoFlags, because this class implements
 * the raw Provider type and its get() is declared to return Object.
 */
package app.codec;

/**
 * Static access to two flags through a shared INSTANCE, which defaults to StoredTwoFlags. Each call
 * reads the supplier again.
 */
public final class TwoFlagsAccess implements Provider {
    private static TwoFlagsAccess INSTANCE = new TwoFlagsAccess();
    private final Provider<TwoFlags> supplier;

    public TwoFlagsAccess() {
        // Every instance made with the public constructor wraps its own new StoredTwoFlags.
        this(Providers.memoize(new StoredTwoFlags()));
    }

    private TwoFlagsAccess(Provider<TwoFlags> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isFirstEnabled() {
        return ((TwoFlags) INSTANCE.get()).isFirstEnabled();
    }

    public static boolean isSecondEnabled() {
        return ((TwoFlags) INSTANCE.get()).isSecondEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
