/*
 * Sets the app icon's badge count on the running home launcher. applyCountOrThrow lazily resolves
 * a Badger through initBadger, which finds this app's launch component and the resolved home
 * package. It then matches that package against each listed badger class, falling back on the
 * device manufacturer and finally on DefaultBadger. The chosen badger and the component are
 * static, shared by every later call in the process, and receive each count; failures surface as
 * ShortcutBadgeException.
 */
package com.onesignal.r2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.onesignal.shortcutbadger.impl.AdwHomeBadger;
import com.onesignal.shortcutbadger.impl.ApexHomeBadger;
import com.onesignal.shortcutbadger.impl.AsusHomeBadger;
import com.onesignal.shortcutbadger.impl.DefaultBadger;
import com.onesignal.shortcutbadger.impl.EverythingMeHomeBadger;
import com.onesignal.shortcutbadger.impl.HuaweiHomeBadger;
import com.onesignal.shortcutbadger.impl.NewHtcHomeBadger;
import com.onesignal.shortcutbadger.impl.NovaHomeBadger;
import com.onesignal.shortcutbadger.impl.OPPOHomeBader;
import com.onesignal.shortcutbadger.impl.SamsungHomeBadger;
import com.onesignal.shortcutbadger.impl.SonyHomeBadger;
import com.onesignal.shortcutbadger.impl.VivoHomeBadger;
import com.onesignal.shortcutbadger.impl.ZukHomeBadger;

import java.util.LinkedList;
import java.util.List;

/**
 * Chooses a badger for the current launcher once and caches it in chosenBadger.
 */
public final class ShortcutBadger {

    // badger implementations tried in order against the current launcher
    private static final List<Class<? extends Badger>> BADGERS = new LinkedList<Class<? extends Badger>>();
    // badger chosen for the current launcher
    private static Badger chosenBadger;
    // launch component of this app
    private static ComponentName componentName;

    static {
        // Order matters: the first class whose package list contains the launcher package is
        // chosen.
        BADGERS.add(AdwHomeBadger.class);
        BADGERS.add(ApexHomeBadger.class);
        BADGERS.add(NewHtcHomeBadger.class);
        BADGERS.add(NovaHomeBadger.class);
        BADGERS.add(SonyHomeBadger.class);
        BADGERS.add(AsusHomeBadger.class);
        BADGERS.add(HuaweiHomeBadger.class);
        BADGERS.add(OPPOHomeBader.class);
        BADGERS.add(SamsungHomeBadger.class);
        BADGERS.add(ZukHomeBadger.class);
        BADGERS.add(VivoHomeBadger.class);
        BADGERS.add(EverythingMeHomeBadger.class);
    }

    /**
     * Resolution runs only while chosenBadger is null. A failed resolution throws, and the next call
     * tries again. Errors from the badger are rethrown wrapped, with the cause kept.
     */
    public static void applyCountOrThrow(Context context, int count) throws ShortcutBadgeException {

        // As a result, a later change of launcher is not picked up while the process lives.
        if (chosenBadger == null && !initBadger(context)) {
            throw new ShortcutBadgeException(DecryptString.decryptString("3bd7243f02cb08cd83c942f924f99b38965dde01c96b2e1f5cd1aaa755ca4cbf"));
        }

        try {
            // After a true result from initBadger, chosenBadger and componentName are both set, so
            // neither is null here.
            chosenBadger.executeBadge(context, componentName, count);
        } catch (Exception e) {
            // Runtime exceptions count too, such as those from the content-provider badgers, which
            // declare no checked exception; a badger's own ShortcutBadgeException ends up nested
            // one level deeper.
            throw new ShortcutBadgeException(DecryptString.decryptString("a7ec76e524391274602bb2712d56ead4a21c6a6cae040d46dd57bd3775d3d2ce"), e);
        }

    }

    /**
     * Fills the two static fields used by applyCountOrThrow; every path that returns true sets
     * chosenBadger first.
     */
    private static boolean initBadger(Context context) {

        // Null when this app has no launcher activity; no badger is chosen then.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            String errorMessage = DecryptString.decryptString("62933441d9b3ceba0a870b446b138a46d8da9b523f9b1473a8a318bd1e8596e4a23b2157274e87d83fb62fcab72a141a") + context.getPackageName();
            Log.e(DecryptString.decryptString("5ba2d82cde3f2a58958173e8015e0065"), errorMessage);
            return false;
        }

        // componentName is set before the launcher checks, so it can be set even when this returns
        // false.
        componentName = launchIntent.getComponent();
        Intent homeIntent = new Intent(DecryptString.decryptString("e4e98f372e385e58bca51de35cb2ff2d9d67651a364b421b17d41ce8a9f61c92"));
        homeIntent.addCategory(DecryptString.decryptString("b1bdcaf08370a29f44a91784c28c9bb01d440863e9a9fc796f4fbf394a924720"));
        // MATCH_DEFAULT_ONLY limits resolution to activities whose filters accept the default
        // category.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);

        // No default home activity, or one whose lowercased class name contains the given string,
        // means no badger is chosen.
        if (resolveInfo == null || resolveInfo.activityInfo.name.toLowerCase().contains(DecryptString.decryptString("eddedd239c5e88b0d410905689739f01"))) {
            return false;
        }

        // Each badger's getSupportLaunchers list is compared against this package by exact string
        // equality.
        String curHomePackage = resolveInfo.activityInfo.packageName;

        for (Class<? extends Badger> badger : BADGERS) {
            Badger shortcutBadger = null;

            // newInstance needs a public no-argument constructor; each listed badger class has
            // only the implicit one.
            try {
                // Classes that fail to instantiate are skipped.
                shortcutBadger = badger.newInstance();
            } catch (Exception ignored) {
            }

            // Example: a resolved package of com.teslacoilsw.launcher fails the first three lists
            // and matches NovaHomeBadger, the fourth entry.
            if (shortcutBadger != null && shortcutBadger.getSupportLaunchers().contains(curHomePackage)) {
                chosenBadger = shortcutBadger;
                break;
            }
        }

        // If no listed badger matches, the choice falls back on the manufacturer and then
        // DefaultBadger, so chosenBadger is never null past this point.
        if (chosenBadger == null) {
            // Build.MANUFACTURER is compared ignoring case, so these fallbacks reach the ZUK, OPPO
            // and Vivo badgers even when the home package is not on their lists.
            if (Build.MANUFACTURER.equalsIgnoreCase(DecryptString.decryptString("1feb4371f7c534c5c3d03fb73fee6a21")))
                chosenBadger = new ZukHomeBadger();
            else if (Build.MANUFACTURER.equalsIgnoreCase(DecryptString.decryptString("efc8bbc43976ce53cc93b3e1a0fdc5b9")))
                chosenBadger = new OPPOHomeBader();
            else if (Build.MANUFACTURER.equalsIgnoreCase(DecryptString.decryptString("5b12966c7aebca118d411890bc4100db")))
                chosenBadger = new VivoHomeBadger();
            else
                chosenBadger = new DefaultBadger();
        }

        // Because DefaultBadger is the last fallback, true is returned even when nothing may take
        // a badge at all; that failure then shows up in executeBadge instead.
        return true;
    }
}
