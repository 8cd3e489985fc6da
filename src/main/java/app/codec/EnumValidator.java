/*
 * Singleton EnumVerifier that accepts a number only when EnumTypes.Known.forNumber maps it to a
 * non-null constant.
 */
package app.codec;

final class EnumValidator implements EnumVerifier {
    static final EnumVerifier instance = new EnumValidator();

    private EnumValidator() {
    }

    @Override // app.codec.EnumVerifier
    public final boolean test(int i) {
        return EnumTypes.Known.forNumber(i) != null;
    }
}
