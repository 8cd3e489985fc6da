/*
 * Wraps a Context and answers package questions through its PackageManager, which is fetched again
 * on every call. getPackageInfoForUid chains uidHasPackageName, which lists the uid's packages,
 * with getPackageInfo, so info is fetched only for a name found in that list. Both factories build
 * a new instance each time, and nothing is cached.
 */
package app.cache.permission;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager lookups through a context's package manager.
 */
public class PackageLookup {
    private final Context context;

    private PackageLookup(Context context) {
        this.context = context;
    }

    public static PackageLookup forContext(Context context) {
        return new PackageLookup(context);
    }

    public static PackageLookup getInstance(Context context) {
        return forContext(context);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * The package's info, or null when the package does not belong to uid.
     */
    public PackageInfo getPackageInfoForUid(String packageName, int flags, int uid)
            throws PackageManager.NameNotFoundException {
        // A name the uid does not own returns null without any info lookup; an owned name that the
        // lookup then cannot find still throws NameNotFoundException.
        return uidHasPackageName(uid, packageName) ? getPackageInfo(packageName, flags) : null;
    }

    public String[] getPackagesForUid(int uid) {
        return this.context.getPackageManager().getPackagesForUid(uid);
    }

    public boolean uidHasPackageName(int uid, String packageName) {
        String[] packages = getPackagesForUid(uid);
        // A null package list, which the package manager gives for a uid with no packages, or a
        // null name answers false instead of throwing; names are compared exactly and with case.
        if (packages != null && packageName != null) {
            for (String name : packages) {
                if (packageName.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED for the package.
     */
    public int checkPackagePermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }
}
