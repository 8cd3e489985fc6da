/*
 * Routes suppressed-exception recording through one Suppressor chosen once at class load. The
 * static initializer reads an integer by reflection; 19 or more selects SdkSuppressor. Otherwise a
 * system property chooses between NoOpSuppressor and the cache-backed CachingSuppressor. Each
 * addSuppressed call then delegates to that fixed choice.
 */
package support.util;

import com.decryptstringmanager.DecryptString;

public final class ThrowableSuppressor 
{
	
	public static void addSuppressed(Throwable source, Throwable destination) 
	{
		strategy.addSuppressed(source, destination);
	}
	
	private static final Suppressor strategy;
	
	// Reads an integer constant from a class looked up by name; null if that fails.
	private static Integer readSdkInt() 
	{
		String versionClassName = DecryptString.decryptString("2244e334d608b357a88f144d6cf77640467a2a6dd2c6509e3b4d0dc357443f92"); //$NON-NLS-1$
		try 
		{
			Class<?> versionClass = Class.forName(versionClassName);
			// A missing class, a missing field or a non-Integer value is caught below, printed to
			// standard error and turned into null.
			return (Integer) versionClass.getField(DecryptString.decryptString("d7d6b7fc4c48c97e784308b9863698a9")).get(null); //$NON-NLS-1$
		} 
		catch (Exception ex)
		{
			System.err.println(DecryptString.decryptString("bebf9de6db73d5eafa5a21311b283d94e95f50d9b8620cc2aa538af2b75ce1ed9b14eca63fd6afc0341108813b64fceb71e8bb00d946b0782b088594070a4d00707a44a51c9e3fa7e321ed696fa3d1aa646a481576dbba6563b9e3152bc3e460")); //$NON-NLS-1$
			ex.printStackTrace(System.err);
			return null;
		}
	}
	
	static 
	{
		Suppressor suppressor = null;
		Integer sdkInt = null;
		try 
		{
			sdkInt = readSdkInt();

			// A null result from a failed lookup fails this test and falls through to the property
			// check.
			if (sdkInt != null && sdkInt >= 19)
			{
				suppressor = new SdkSuppressor();
			}
			else if (Boolean.getBoolean(DecryptString.decryptString("984cdb3932a7dee668ae4ec83425ce9e1df24e4fbc7da1c3673581cf3023f22231867cfc453d396da2ea43972dae622447420f635e156ff00fe315e893f2383476e60af160b5469ba380b84ea553998b"))) //$NON-NLS-1$
			{
				// Reached when the named system property is set to true, case-insensitively, per
				// Boolean.getBoolean.
				suppressor = new NoOpSuppressor();
			}
			else 
			{
				// Used when neither condition holds; suppressions are kept per source throwable in
				// a weakly keyed cache.
				suppressor = new CachingSuppressor();
			}
		} 
		catch (Throwable t)
		{
			// Any Throwable during selection, including one from constructing a suppressor, falls
			// back to NoOpSuppressor after printing, so such failures do not abort class
			// initialization.
			System.err.println(DecryptString.decryptString("183ad9877f43deb20be27b80994406748f6eb38db421653cc0fecc19b0c739fbc29a824f5cc560150285e3212ca8d9a4e01fc12ea7297114c184e9083cdd7cdf249b148b03d9e8bb0524a8dffc07452354a3fd8c972723ad7a7b961257176f862fd118e960ec1900c629e7f07c182dde") //$NON-NLS-1$
					+ NoOpSuppressor.class.getName() + DecryptString.decryptString("4b86fc4a66ea9160a8e3b8f83fd155ee7a21d94e3ce51c02795093a9ce10ee39")); //$NON-NLS-1$
			t.printStackTrace(System.err);
			suppressor = new NoOpSuppressor();
		} 
		// Assigned once after the try and catch, so the final field is set on both paths.
		strategy = suppressor;
		if (sdkInt != null) 
		{
			sdkInt.intValue();
		}
	}
	
	/** No-op to prevent creating any suppressed exceptions. */
	static final class NoOpSuppressor extends Suppressor 
	{
		/**
		 * Drops both arguments, so no suppression is recorded.
		 */
		@Override
		public final void addSuppressed(Throwable source, Throwable destination) 
		{
			// no-op.
		}
	}
}
