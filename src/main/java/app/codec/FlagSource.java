package app.codec;

/**
 * Single boolean switch; DefaultFalseFlag2 implements it.
 */
public interface FlagSource {
    boolean isEnabled();
}
