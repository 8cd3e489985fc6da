/*
 * Generic MessageParser base that adds no behaviour; its only code is a static initializer.
 */
package app.codec;

public class AbstractParser<MessageType extends MessageLite> implements MessageParser<MessageType> {

    static {
        // Calls ExtensionRegistry.getInstance() once, when this class loads, and discards the
        // result.
        ExtensionRegistry.getInstance();
    }

}
