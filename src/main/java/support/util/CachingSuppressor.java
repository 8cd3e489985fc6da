/*
 * Records suppressed throwables by appending each destination to a list kept per source throwable
 * in a weakly keyed cache, creating the list on first use.
 */
package support.util;

import com.decryptstringmanager.DecryptString;

import java.util.List;

final class CachingSuppressor extends Suppressor 
{
	@Override
	public final void addSuppressed(Throwable source, Throwable destination) 
	{
		// Self-suppression is checked before null, so a null destination with a null source raises
		// IllegalArgumentException rather than NullPointerException.
		if (destination == source) 
		{
			throw new IllegalArgumentException(DecryptString.decryptString("9d516d3f1c37ec49bb4fc1f9101294a2e7333be2c051c8dfda648cd46575a2e3d436b150cfc8e746e86380900871afaa"), destination); //$NON-NLS-1$
		}
		if (destination == null) 
		{
			throw new NullPointerException(DecryptString.decryptString("f14ebc4b09fafc87b4e6b8fb9c6962558fd399f33759fb392f3ed32705dad86673b424a0804bc8755da6c44ad00452de")); //$NON-NLS-1$
		}
		List<Throwable> suppressed = suppressions.getOrCreateList(source, true);
		suppressed.add(destination);
	}

	private final SuppressedExceptionsCache suppressions;

	CachingSuppressor() 
	{
		suppressions = new SuppressedExceptionsCache();

	}
}
