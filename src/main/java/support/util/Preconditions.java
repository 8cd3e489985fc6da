package support.util;

/**
 * The null check of com.google.android.gms.common.internal.Preconditions (a final class), under
 * the name this package's files use.
 */
final class Preconditions 
{
	private Preconditions() 
	{

	}

	static <T> T checkNotNull(T reference) 
	{
		return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
	}
}
