/*
 * Immutable holder of the sign-in option values that SignInClientImpl.createArguments copies into
 * the connection bundle. SignInClientBuilder falls back to DEFAULT_OPTIONS when it is given no
 * options.
 */
package app.signin;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.d_2.e_2
{
	public static final SignInOptions DEFAULT_OPTIONS;
	private final boolean serverAuthEnabled;
	private final boolean idTokenRequested;
	private final String serverClientId;
	private final boolean forceCodeForRefreshToken;
	private final boolean offlineAccess;
	private final String accountName;
	/**
	 * Nullable; createArguments writes this timestamp, like issuedAt, only when it is non-null.
	 */
	private final Long expiresAt;
	private final Long issuedAt;

	static {
		new OptionsBuilder();
		// With this instance, createArguments writes false for each boolean option and null for
		// the client id and account name, and it leaves out both timestamps.
		DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, false, null, null);
	}

	// The arguments are ignored; every instance carries the default values.
	private SignInOptions(boolean ServerAuthEnabled, boolean IdTokenRequested, String ServerClientId,
		boolean ForceCodeForRefreshToken, String AccountName, boolean OfflineAccess, Long ExpiresAt, Long IssuedAt)
	{
		serverAuthEnabled = false;
		idTokenRequested = false;
		serverClientId = null;
		forceCodeForRefreshToken = false;
		offlineAccess = false;
		accountName = null;
		expiresAt = null;
		issuedAt = null;
	}

	public final Long getExpiresAt() {
		return expiresAt;
	}

	public final String getAccountName() {
		return accountName;
	}

	public final Long getIssuedAt() {
		return issuedAt;
	}

	public final String getServerClientId() {
		return serverClientId;
	}

	public final boolean isForceCodeForRefreshToken() {
		return forceCodeForRefreshToken;
	}

	public final boolean isIdTokenRequested() {
		return idTokenRequested;
	}

	public final boolean isServerAuthEnabled() {
		return serverAuthEnabled;
	}

	public final boolean isOfflineAccess() {
		return offlineAccess;
	}

	public static final class OptionsBuilder {
	}
}
