/*
 * BY_NUMBER is a lambda implementing Lookup. It walks values() in order and returns the first
 * constant with a matching number, or null when none matches, which FieldTypeVerifier relies on.
 */
package app.codec;

/**
 * Generated enum of a message that is not in these sources; its constants are not known, so it
 * declares none and BY_NUMBER finds no number.
 */
enum FieldType {
    ;

    /**
     * Looks a constant up by its number, or gives null.
     */
    interface Lookup {
        FieldType findValueByNumber(int number);
    }

    static final Lookup BY_NUMBER = number -> {
        for (FieldType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    };

    private final int number;

    FieldType(int number) {
        this.number = number;
    }
}
