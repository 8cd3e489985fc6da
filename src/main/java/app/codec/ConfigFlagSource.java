/*
 * Declares two independent boolean reads; nothing here links isDebug to isEnabled.
 */
package app.codec;

/**
 * two no-argument boolean queries, read through ConfigFlags
 */
public interface ConfigFlagSource {
   boolean isEnabled();
   boolean isDebug();
}
