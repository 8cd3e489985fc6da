/*
 * Two boolean queries, enabled and forced, read by OptionFlags.
 */
package app.codec;

public interface ExperimentGate {
    boolean isEnabled();
    boolean isForced();
}
