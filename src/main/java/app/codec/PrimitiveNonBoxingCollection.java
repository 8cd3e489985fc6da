package app.codec;

/**
 * Marks the primitive lists (boolean, long, double), whose elements are never null; it declares no
 * members.
 */
interface PrimitiveNonBoxingCollection {
}
