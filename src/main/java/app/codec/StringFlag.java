package app.codec;

/**
 * A FlagValue whose decode passes String values through unchanged and turns any other type,
 * including null, into null.
 */
final class StringFlag
extends FlagValue {
    StringFlag(FlagBuilder flagFactory, String key, String defaultValue) {
        super(flagFactory, key, defaultValue);
    }

    @Override
    final Object decode(Object object) {
        if (object instanceof String) {
            return (String)object;
        }
        return null;
    }
}
