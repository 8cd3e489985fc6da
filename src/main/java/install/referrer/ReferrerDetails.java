/*
 * Read-only wrapper over the reply Bundle from the referrer service, exposing one string and two
 * timestamps in seconds under fixed keys.
 */
package install.referrer;

import android.os.Bundle;

import static com.decryptstringmanager.DecryptString.decryptString;

public class ReferrerDetails {

    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getReferrerString() {
        return bundle.getString(decryptString("6f3059eb9c244a8fa180ce3b471a04ded436b150cfc8e746e86380900871afaa"));
    }

    public long getReferrerClickTimestampSeconds() {
        // Bundle.getLong returns 0 when the key is absent, so a missing timestamp reads as 0
        // rather than failing.
        return bundle.getLong(decryptString("2943e199a0b29495ae1feb76f8f579c82389862fef9781302f8daeb57d55a778"));
    }

    public long getInstallBeginTimestampSeconds() {
        return bundle.getLong(decryptString("c867455e233ddf1d8de6f1491a254c6a77f3f8e01e1245bde38f3175dbae6114d436b150cfc8e746e86380900871afaa"));
    }
}
