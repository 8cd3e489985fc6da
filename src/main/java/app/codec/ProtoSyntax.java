/*
 * Holds constants only; the private constructor keeps the class from being instantiated.
 */
package app.codec;

/**
 * The two syntax values a message info reports: proto2 when bit 0 of its flags is set, else proto3.
 */
final class ProtoSyntax {
    static final int PROTO2 = 0;
    static final int PROTO3 = 1;

    private ProtoSyntax() {
    }
}
