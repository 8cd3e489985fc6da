/*
 * Contract for reading nine boolean switches, each through its own no-argument getter.
 */
package app.codec;

/**
 * Nine boolean switches, read through FlagStore.
 */
public interface FlagsSnapshot {
    boolean isFlagA();
    boolean isFlagB();
    boolean isFlagD();
    boolean isFlagE();
    boolean isFlagF();
    boolean isFlagL();
    boolean isFlagM();
    boolean isFlagN();
    boolean isFlagO();
}
