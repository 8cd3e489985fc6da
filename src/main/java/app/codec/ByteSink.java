/*
 * Abstract target that receives length bytes of an array, starting at offset.
 */
package app.codec;

public abstract class ByteSink {
    public abstract void write(byte[] bytes, int offset, int length);
}
