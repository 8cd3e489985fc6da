/*
 * Gives static access to a boolean check backed by a StateCheck. The static INSTANCE wraps a
 * CodeFeatureFlag in Providers.memoize. get returns whatever that delegate yields, and
 * isCodeEnabled casts the result to StateCheck and calls check.
 */
package app.codec;

public final class CodeFeatureSupplier implements Provider {
    private static CodeFeatureSupplier INSTANCE = new CodeFeatureSupplier();
    private final Provider<StateCheck> delegate;

    /**
     * The first call builds the CodeFeatureFlag; later calls get the same one.
     */
    public static boolean isCodeEnabled() {
        return ((StateCheck) INSTANCE.get()).check();
    }

    private CodeFeatureSupplier(Provider<StateCheck> delegate) {
        super();
        this.delegate = Providers.memoize(delegate);
    }

    public CodeFeatureSupplier() {
        this(Providers.memoize(new CodeFeatureFlag()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

}
