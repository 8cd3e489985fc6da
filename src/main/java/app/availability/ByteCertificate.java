/*
 * Certificate that keeps the whole key byte array it was given, but hashes only its first 25
 * bytes.
 */
package app.availability;

import java.util.Arrays;

final class ByteCertificate extends SignatureCertificate {
    private final byte[] bytes;

    ByteCertificate(byte[] keyBytes) {
        super(Arrays.copyOfRange(keyBytes, 0, 25));
        this.bytes = keyBytes;
    }

    @Override
    final byte[] getKeyBytes() {
        return this.bytes;
    }
}
