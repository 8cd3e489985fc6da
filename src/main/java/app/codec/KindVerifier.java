/*
 * Enum check for ValueMessage.Kind numbers, shared through one static instance; test asks
 * forNumber whether it knows the number.
 */
package app.codec;

final class KindVerifier implements EnumVerifier {
    static final EnumVerifier instance = new KindVerifier();

    private KindVerifier() {
    }

    @Override
    public boolean test(int number) {
        // Accepts only numbers that map to a known ValueMessage.Kind.
        if (ValueMessage.Kind.forNumber(number) == null) {
            return false;
        }
        return true;
    }
}
