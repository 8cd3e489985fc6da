/*
 * A test helper that registers a package with the given name, version code and optional
 * signatures, marked enabled, in the shared Robolectric package manager.
 */
package app.availability;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

/** Installs enabled packages in the test's package manager. */
public final class Packages {
    private Packages() {
    }

    /** Installs a package; signatures stay null (a signed one would reach the hidden charset). */
    public static void install(String name, int versionCode, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionCode = versionCode;
        // An empty varargs array becomes null rather than an empty array, so unsigned packages
        // carry no signatures at all.
        info.signatures = signatures.length == 0 ? null : signatures;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
