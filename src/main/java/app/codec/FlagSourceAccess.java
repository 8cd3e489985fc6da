/*
 * Two Providers.memoize layers wrap a StoredFlagSource. isEnabled casts whatever the shared
 * instance's get returns to FlagSource and asks it on each call.
 */
package app.codec;

public final class FlagSourceAccess implements Provider {
    /**
     * Not final, but nothing in this class reassigns it after class load.
     */
    private static FlagSourceAccess instance = new FlagSourceAccess();
    private final Provider<FlagSource> supplier;

    public FlagSourceAccess() {
        // With no argument, the flag comes from StoredFlagSource.
        this(Providers.memoize(new StoredFlagSource()));
    }

    private FlagSourceAccess(Provider<FlagSource> provider) {
        this.supplier = Providers.memoize(provider);
    }

    /**
     * Reads through the single static instance created at class load.
     */
    public static boolean isEnabled() {
        return ((FlagSource) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
