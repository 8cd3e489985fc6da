package app.codec;

/**
 * One boolean switch, read through FeatureFlags4.
 */
public interface BooleanFeature {
    boolean isEnabled();
}
