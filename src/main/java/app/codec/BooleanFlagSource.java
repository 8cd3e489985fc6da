package app.codec;

/**
 * A boolean flag source.
 */
public interface BooleanFlagSource {
    boolean isEnabled();
    boolean isDefault();
    boolean isOverridden();
}
