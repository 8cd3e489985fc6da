/*
 * FieldTypeVerifier implements this by looking the number up in FieldType.BY_NUMBER.
 */
package app.codec;

/**
 * Tells whether a number is one of an enum's numbers; a single method, so a lambda can supply it.
 */
public interface EnumVerifier {
    boolean test(int i);
}
