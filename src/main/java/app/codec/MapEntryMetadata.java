package app.codec;

/**
 * Describes the key and value types of a map field's entries; nothing reads them here.
 */
final class MapEntryMetadata<K, V> {
}
