package app.codec;

/**
 * Declares one boolean check that implementers answer on demand.
 */
public interface Checkable {
    boolean check();
}
