/*
 * Weak reference to a Throwable that can serve as a hash key. It caches the referent's identity
 * hash at construction, so hashCode stays the same after the Throwable is collected and the
 * reference is enqueued.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableReference extends WeakReference<Throwable> {
    private final int identityHash;

    public ThrowableReference(Throwable t, ReferenceQueue<Throwable> queue) {
        super(t, queue);
        if (t == null) {
            throw new NullPointerException(DecryptString.decryptString("f4a5aeaef5ec28c2828f9c121fd2aacc35d5224a70c4343384265b2b09d0dd97"));
        }
        this.identityHash = System.identityHashCode(t);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableReference s = (ThrowableReference) obj;
        // Equal only when both references point at the very same object; the cached hashes are
        // compared first as a cheap filter.
        return this.identityHash == s.identityHash && get() == s.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
