/*
 * Groups flags that share one content URI and one key prefix and suffix. A caller makes one
 * builder, then asks it for typed flags by key and default. Each FlagValue factory call receives
 * this builder along with the key and default.
 */
package app.codec;

import android.content.Context;
import android.net.Uri;

/**
 * Holds the content URI and key prefix and suffix shared by its flags. Each getter returns a
 * FlagValue bound to this factory.
 */
public final class FlagBuilder {
    /**
     * Package-private and final; set once in the constructor, and the public constructor leaves
     * prefix and suffix empty.
     */
    final Uri uri;
    final String prefix;
    final String suffix;

    public FlagBuilder(Uri uri) {
        // The public form uses no name, an empty prefix and suffix, and all options off.
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Only uri, prefix and suffix are kept; the other arguments are not stored.
     */
    private FlagBuilder(String name, Uri uri, String prefix, String suffix, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption, Converter<Context, Boolean> converter) {
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * Each getter delegates to the matching FlagValue factory, passing this builder;
     * CodeFeatureFlag uses the boolean and long forms.
     */
    public final FlagValue<Double> getDoubleFlag(String key, double defaultValue) {
        return FlagValue.createDouble(this, key, defaultValue);
    }

    public final FlagValue<Long> getLongFlag(String key, long defaultValue) {
        return FlagValue.createLong(this, key, defaultValue);
    }

    public final FlagValue<String> getStringFlag(String key, String defaultValue) {
        return FlagValue.createString(this, key, defaultValue);
    }

    public final FlagValue<Boolean> getBooleanFlag(String key, boolean defaultValue) {
        return FlagValue.createBoolean(this, key, defaultValue);
    }
}
