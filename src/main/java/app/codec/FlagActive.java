/*
 * Interface with one boolean query reporting whether something is active.
 */
package app.codec;

public interface FlagActive {
  boolean isActive();
}
