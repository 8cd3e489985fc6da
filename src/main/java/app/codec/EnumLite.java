package app.codec;

/**
 * Marker interface of protobuf enum values, which a map key or value must not be when hashed.
 */
public interface EnumLite {
}
