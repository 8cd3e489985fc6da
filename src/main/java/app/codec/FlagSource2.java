package app.codec;

/**
 * a single no-argument boolean query, so a lambda can implement it
 */
public interface FlagSource2 {
   boolean isEnabled();
}
