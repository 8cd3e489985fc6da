package app.codec;

/**
 * Static access to one flag through a shared INSTANCE, which defaults to wrapping EnabledFlags.
 */
public final class FlagSupplierD implements ValueSupplier {
    private static FlagSupplierD INSTANCE = new FlagSupplierD();
    private final ValueSupplier<FlagSupplier> supplier;

    public FlagSupplierD() {
        this(SupplierUtils.wrap(new EnabledFlags()));
    }

    private FlagSupplierD(ValueSupplier<FlagSupplier> supplier) {
        this.supplier = SupplierUtils.wrap(supplier);
    }

    public static boolean isEnabled() {
        return ((FlagSupplier) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
