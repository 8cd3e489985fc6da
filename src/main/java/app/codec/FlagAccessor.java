/*
 * Declares two independent boolean reads; neither method depends on the other here.
 */
package app.codec;

/**
 * Two boolean switches, read through DebugFlags.
 */
public interface FlagAccessor {
    boolean isFlagA();
    boolean isFlagB();
}
