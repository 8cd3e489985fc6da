/*
 * An abstract hook for recording a suppressed exception; subclasses choose how.
 */
package support.util;

/**
 * A way to record that destination was suppressed while source was thrown.
 */
abstract class Suppressor 
{
	public abstract void addSuppressed(Throwable source, Throwable destination);
}
