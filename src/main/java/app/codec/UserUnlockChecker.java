/*
 * Reports whether the current user is unlocked, treating every device below API 24 as unlocked. On
 * API 24 and above, isUnlockedCached checks a volatile flag and, under the class lock, calls
 * checkUserUnlocked. Only a true answer is cached, so a locked state is queried again on every
 * call. The static UserManager is shared between calls and is cleared after an unlocked answer or
 * a failed query.
 */
package app.codec;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

public class UserUnlockChecker {
    private static UserManager userManager;
    /**
     * Starts true below API 24; the shown code only ever sets it to true, never back to false.
     */
    private static volatile boolean cachedUnlockState = !isNougatOrLater();

    private UserUnlockChecker() {
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isUserUnlocked(Context context) {
        return !isNougatOrLater() || isUnlockedCached(context);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static boolean checkUserUnlocked(Context context) {
        int i = 1;
        boolean unlocked;
        // At most two attempts; a NullPointerException from the system service triggers a retry
        while (true) {
            unlocked = false;
            if (i > 2) {
                break;
            }
            // Fetched lazily, and fetched again after a reset to null.
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }
            if (userManager == null) {
                // With no UserManager service at all, the user is treated as unlocked.
                return true;
            }
            try {
                // A user that is not running also counts as unlocked, so the answer is false only
                // for a running, locked user.
                if (userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle())) {
                    unlocked = true;
                }
            } catch (NullPointerException e) {
                Log.w(DecryptString.decryptString("6ae24fdbd52d43dce400e2635b9d5a98"), DecryptString.decryptString("82a6d1eba21725cf75b5870ea31ed0c53909697f04baafc6aeb1081ab1c2d9b9d07a7378ed2083cfc99770e8e87b8d5f"), e);
                // Clearing the manager forces a fresh getSystemService on the retry; if both
                // attempts throw, i reaches 3 and the loop exits with unlocked false.
                userManager = null;
                i++;
                continue;
            }
            break;
        }
        if (unlocked) {
            // After a true answer, isUnlockedCached caches it and never calls here again, so the
            // manager is released.
            userManager = null;
        }
        return unlocked;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static boolean isUnlockedCached(Context context) {
        if (cachedUnlockState) {
            return true;
        }
        synchronized (UserUnlockChecker.class) {
            // Checked again under the lock so that only one thread runs the system query when
            // several of them see false.
            if (!cachedUnlockState) {
                boolean unlocked = checkUserUnlocked(context);
                if (unlocked) {
                    cachedUnlockState = unlocked;
                }
                return unlocked;
            }
            return true;
        }
    }
}
