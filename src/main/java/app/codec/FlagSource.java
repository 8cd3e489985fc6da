package app.codec;

/**
 * Single boolean switch; StoredFlagSource implements it.
 */
public interface FlagSource {
    boolean isEnabled();
}
