/*
 * Outer holder for the Kind enum, which maps a stored number to a constant; the private
 * constructor keeps ValueMessage itself uninstantiable.
 */
package app.codec;

/**
 * Outer class of the Kind enum of a message that is not in these sources; its constants are not
 * known, so Kind declares none and forNumber finds no number.
 */
final class ValueMessage {
    private ValueMessage() {
    }

    enum Kind {
        /**
         * The lone semicolon closes an empty constant list so that the field and methods can
         * follow.
         */
        ;

        private final int number;

        Kind(int number) {
            this.number = number;
        }

        /**
         * Scans values() in order and returns the first match. With no constants it returns null
         * for every number, so callers must handle null.
         */
        static Kind forNumber(int number) {
            for (Kind value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
