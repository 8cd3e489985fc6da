/*
 * Contract for one on/off check that takes no arguments.
 */
package app.codec;

/**
 * One boolean switch, read through DeviceFeatures.
 */
public interface Flags {
    boolean isEnabled();
}
