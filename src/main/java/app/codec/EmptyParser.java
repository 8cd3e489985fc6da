/*
 * Parser for EventProto.Type that declares no members of its own.
 */
package app.codec;

final class EmptyParser implements Parser<EventProto.Type> {
}
