/*
 * Exposes one enabled check backed by a memoized provider of Flags, held by a static instance.
 */
package app.codec;

/**
 * Memoized access to {@link Flags}.
 */
public final class DeviceFeatures implements Provider {
    private static DeviceFeatures INSTANCE = new DeviceFeatures();
    private final Provider<Flags> flags;

    public DeviceFeatures() {
        this(Providers.memoize(new FlagHolder()));
    }

    private DeviceFeatures(final Provider<Flags> flags) {
        this.flags = Providers.memoize(flags);
    }

    /**
     * @return Whether enabled.
     */
    public static boolean isEnabled() {
        // Casts whatever the memoized FlagHolder provider returns to Flags.
        return ((Flags) (INSTANCE.get())).isEnabled();
    }

    @Override
    public final Object get() {
        return flags.get();
    }
}
