package app.codec;

/**
 * Outer class of the Type enum of a message that is not in these sources; its constants are not
 * known, so Type declares none.
 */
final class EventProto {
    private EventProto() {
    }

    enum Type {
    }
}
