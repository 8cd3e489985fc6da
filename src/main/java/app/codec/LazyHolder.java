package app.codec;

/**
 * Holds a message lazily, as a parsed MessageLite, its serialized ByteString, or both, in two
 * volatile fields. setValue drops the cached bytes, toByteString serializes on first demand under
 * the instance lock, and equals compares values when either side has one, installing a default
 * instance on a side that has none. hashCode returns a constant, so every holder hashes alike,
 * which stays consistent with this mixed equality.
 */
public class LazyHolder {
    private volatile MessageLite value;
    private volatile ByteString bytes;

    /**
     * Double-checked set: only the first caller installs the message and marks the bytes empty;
     * later callers get the stored value.
     */
    private MessageLite ensureValue(MessageLite message) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = message;
                    this.bytes = ByteString.EMPTY;
                }
            }
        }
        return this.value;
    }

    /**
     * Cached bytes win over the value; with neither present the size is 0.
     */
    public int getSerializedSize() {
        if (this.bytes != null) {
            return this.bytes.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    public MessageLite setValue(MessageLite message) {
        MessageLite previous = this.value;
        // Clearing the bytes makes toByteString serialize the new value instead of returning stale
        // bytes.
        this.bytes = null;
        this.value = message;
        return previous;
    }

    public ByteString toByteString() {
        if (this.bytes != null) {
            return this.bytes;
        }
        // The second check inside the lock stops two threads from each serializing; a null value
        // serializes as ByteString.EMPTY.
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            this.bytes = this.value == null ? ByteString.EMPTY : this.value.toByteString();
            return this.bytes;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LazyHolder)) {
            return false;
        }
        LazyHolder other = (LazyHolder)object;
        MessageInstance message = this.value;
        MessageInstance otherMessage = other.value;
        if (message == null && otherMessage == null) {
            return this.toByteString().equals(other.toByteString());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        if (message != null) {
            return message.equals(other.ensureValue(message.getDefaultInstanceForType()));
        }
        return this.ensureValue(otherMessage.getDefaultInstanceForType()).equals(otherMessage);
    }

    @Override
    public int hashCode() {
        return 1;
    }

    static {
        ExtensionRegistry.getInstance();
    }
}
