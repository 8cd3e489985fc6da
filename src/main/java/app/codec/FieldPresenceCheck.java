package app.codec;

/**
 * Single-method int predicate, which can be supplied as a lambda.
 */
public interface FieldPresenceCheck {
    boolean test(int i);
}
