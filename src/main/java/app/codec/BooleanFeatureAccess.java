/*
 * Provider facade over one BooleanFeature. get() returns the memoized supplier's object untyped,
 * and isEnabled casts it back before asking. The private constructor memoizes whatever supplier it
 * is given, so the default path wraps it twice.
 */
package app.codec;

public final class BooleanFeatureAccess implements Provider {
    private static BooleanFeatureAccess instance = new BooleanFeatureAccess();
    private final Provider<BooleanFeature> supplier;

    public BooleanFeatureAccess() {
        // With no argument, the flag comes from StoredBooleanFeature.
        this(Providers.memoize(new StoredBooleanFeature()));
    }

    private BooleanFeatureAccess(Provider<BooleanFeature> provider) {
        this.supplier = Providers.memoize(provider);
    }

    /**
     * Reads through the single static instance created at class load.
     */
    public static boolean isEnabled() {
        return ((BooleanFeature) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
