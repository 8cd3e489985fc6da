/*
 * Shares one instance whose memoized provider yields a BooleanFlags built from StoredBooleanFlags.
 * Each static accessor calls get on it and reads one flag.
 */
package app.codec;

public final class ExperimentFlags implements Provider {
    private static ExperimentFlags instance = new ExperimentFlags();
    private final Provider<BooleanFlags> supplier;

    public ExperimentFlags() {
        this(Providers.memoize(new StoredBooleanFlags()));
    }

    private ExperimentFlags(Provider<BooleanFlags> provider) {
        this.supplier = Providers.memoize(provider);
    }

    /**
     * The accessors map in order: A to isAlwaysOn, B to isDebug, C to isNotice, D to isVerbose.
     */
    public static boolean isFlagA() {
        return ((BooleanFlags) instance.get()).isAlwaysOn();
    }

    public static boolean isFlagB() {
        return ((BooleanFlags) instance.get()).isDebug();
    }

    public static boolean isFlagC() {
        return ((BooleanFlags) instance.get()).isNotice();
    }

    public static boolean isFlagD() {
        return ((BooleanFlags) instance.get()).isVerbose();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
