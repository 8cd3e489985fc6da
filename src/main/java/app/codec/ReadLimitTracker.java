/*
 * Tracks a read limit over a slice of a byte array. pushLimit narrows how far reading may go by
 * pulling bufferEnd in, and bufferSizeAfterLimit holds the bytes it hides so they can be added
 * back later.
 */
package app.codec;

final class ReadLimitTracker extends CodedInputReader {
    private int currentLimit;
    private int bufferSizeAfterLimit;
    private int bufferStart;
    private int bufferEnd;
    private int bufferPos;

    ReadLimitTracker(byte[] buffer, int off, int len, boolean flag) {
        super();
        this.currentLimit = Integer.MAX_VALUE;
        this.bufferEnd = off + len;
        this.bufferStart = this.bufferPos = off;
    }

    private void recomputeLimit() {
        // Hidden bytes are added back first so each recompute starts from the slice's true end.
        // Example: with off 0, len 100, pos 0 and limit 30, 100 > 30, so 70 bytes are hidden and
        // bufferEnd becomes 30.
        this.bufferEnd += this.bufferSizeAfterLimit;
        int bufferSizeLimit = this.bufferEnd - this.bufferPos;
        if (bufferSizeLimit > this.currentLimit) {
            this.bufferSizeAfterLimit = bufferSizeLimit - this.currentLimit;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    public final int getTotalBytesRead() {
        return this.bufferPos - this.bufferStart;
    }

    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        // The stored limit is absolute: byteLimit counts from the bytes already read. A limit that
        // reaches past the enclosing one throws truncatedMessage.
        int totalBytesRemaining = byteLimit + getTotalBytesRead();
        int oldLimit = this.currentLimit;
        if (totalBytesRemaining > oldLimit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.currentLimit = totalBytesRemaining;
        recomputeLimit();
        return oldLimit;
    }
}
