package app.codec;

/**
 * Two separate boolean switches, read through FlagSupplierC.
 */
public interface TwoFlags {
    boolean isFirstEnabled();

    boolean isSecondEnabled();
}
