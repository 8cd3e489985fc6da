/*
 * Defers one queryRaw call for a fixed key until get runs, so the caller decides when and how the
 * call happens.
 */
package app.codec;

/**
 * One Gservices lookup, run by CallerIdentityRunner so it can be retried with a cleared identity.
 */
final class GservicesQuery implements Provider<String> {
    private final GservicesFlags flags;
    private final String key;

    GservicesQuery(GservicesFlags flags, String key) {
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final String get() {
        return this.flags.queryRaw(this.key);
    }
}
