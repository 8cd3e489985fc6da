/*
 * Serializes into a byte array sized up front: callers write through getOutput first, then build
 * wraps the filled array as a ByteString.
 */
package app.codec;

final class OutputBuffer {
   private final byte[] buffer;
   private final CodedOutputStream output;

   OutputBuffer(int serializedSize) {
      this.buffer = new byte[serializedSize];
      this.output = CodedOutputStream.newInstance(this.buffer);
   }

   public final ByteString build() {
      this.output.checkNoSpaceLeft();
      return new LiteralByteString(this.buffer);
   }

   public final CodedOutputStream getOutput() {
      return this.output;
   }
}
