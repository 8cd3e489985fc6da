package app.codec;

/**
 * Serves a process-wide ConfigFlagSource through a static singleton whose provider is wrapped by
 * Providers.memoize. The static isEnabled and isDebug read from it, and the public constructor
 * supplies a TrueFlag instance.
 */
public final class ConfigFlags
implements Provider {
    private static ConfigFlags instance = new ConfigFlags();
    private final Provider<ConfigFlagSource> provider;

    public ConfigFlags() {
        this(Providers.ofInstance(new TrueFlag()));
    }

    private ConfigFlags(Provider<ConfigFlagSource> provider) {
        this.provider = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return ((ConfigFlagSource)instance.get()).isEnabled();
    }

    public static boolean isDebug() {
        return ((ConfigFlagSource)instance.get()).isDebug();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
