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
 * Chooses a badger for the current launcher once and caches it in b.
 */
public final class c_2 {

    // badger implementations tried in order against the current launcher
    private static final List<Class<? extends a_2>> a = new LinkedList<Class<? extends a_2>>();
    // badger chosen for the current launcher
    private static a_2 b;
    // launch component of this app
    private static ComponentName c;

    static {
        // Order matters: the first class whose package list contains the launcher package is
        // chosen.
        a.add(AdwHomeBadger.class);
        a.add(ApexHomeBadger.class);
        a.add(NewHtcHomeBadger.class);
        a.add(NovaHomeBadger.class);
        a.add(SonyHomeBadger.class);
        a.add(com.onesignal.shortcutbadger.impl.a_2.class);
        a.add(HuaweiHomeBadger.class);
        a.add(OPPOHomeBader.class);
        a.add(SamsungHomeBadger.class);
        a.add(ZukHomeBadger.class);
        a.add(VivoHomeBadger.class);
        a.add(EverythingMeHomeBadger.class);
    }

    /**
     * Resolution runs only while b is null. A failed resolution throws, and the next call tries
     * again. Errors from the badger are rethrown wrapped, with the cause kept.
     */
    public static void a(Context context, int count) throws b_2 {

        if (b == null && !a(context)) {
            throw new b_2(DecryptString.decryptString("3bd7243f02cb08cd83c942f924f99b38965dde01c96b2e1f5cd1aaa755ca4cbf"));
        }

        try {
            b.a(context, c, count);
        } catch (Exception e) {
            throw new b_2(DecryptString.decryptString("a7ec76e524391274602bb2712d56ead4a21c6a6cae040d46dd57bd3775d3d2ce"), e);
        }

    }

    private static boolean a(Context context) {

        // Null when this app has no launcher activity; no badger is chosen then.
        Intent localIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (localIntent == null) {
            String errorMessage = DecryptString.decryptString("62933441d9b3ceba0a870b446b138a46d8da9b523f9b1473a8a318bd1e8596e4a23b2157274e87d83fb62fcab72a141a") + context.getPackageName();
            Log.e(DecryptString.decryptString("5ba2d82cde3f2a58958173e8015e0065"), errorMessage);
            return false;
        }

        // c is set before the launcher checks, so it can be set even when this returns false.
        c = localIntent.getComponent();
        Intent localIntent2 = new Intent(DecryptString.decryptString("e4e98f372e385e58bca51de35cb2ff2d9d67651a364b421b17d41ce8a9f61c92"));
        localIntent2.addCategory(DecryptString.decryptString("b1bdcaf08370a29f44a91784c28c9bb01d440863e9a9fc796f4fbf394a924720"));
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(localIntent2, PackageManager.MATCH_DEFAULT_ONLY);

        // No default home activity, or one whose lowercased class name contains the given string,
        // means no badger is chosen.
        if (resolveInfo == null || resolveInfo.activityInfo.name.toLowerCase().contains(DecryptString.decryptString("eddedd239c5e88b0d410905689739f01"))) {
            return false;
        }

        String curHomePackage = resolveInfo.activityInfo.packageName;

        for (Class<? extends a_2> badger : a) {
            a_2 shortcutBadger = null;

            try {
                // Classes that fail to instantiate are skipped.
                shortcutBadger = badger.newInstance();
            } catch (Exception ignored) {
            }

            if (shortcutBadger != null && shortcutBadger.a().contains(curHomePackage)) {
                c_2.b = shortcutBadger;
                break;
            }
        }

        // If no listed badger matches, the choice falls back on the manufacturer and then
        // DefaultBadger, so b is never null past this point.
        if (b == null) {
            if (Build.MANUFACTURER.equalsIgnoreCase(DecryptString.decryptString("1feb4371f7c534c5c3d03fb73fee6a21")))
                b = new ZukHomeBadger();
            else if (Build.MANUFACTURER.equalsIgnoreCase(DecryptString.decryptString("efc8bbc43976ce53cc93b3e1a0fdc5b9")))
                b = new OPPOHomeBader();
            else if (Build.MANUFACTURER.equalsIgnoreCase(DecryptString.decryptString("5b12966c7aebca118d411890bc4100db")))
                b = new VivoHomeBadger();
            else
                b = new DefaultBadger();
        }

        return true;
    }
}
