/*
 * Known.forNumber scans values() in declaration order and returns the first constant whose number
 * matches, or null. The private constructor keeps the outer class from being instantiated.
 */
package app.codec;

/**
 * Outer class of the Known enum of a message that is not in these sources; its constants are not
 * known, so Known declares none and forNumber finds no number.
 */
final class EnumTypes {
    private EnumTypes() {
    }

    enum Known {
        ;

        private final int number;

        Known(int number) {
            this.number = number;
        }

        static Known forNumber(int number) {
            for (Known value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
