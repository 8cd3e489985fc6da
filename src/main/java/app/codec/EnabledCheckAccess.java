/*
 * isEnabled casts the shared INSTANCE's get result to EnabledCheck and asks it on every call. The
 * EnabledFlag provider is wrapped by Providers.memoize twice, once in each constructor.
 */
package app.codec;

/**
 * Static access to one flag through a shared INSTANCE, which defaults to wrapping an EnabledFlag.
 */
public final class EnabledCheckAccess implements Provider {
    /**
     * Created at class load. Objects from the public constructor answer only their own get and
     * never feed isEnabled.
     */
    private static EnabledCheckAccess INSTANCE = new EnabledCheckAccess();
    private final Provider<EnabledCheck> supplier;

    public EnabledCheckAccess() {
        this(Providers.memoize(new EnabledFlag()));
    }

    private EnabledCheckAccess(Provider<EnabledCheck> supplier) {
        this.supplier = Providers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return ((EnabledCheck) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
