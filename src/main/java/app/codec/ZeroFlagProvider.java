package app.codec;

/**
 * The static INSTANCE wraps a supplier of a ConstantFlag. isEnabled reads through it on every
 * call.
 */
public final class ZeroFlagProvider implements Provider {
    private static ZeroFlagProvider INSTANCE = new ZeroFlagProvider();

    private final Provider<FlagHolder3> supplier;

    public ZeroFlagProvider() {
        this(Providers.memoize(new ConstantFlag()));
    }

    private ZeroFlagProvider(Provider<FlagHolder3> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((FlagHolder3) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
