/*
 * Implements MapFieldHandler for map fields held as ImmutableLinkedMap, and each method casts its
 * Object argument to that one type. A field map starts as the builder that newMapBuilder returns.
 * It grows through mergeFrom, which copies a frozen destination before writing, and toImmutable
 * freezes it in place. isImmutable reads the same mutable flag, so callers can tell whether a map
 * must be copied before it is merged into.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

/**
 * Every map field here must be an ImmutableLinkedMap; any other object fails the cast with
 * ClassCastException.
 */
final class MapFieldSchemaLite implements MapFieldHandler {
    @Override
    public final Map<?, ?> forMapData(Object mapField) {
        // Returns the field itself as a Map, with no copy made.
        return (ImmutableLinkedMap) mapField;
    }

    @Override
    public final MapEntryMetadata<?, ?> forMapMetadata(Object metadata) {
        MapEntryMetadata mapMetadata = (MapEntryMetadata) metadata;
        throw new NoSuchMethodError();
    }

    @Override
    public final Object mergeFrom(Object destination, Object source) {
        // An empty source returns the destination unchanged; a frozen destination is copied before
        // adding. Callers must store the returned map, since it may be a new object.
        ImmutableLinkedMap destinationMap = (ImmutableLinkedMap) destination;
        ImmutableLinkedMap sourceMap = (ImmutableLinkedMap) source;
        if (!sourceMap.isEmpty()) {
            if (!destinationMap.isMutable()) {
                destinationMap = destinationMap.copy();
            }

            destinationMap.addAll(sourceMap);
        }
        return destinationMap;
    }

    @Override
    public final Object newMapBuilder(Object metadata) {
        // Copies the shared empty map, so each builder gets its own instance.
        return ImmutableLinkedMap.emptyMap().copy();
    }

    @Override
    public final int computeEntrySize(int fieldNumber, Object mapField, Object metadata) {
        ImmutableLinkedMap map = (ImmutableLinkedMap) mapField;
        MapEntryMetadata mapMetadata = (MapEntryMetadata) metadata;
        // An empty map adds no bytes, so its metadata is never consulted.
        if (map.isEmpty()) {
            return 0;
        }
        Iterator iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    /**
     * Freezes the map in place and returns that same object, so every existing reference sees the
     * frozen state.
     */
    @Override
    public final Object toImmutable(Object mapField) {
        ((ImmutableLinkedMap) mapField).makeImmutable();
        return mapField;
    }

    @Override
    public final Map<?, ?> toMutable(Object mapField) {
        // The map comes back as it is, frozen or not; only mergeFrom copies a frozen map.
        return (ImmutableLinkedMap) mapField;
    }

    @Override
    public final boolean isImmutable(Object mapField) {
        return !((ImmutableLinkedMap) mapField).isMutable();
    }
}
