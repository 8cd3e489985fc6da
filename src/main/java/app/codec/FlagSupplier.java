/*
 * Declares one boolean isEnabled query for implementers to answer.
 */
package app.codec;

public interface FlagSupplier {
    public boolean isEnabled();
}
