/*
 * Single-method switch; implementations decide where the value comes from.
 */
package app.codec;

/**
 * One boolean switch, read through BooleanFeatureAccess.
 */
public interface BooleanFeature {
    boolean isEnabled();
}
