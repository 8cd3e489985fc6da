/*
 * Builds one content Uri per flag namespace: the content scheme, a fixed authority from
 * DecryptString.decryptString, and the namespace as the only path segment.
 */
package app.codec;

import android.content.ContentResolver;
import android.net.Uri;

import com.decryptstringmanager.DecryptString;

/**
 * Builds the content Uri of a flag namespace: the flag provider's authority (the one
 * ProviderVerifier trusts) with the namespace as its path.
 */
public final class FlagUris {
    private FlagUris() {
    }

    /**
     * appendPath encodes the namespace as one segment, so a slash inside it adds no level.
     */
    public static Uri forNamespace(String namespace) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(DecryptString.decryptString("a707a28c200493e9118622fe385caf7600fbb429ce7e171d03ba0795c0dd82a9d436b150cfc8e746e86380900871afaa"))
                .appendPath(namespace)
                .build();
    }
}
