package app.codec;

/**
 * Static access to one flag through a shared INSTANCE, which defaults to wrapping an EnabledFlag.
 */
public final class FlagSupplierA implements ValueSupplier {
    private static FlagSupplierA INSTANCE = new FlagSupplierA();
    private final ValueSupplier<FeatureFlag> supplier;

    public FlagSupplierA() {
        this(SupplierUtils.wrap(new EnabledFlag()));
    }

    private FlagSupplierA(ValueSupplier<FeatureFlag> supplier) {
        this.supplier = SupplierUtils.wrap(supplier);
    }

    public static boolean isEnabled() {
        return ((FeatureFlag) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
