/*
 * The encoding side of a message: writeTo streams it, and getSerializedSize, toByteString and
 * toByteArray give its size and bytes. newBuilderForType starts a Builder of the same type.
 */
package app.codec;

import java.io.IOException;

/**
 * A message: its default instance, a builder for its type and its encoded form.
 */
public interface MessageLite extends MessageInstance {
    void writeTo(CodedOutputStream output) throws IOException;

    int getSerializedSize();

    ByteString toByteString();

    byte[] toByteArray();

    Builder newBuilderForType();

    interface Builder extends MessageInstance {
        MessageLite build();

        /**
         * Like build, without the check that every required field is set.
         */
        MessageLite buildPartial();
    }
}
