package app.codec;

final class ValidityChecker implements FieldPresenceCheck {
    static final FieldPresenceCheck instance = new ValidityChecker();

    private ValidityChecker() {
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
