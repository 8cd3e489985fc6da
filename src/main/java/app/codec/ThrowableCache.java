package app.codec;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each throwable to its list of suppressed throwables; keys of collected throwables are
 * removed on later lookups.
 */
final class ThrowableCache {
    private final ConcurrentHashMap<ThrowableReference, List<Throwable>> listsByThrowable;
    private final ReferenceQueue<Throwable> referenceQueue;

    ThrowableCache() {
        listsByThrowable = new ConcurrentHashMap<>(16, 0.75F, 10);
        referenceQueue = new ReferenceQueue<>();
    }

    /**
     * Drains stale keys first, then returns the existing list, or null when create is false, or
     * installs a new one; putIfAbsent makes racing callers share the winning list.
     */
    public final List<Throwable> getSuppressedList(Throwable throwable, boolean create) {
        ThrowableReference reference;
        while (true) {
            // Drop entries whose throwables have been collected
            Reference<? extends Throwable> staleReference = this.referenceQueue.poll();
            if (staleReference == null) {
                // The probe key has no queue; only the stored key is built with it.
                reference = new ThrowableReference(throwable, null);
                List<Throwable> list = this.listsByThrowable.get(reference);
                if (list != null || !create) {
                    return list;
                }

                Vector<Throwable> newList = new Vector<>(2);
                reference = new ThrowableReference(throwable, this.referenceQueue);
                list = this.listsByThrowable.putIfAbsent(reference, newList);
                if (list == null) {
                    list = newList;
                }

                return list;
            }

            this.listsByThrowable.remove(staleReference);
        }
    }
}
