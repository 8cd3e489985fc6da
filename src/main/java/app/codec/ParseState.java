package app.codec;

final class ParseState {
    public int wireType;
    public long longValue;
    public Object objectValue;
    public final ExtensionRegistry reader;

    ParseState(ExtensionRegistry reader) {
        // A null registry is rejected here, so reader is never null.
        if (reader != null) {
            this.reader = reader;
            return;
        }
        throw new NullPointerException();
    }
}
