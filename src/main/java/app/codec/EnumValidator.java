package app.codec;

/**
 * Accepts a number only when EnumTypes.Known.forNumber recognizes it.
 */
final class EnumValidator implements FieldPresenceCheck {
    static final FieldPresenceCheck instance = new EnumValidator();

    private EnumValidator() {
    }

    @Override // app.codec.FieldPresenceCheck
    public final boolean test(int i) {
        return EnumTypes.Known.forNumber(i) != null;
    }
}
