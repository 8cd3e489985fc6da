package app.codec;

/**
 * One boolean switch, read through FlagSupplierA.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
