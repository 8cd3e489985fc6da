package app.codec;

/**
 * Process-wide holder whose StateCheck is created on first use and then reused.
 */
public final class CodeFeatureSupplier implements Supplier {
    private static CodeFeatureSupplier INSTANCE = new CodeFeatureSupplier();
    private final Supplier<StateCheck> delegate;

    /**
     * The first call builds the DefaultStateCheck; later calls get the same one.
     */
    public static boolean isCodeEnabled() {
        return ((StateCheck) INSTANCE.get()).check();
    }

    private CodeFeatureSupplier(Supplier<StateCheck> delegate) {
        super();
        this.delegate = Suppliers.memoize(delegate);
    }

    public CodeFeatureSupplier() {
        this(Suppliers.memoize(new DefaultStateCheck()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

}
