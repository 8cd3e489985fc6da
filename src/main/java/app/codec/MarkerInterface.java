package app.codec;

/**
 * Declares no members, so implementing it adds no methods to a type.
 */
interface MarkerInterface {
}
