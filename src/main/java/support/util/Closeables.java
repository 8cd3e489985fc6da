/*
 * Closes an input stream without throwing on close failure; an IOException is logged at WARNING
 * through a logger named after this class.
 */
package support.util;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Closeables 
{

	private Closeables() 
	{

	}

	public static void closeQuietly(InputStream inputStream) 
	{
		try
		{
			// A null stream is accepted and ignored.
			if (inputStream != null)
			{
				inputStream.close();
			}
		}
		catch (IOException e)
		{
			// Only IOException is caught, so a RuntimeException from close still propagates.
			logger.logp(Level.WARNING, DecryptString.decryptString("cf6e4579b12c835e4e2dd6830289c3c5171863add2fe358235446b22aae511ef"), DecryptString.decryptString("128ada67488568fdaef9b4b671d877e9"), DecryptString.decryptString("580bc5037a5911df22381d264bb6f03de36cea8992842762029ca6a2ad0391c319a02e3ed0a8a6fe153fd4d4957b3dc2"), e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	private static final Logger logger;

	static
	{
		logger = Logger.getLogger(Closeables.class.getName());
	}

}
