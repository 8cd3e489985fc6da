package support.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class SuppressedExceptionsCache 
{
	/** Get or create a non-null list of suppressions for a {@code throwable} instance. */
	public final List<Throwable> getOrCreateList(Throwable throwable, boolean createIfAbsent) 
	{
		// First, poll the reference queue to remove dead entries.
		Reference<? extends Throwable> deadReference;
		while ((deadReference = referenceQueue.poll()) != null) 
		{
			// Queued references are the stored keys themselves. equals() matches the same object
			// even after its referent is cleared, so this drops the entries of collected
			// throwables.
			cache.remove(deadReference);
		}
		// Lookup key without a queue; equality is by identity of the referent.
		IdentityWeakReference reference = new IdentityWeakReference(throwable, null);
		// Try to get an existing entry
		List<Throwable> suppressions = cache.get(reference);
		if (suppressions != null) 
		{
			return suppressions;
		}
		// Vector makes adds synchronized, because the same list can be handed to several threads.
		suppressions = new Vector<Throwable>(2);
		// Another thread may store a list first. putIfAbsent then returns that list, and this one
		// is dropped.
		List<Throwable> existing = cache.putIfAbsent(new IdentityWeakReference(throwable, referenceQueue), suppressions);
		if (existing != null) 
		{
			return existing;
		}
		return suppressions;
	}
	
	SuppressedExceptionsCache() 
	{

	}

	/** Cache, weakly keyed on throwable instances. */
	private final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> cache = new ConcurrentHashMap<IdentityWeakReference, List<Throwable>>(16, 0.75f, 10);
	/** Gets enqueued with throwables. */
	private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<Throwable>();
}
