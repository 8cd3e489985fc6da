/*
 * Interface giving two separate boolean answers.
 */
package app.codec;

public interface FlagPair {
    boolean isFirst();
    boolean isSecond();
}
