/*
 * Empty generic type pairing a MessageLite containing type with a value type.
 */
package app.codec;

public class ExtensionKey<ContainingType extends MessageLite, Type> {
}
