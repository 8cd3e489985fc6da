package app.codec;

/**
 * Static access to two flags through a shared INSTANCE, which defaults to BooleanFlags2. Each call
 * reads the supplier again.
 */
public final class FlagSupplierC implements ValueSupplier {
    private static FlagSupplierC INSTANCE = new FlagSupplierC();
    private final ValueSupplier<TwoFlags> supplier;

    public FlagSupplierC() {
        this(SupplierUtils.wrap(new BooleanFlags2()));
    }

    private FlagSupplierC(ValueSupplier<TwoFlags> supplier) {
        this.supplier = SupplierUtils.wrap(supplier);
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
