/*
 * Output stream that discards every byte written. The array overloads still reject a null array,
 * but they ignore off and len.
 */
package support.util;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

import java.io.OutputStream;

final class NullOutputStream extends OutputStream 
{

	@Override
	public final String toString() 
	{
		return DecryptString.decryptString("ea7155e29a7130a0841a0443e6a42cc9e5f824a15964ff3208856b160cbfa4a5"); //$NON-NLS-1$
	}

	@Override
	public final void write(int b) 
	{
		// Nothing.
	}

	@Override
	public final void write(byte[] b) 
	{
		Preconditions.checkNotNull(b);
	}

	@Override
	public final void write(byte[] b, int off, int len) 
	{
		Preconditions.checkNotNull(b);
	}
}
