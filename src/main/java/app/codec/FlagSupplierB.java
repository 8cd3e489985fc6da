package app.codec;

/**
 * Static access to one check through a shared INSTANCE, which defaults to wrapping a DisabledFlag.
 */
public final class FlagSupplierB implements ValueSupplier {
    private static FlagSupplierB INSTANCE = new FlagSupplierB();
    private final ValueSupplier<BooleanCheck> supplier;

    public FlagSupplierB() {
        this(SupplierUtils.wrap(new DisabledFlag()));
    }

    private FlagSupplierB(ValueSupplier<BooleanCheck> supplier) {
        this.supplier = SupplierUtils.wrap(supplier);
    }

    public static boolean isEnabled() {
        return ((BooleanCheck) INSTANCE.get()).check();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
