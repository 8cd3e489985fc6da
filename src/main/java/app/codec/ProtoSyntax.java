package app.codec;

/**
 * The two syntax values a message info reports, chosen by bit 0 of its flags.
 */
final class ProtoSyntax {
    static final int FLAGGED_SYNTAX = 0;
    static final int UNFLAGGED_SYNTAX = 1;

    private ProtoSyntax() {
    }
}
