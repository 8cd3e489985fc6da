package support.util;

import com.decryptstringmanager.DecryptString;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class IdentityWeakReference extends WeakReference<Throwable> 
{
    /**
     * Creates a new weak reference that refers to the given object and is
     * registered with the given queue.
     *
     * @param referent object the new weak reference will refer to
     * @param queue    the queue with which the reference is to be registered,
     *                 or <tt>null</tt> if registration is not required
     */
    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) 
    {
        super(referent, queue);
        // super() must run first, so the null check follows it.
        if (referent == null)
        {
        	throw new NullPointerException(DecryptString.decryptString("f4a5aeaef5ec28c2828f9c121fd2aacc35d5224a70c4343384265b2b09d0dd97")); //$NON-NLS-1$
        }
        // The hash is cached because get() returns null once the referent is collected, and the
        // map still needs the same hash to find and remove the entry.
        identityHash = System.identityHashCode(referent);

    }
    
    @Override
    public final boolean equals(Object o) 
    {
        if (o == null || o.getClass() != IdentityWeakReference.class) 
        {
            return false;
        }
        if (this == o) 
        {
            return true;
        }
        // Equal when both the cached identity hash and the referent itself match.
        final IdentityWeakReference throwableReference = (IdentityWeakReference) o;
        // Referents are compared by identity, not equals(), so two distinct throwables that are
        // equal never share an entry.
        return identityHash != throwableReference.identityHash ? false : ((get() ==  throwableReference.get()) ? true : false);
    }

    @Override
    public final int hashCode() 
    {
        return identityHash;
    }
    
    /** Cached identityHashCode of the referent. */
    private final int identityHash;
}
