/*
 * A concrete Suppressor that attaches destination to source's suppressed list, so stack traces
 * show both exceptions.
 */
package support.util;

/**
 * Records suppression with the runtime's own Throwable.addSuppressed.
 */
final class SdkSuppressor extends Suppressor 
{
	@Override
	public final void addSuppressed(Throwable source, Throwable destination) 
	{
		source.addSuppressed(destination);
	}
}
