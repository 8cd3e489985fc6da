/*
 * Holds one shared integer constant, set to 2 in a static initializer.
 */
package support.util;

public final class Config 
{
	public static final int LIMIT;

	static 
	{
		LIMIT = 2;
	}

}
