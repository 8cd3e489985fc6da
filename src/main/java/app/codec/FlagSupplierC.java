package app.codec;

/**
 * Static access to two flags through a shared INSTANCE, which defaults to BooleanFlags2. Each call
 * reads the supplier again.
 */
public final class FlagSupplierC implements Provider {
    private static FlagSupplierC INSTANCE = new FlagSupplierC();
    private final Provider<TwoFlags> supplier;

    public FlagSupplierC() {
        this(Providers.memoize(new BooleanFlags2()));
    }

    private FlagSupplierC(Provider<TwoFlags> supplier) {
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
