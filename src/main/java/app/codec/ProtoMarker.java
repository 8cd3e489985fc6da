package app.codec;

/**
 * Marker interface with no members.
 */
public interface ProtoMarker {
}
