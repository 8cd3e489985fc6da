package app.codec;

final class ParseState {
    public int intValue;
    public long longValue;
    public Object objectValue;
    public final ExtensionRegistry extensionRegistry;

    ParseState(ExtensionRegistry extensionRegistry) {
        // A null registry is rejected here, so extensionRegistry is never null.
        if (extensionRegistry != null) {
            this.extensionRegistry = extensionRegistry;
            return;
        }
        throw new NullPointerException();
    }
}
