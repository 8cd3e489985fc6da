/*
 * A stateless singleton that adapts FieldType.BY_NUMBER to EnumVerifier. Because FieldType
 * declares no constants, test returns false for every number.
 */
package app.codec;

final class FieldTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new FieldTypeVerifier();

    private FieldTypeVerifier() {
    }

    @Override
    public final boolean test(int number) {
        // True only for numbers that map to a FieldType value.
        return FieldType.BY_NUMBER.findValueByNumber(number) != null;
    }
}
