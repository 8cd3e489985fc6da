/*
 * Exposes one process-wide ExecutorFactory, a DefaultExecutorFactory created at class load.
 */
package support.util;

public final class ExecutorHolder
{

	public static ExecutorFactory get() 
	{
		return instance;
	}
	
	private static volatile ExecutorFactory instance;

	static 
	{
		instance = new DefaultExecutorFactory();
	}

}
