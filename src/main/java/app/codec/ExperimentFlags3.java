package app.codec;

public final class ExperimentFlags3 implements Provider {
    private static ExperimentFlags3 instance = new ExperimentFlags3();
    private final Provider<FlagSource> supplier;

    public ExperimentFlags3() {
        // With no argument, the flag comes from DefaultFalseFlag2.
        this(Providers.memoize(new DefaultFalseFlag2()));
    }

    private ExperimentFlags3(Provider<FlagSource> provider) {
        this.supplier = Providers.memoize(provider);
    }

    /**
     * Reads through the single static instance created at class load.
     */
    public static boolean isEnabled() {
        return ((FlagSource) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FlagSource) this.supplier.get();
    }
}
