/*
 * Its static initializer builds the public sign-in API object, which pairs a string from
 * DecryptString with SignInClientBuilder and its own client key. It also builds a second API
 * object backed by UnsupportedClientBuilder. Of the builders and keys, only SIGN_IN_API and
 * CLIENT_BUILDER are exposed.
 */
package app.signin;

import app.parcel.SignInClientImpl;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.Scope;

public final class SignInApi
{
	private static final com.google.android.gms.common.api.a_2.g<SignInClientImpl> CLIENT_KEY;
	private static final com.google.android.gms.common.api.a_2.g<SignInClientImpl> LEGACY_CLIENT_KEY;
	public static final com.google.android.gms.common.api.a_2.a_3<SignInClientImpl, SignInOptions> CLIENT_BUILDER;
	private static final com.google.android.gms.common.api.a_2.a_3<SignInClientImpl, Object> UNSUPPORTED_CLIENT_BUILDER;
	public static final com.google.android.gms.common.api.a_2<SignInOptions> SIGN_IN_API;

	static {
		// Each API object gets its own key instance.
		CLIENT_KEY = new com.google.android.gms.common.api.a_2.g<>();
		LEGACY_CLIENT_KEY = new com.google.android.gms.common.api.a_2.g<>();
		CLIENT_BUILDER = new SignInClientBuilder();
		UNSUPPORTED_CLIENT_BUILDER = new UnsupportedClientBuilder();
		new Scope(DecryptString.decryptString("7a8d5854fc54280b30660fc0b81c42e7"));
		new Scope(DecryptString.decryptString("1f13ba8a5008ab1ea8e0a4bab88d58af"));
		String str = DecryptString.decryptString(
				"7f3eb33fc3b8461507948d205f2ed0bf");
		// Paired with CLIENT_BUILDER, so building a client for this API yields a SignInClientImpl.
		SIGN_IN_API = new com.google.android.gms.common.api.a_2<>(str, CLIENT_BUILDER, CLIENT_KEY);
		String tempStr = DecryptString.decryptString(
				"a2c7b02b0b9778a97f3df905c1257a8adc65b8e7e2709e591ddf1d6b4cefc6e3");
		new com.google.android.gms.common.api.a_2<>(tempStr, UNSUPPORTED_CLIENT_BUILDER, LEGACY_CLIENT_KEY);
	}
}
