/*
 * Operations on map fields passed as plain Objects: entry sizing, data and metadata views,
 * merging, builders, and conversion between mutable and immutable forms.
 */
package app.codec;

import java.util.Map;

interface MapFieldHandler {
    int computeEntrySize(int fieldNumber, Object mapDefaultEntry, Object mapField);

    Map<?, ?> forMapData(Object mapField);

    MapEntryMetadata<?, ?> forMapMetadata(Object mapDefaultEntry);

    boolean isImmutable(Object mapField);

    Object mergeFrom(Object targetMapField, Object sourceMapField);

    Object newMapBuilder(Object mapDefaultEntry);

    Object toImmutable(Object mapField);

    Map<?, ?> toMutable(Object mapField);
}
