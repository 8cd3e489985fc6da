/*
 * Interface with one boolean query reporting whether something is enabled.
 */
package app.codec;

public interface FlagCheck {
  boolean isEnabled();
}
