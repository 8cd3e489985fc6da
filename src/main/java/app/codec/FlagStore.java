/*
 * Provides a single shared FlagsSnapshot through a memoized supplier, and exposes static accessors
 * that each read one boolean from it. The snapshot comes from StoredFlagsSnapshot on first use,
 * and the same object answers every later call. The static accessors go through INSTANCE.get, so
 * every one of them shares that snapshot.
 */
package app.codec;

public final class FlagStore implements Provider {
    private static FlagStore INSTANCE = new FlagStore();

    private final Provider<FlagsSnapshot> flagsSupplier;

    public FlagStore() {
        // The default constructor wraps StoredFlagsSnapshot in a memoizing provider, which the
        // private constructor then memoizes again.
        this(Providers.memoize(new StoredFlagsSnapshot()));
    }

    private FlagStore(Provider<FlagsSnapshot> provider) {
        // Memoizing here means get returns the first snapshot forever, even if a non-memoized
        // provider is passed in.
        this.flagsSupplier = Providers.memoize(provider);
    }

    public static boolean isFlagB() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagA();
    }

    public static boolean isFlagC() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagB();
    }

    public static boolean isFlagD() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagE();
    }

    public static boolean isFlagE() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagF();
    }

    public static boolean isFlagF() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagD();
    }

    public static boolean isFlagG() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagL();
    }

    public static boolean isFlagH() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagN();
    }

    public static boolean isFlagI() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagM();
    }

    public static boolean isFlagJ() {
        return ((FlagsSnapshot) INSTANCE.get()).isFlagO();
    }

    @Override
    public final Object get() {
        // The static accessors cast this result to FlagsSnapshot, so the supplier must produce
        // one.
        return this.flagsSupplier.get();
    }
}
