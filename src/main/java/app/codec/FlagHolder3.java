package app.codec;

/**
 * One boolean switch, read through ZeroFlagProvider.
 */
public interface FlagHolder3 {
    boolean isEnabled();
}
