/*
 * A single no-argument boolean query for whether something is enabled.
 */
package app.codec;

public interface FeatureGate {
    boolean isEnabled();
}
