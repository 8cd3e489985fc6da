/*
 * Certificate whose key bytes come from a subclass's computeBytes and are held only through a weak
 * reference, so the collector can drop them and the next getKeyBytes call recomputes them.
 */
package app.availability;

import java.lang.ref.WeakReference;

abstract class CachedCertificate extends SignatureCertificate {
    /**
     * A shared reference to null, so the first getKeyBytes call on a new instance finds nothing
     * and computes the bytes.
     */
    private static final WeakReference<byte[]> emptyRef;
    private WeakReference<byte[]> cachedBytes = emptyRef;

    static {
        emptyRef = new WeakReference<>(null);
    }

    CachedCertificate(byte[] signature) {
        super(signature);
    }

    @Override
    final byte[] getKeyBytes() {
        byte[] keyBytes;
        CachedCertificate cachedCertificate = this;
        synchronized (cachedCertificate) {
            keyBytes = this.cachedBytes.get();
            // Recompute only once the cached copy has been collected
            if (keyBytes == null) {
                keyBytes = this.computeBytes();
                this.cachedBytes = new WeakReference<>(keyBytes);
            }
            return keyBytes;
        }
    }

    protected abstract byte[] computeBytes();
}
