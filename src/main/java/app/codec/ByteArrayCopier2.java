package app.codec;

final class ByteArrayCopier2 implements ByteRangeCodec {
   @Override
   public final byte[] transform(byte[] value, int start, int length) {
      byte[] array = new byte[length];
      System.arraycopy(value, start, array, 0, length);
      return array;
   }
}
