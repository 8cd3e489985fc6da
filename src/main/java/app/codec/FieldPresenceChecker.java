package app.codec;

final class FieldPresenceChecker implements FieldPresenceCheck {
    static final FieldPresenceCheck INSTANCE = new FieldPresenceChecker();

    private FieldPresenceChecker() {
    }

    @Override
    public final boolean test(int i2) {
        // True only for numbers that map to a FieldType value.
        return FieldType.BY_NUMBER.findValueByNumber(i2) != null;
    }
}
