/*
 * Saturating integer arithmetic helper.
 */
package support.util;

final class IntMath 
{
	private IntMath() 
	{

	}

	/**
	 * Product of a and b, saturated at Integer.MAX_VALUE or Integer.MIN_VALUE instead of
	 * overflowing.
	 */
	static int multiply(int a, int b) 
	{
		// Casting before multiplying keeps the product exact: 70000 × 70000 is 4.9 billion, which
		// is returned as Integer.MAX_VALUE.
		long product = (long) a * b;
		if (product > Integer.MAX_VALUE) 
		{
			return Integer.MAX_VALUE;
		}
		if (product < Integer.MIN_VALUE) 
		{
			return Integer.MIN_VALUE;
		}
		return (int) product;
	}
}
