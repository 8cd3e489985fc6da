package app.codec;

/**
 * One boolean check. It has the same shape as FeatureGate but is a distinct type.
 */
public interface SwitchGate {
    boolean isEnabled();
}
