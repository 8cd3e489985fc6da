/*
 * Exposes read-only indexed access; callers learn how many indexes are valid from size.
 */
package app.codec;

/**
 * Indexed bytes of a known size.
 */
interface ByteSequence {
    byte getByte(int index);

    int size();
}
