package app.codec;

/**
 * Two separate boolean switches, read through TwoFlagsAccess.
 */
public interface TwoFlags {
    boolean isFirstEnabled();

    boolean isSecondEnabled();
}
