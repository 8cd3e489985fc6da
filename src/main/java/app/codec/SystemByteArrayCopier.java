/*
 * Returns a new array holding length bytes of value from index start, copied with
 * System.arraycopy.
 */
package app.codec;

final class SystemByteArrayCopier implements ByteArrayCopier {
   @Override
   public final byte[] copyFrom(byte[] value, int start, int length) {
      byte[] array = new byte[length];
      System.arraycopy(value, start, array, 0, length);
      return array;
   }
}
