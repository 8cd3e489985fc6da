/*
 * Providers.memoize is applied once in the public constructor and again in the private one. A get
 * result that is not a FlagSwitch makes isEnabled's cast throw ClassCastException.
 */
package app.codec;

/**
 * The static INSTANCE wraps a supplier of a StoredFlagSwitch. isEnabled reads through it on every
 * call.
 */
public final class FlagSwitchAccess implements Provider {
    private static FlagSwitchAccess INSTANCE = new FlagSwitchAccess();

    private final Provider<FlagSwitch> supplier;

    public FlagSwitchAccess() {
        this(Providers.memoize(new StoredFlagSwitch()));
    }

    private FlagSwitchAccess(Provider<FlagSwitch> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((FlagSwitch) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
