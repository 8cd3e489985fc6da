package app.codec;

/**
 * Base of the array-backed byte strings.
 */
abstract class AbstractByteString extends ByteString {
}
