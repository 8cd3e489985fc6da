/*
 * A typed configuration flag that resolves its value from several sources and caches it for each
 * generation. initialize binds the application context, resets the shared source caches, bumps the
 * global generation, and installs a flags-file lookup that is read lazily. get needs initialize to
 * have run first. get re-resolves only when this flag's cached generation is behind the global
 * one: the flags file is tried first, otherwise a content-provider or preferences source and then
 * GservicesFlags, with the default as the last resort. The subclasses made by the factory methods
 * supply decode for Double, Long, String and Boolean values.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagValue<T> {
    private static final Object lock;
    /**
     * Bumping this counter in initialize or invalidateCache makes every flag re-resolve on its
     * next get.
     */
    private static final AtomicInteger generation;
    @SuppressLint(value="StaticFieldLeak")
    private static Context appContext;
    private final FlagBuilder config;
    private final String key;
    private final T defaultValue;
    /**
     * Stays -1 until the first resolution. Because the counter starts at 0 and get compares with
     * less-than, the first get always resolves.
     */
    private volatile int cachedGeneration;
    private volatile T cachedValue;
    /**
     * get reads this without a null check and relies on initialize having set it, together with
     * appContext.
     */
    private static Provider<OptionalValue<ConfigLookup>> reader;

    static {
        lock = new Object();
        generation = new AtomicInteger();
    }

    FlagValue(FlagBuilder config, String key, T defaultValue) {
        this.cachedGeneration = -1;
        // A config without a uri is rejected when the flag is constructed.
        if(config.uri == null) {
            throw new IllegalArgumentException(DecryptString.decryptString("31ec357c2dd5c5f109a9450a0603ff6b7225a854bb0bf343bbeb3d9bc185bc2e415889fe3ae764d9c92ac773b96b38ea189392ea4f2f85c8f0b21844d39819f198c6c7d383c3aa90a4814b365fc087b2"));
        }

        this.config = config;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private String prefixKey(String prefix) {
        // An empty prefix returns the key unchanged; any other prefix is prepended, so prefix "a."
        // and key "b" give "a.b".
        return prefix != null && (prefix.isEmpty()) ? this.key : "" + prefix + this.key;
    }

    public static void initialize(Context context) {
        synchronized(FlagValue.lock) {
            // The application context is preferred so that a short-lived context is not kept in
            // the static field. If getApplicationContext returns null, the given context is kept.
            Context applicationContext = context.getApplicationContext();
            if(applicationContext != null) {
                context = applicationContext;
            }

            // Passing the same context again does nothing. A new context clears the provider,
            // preferences and Gservices caches and bumps the generation.
            if(FlagValue.appContext != context) {
                UriFlagCache.resetAll();
                PrefsFlagStore.clearAll();
                GservicesFlags.reset();
                FlagValue.generation.incrementAndGet();
                FlagValue.appContext = context;
                // The flags file is read lazily, on first access
                FlagValue.reader = Providers.memoize(() -> {
                    new FlagFileReader();
                    return FlagFileReader.getFlagsMap(FlagValue.appContext);
                });
            }
        }
    }

    static FlagValue<Double> createDouble(FlagBuilder builder, String name, double defaultValue) {
        return new DoubleFlag(builder, name, defaultValue);
    }

    static FlagValue<Long> createLong(FlagBuilder builder, String name, long defaultValue) {
        return new LongFlag(builder, name, defaultValue);
    }

    static FlagValue<String> createString(FlagBuilder builder, String name, String defaultValue) {
        return new StringFlag(builder, name, defaultValue);
    }

    static FlagValue<Boolean> createBoolean(FlagBuilder builder, String name, boolean defaultValue) {
        return new BooleanFlag(builder, name, defaultValue);
    }

    static void invalidateCache() {
        // Only the counter changes, so the source caches are kept while every flag re-resolves
        // lazily.
        FlagValue.generation.incrementAndGet();
    }

    abstract T decode(Object raw);

    public final String getKey() {
        return this.prefixKey(this.config.suffix);
    }

    public final T get() {
        // The generation is read once. A bump made during resolution leaves cachedGeneration
        // behind, so the next get resolves again.
        int currentGeneration = FlagValue.generation.get();
        if(this.cachedGeneration < currentGeneration) {
            synchronized(this) {
                // The check is repeated under the lock so that concurrent callers of the same flag
                // resolve it only once.
                if(this.cachedGeneration < currentGeneration) {
                    if(FlagValue.appContext == null) {
                        throw new IllegalStateException(DecryptString.decryptString("328ba42821e9b2ffe5eb87f03297ed312f169f3320b84debab3be0c2a92bc9a0bc27d8dc2660649b89466204b7dc997c"));
                    }

                    OptionalValue<ConfigLookup> lookup = FlagValue.reader.get();
                    T value;
                    // When the flags-file lookup exists, it alone decides the value. A null result
                    // gives the default, and Gservices is not consulted.
                    if(lookup.isPresent()) {
                        String resolved = lookup.get().resolve(this.config.uri, null, this.config.suffix, this.key);
                        if(resolved == null) {
                            value = this.defaultValue;
                        }
                        else {
                            value = this.decode(resolved);
                        }

                        this.cachedValue = value;
                    }
                    else {
                        String overrideFlag = (String) GservicesFlags.getInstance(FlagValue.appContext).getValue(DecryptString.decryptString("e679679cd99030a06c6cc5ddfaa0617ea15cd6c7d82ff547e8cf4fd6070d20c7ea9f14938dc4a9e4242afe3ba4da9a3e0cdc725a097ed93484dfc57846e8c3c7"));
                        value = null;
                        // An override value that matches truePattern skips the provider and
                        // preferences sources and only logs the key. The value then comes from
                        // Gservices or the default.
                        if(overrideFlag == null || !(FlagValueCache.truePattern.matcher(overrideFlag).matches())) {
                            FlagValueSource source = null;
                            if(this.config.uri != null) {
                                Context context = FlagValue.appContext;
                                // The provider is queried only if ProviderVerifier accepts its
                                // authority. Otherwise source stays null and resolution falls
                                // through to Gservices.
                                if(ProviderVerifier.isAuthorityTrusted(context, this.config.uri)) {
                                    source = UriFlagCache.getInstance(context.getContentResolver(), this.config.uri);
                                }
                            }
                            else {
                                source = PrefsFlagStore.getInstance(FlagValue.appContext, null);
                            }

                            if(source != null) {
                                // The key is looked up with config.suffix applied through getKey.
                                Object raw = source.getValue(this.getKey());
                                if(raw != null) {
                                    value = this.decode(raw);
                                }
                            }
                        }
                        else if(Log.isLoggable(DecryptString.decryptString("39fc66c1ae0529801b538d72fa557262"), Log.DEBUG)) {
                            String flagKey = String.valueOf(this.getKey());
                            Log.d(DecryptString.decryptString("39fc66c1ae0529801b538d72fa557262"), flagKey.length() != 0 ? DecryptString.decryptString("bca8606815c5204c1f397f86d24ed10f5fdbca611fc07c0082291132007beac34727b0f2859595b957f0a45fc8d25998").concat(flagKey) : new String(DecryptString.decryptString("bca8606815c5204c1f397f86d24ed10f5fdbca611fc07c0082291132007beac34727b0f2859595b957f0a45fc8d25998")));
                        }

                        if(value == null) {
                            // Gservices is queried with config.prefix applied, not suffix, so this
                            // source and the earlier ones may see different key names. A raw value
                            // that decodes to null also ends at the default.
                            Object raw = GservicesFlags.getInstance(FlagValue.appContext).getValue(this.prefixKey(this.config.prefix));
                            value = raw == null ? null : this.decode(raw);
                            if(value == null) {
                                value = this.defaultValue;
                            }

                            this.cachedValue = value;
                        }
                        else {
                            this.cachedValue = value;
                        }
                    }

                    // The generation is stamped after cachedValue is written. A reader on the fast
                    // path that sees the new generation therefore also sees the new value.
                    this.cachedGeneration = currentGeneration;
                }
            }
        }

        return this.cachedValue;
    }
}
