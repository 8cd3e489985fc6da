/*
 * Tests ShortcutBadger.applyCountOrThrow against a Robolectric package manager. launcherActivity
 * makes the app's main activity answer the launch intent, and home sets which package answers the
 * home intent. Each test then reads back the last broadcast sent. A default home that has a
 * receiver for the badge action gets the generic count broadcast, and a listed home package gets
 * its own action and extras. With no launch intent or no badge receiver, the call throws
 * ShortcutBadgeException. ShortcutBadger keeps its chosen badger and component in static fields,
 * so reset clears them before every test; otherwise one test's choice would carry into the next.
 */
package com.onesignal.r2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {
    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager pm = shadowOf(app.getPackageManager());
    private final ComponentName main = new ComponentName(app, "com.fensabex.solitare.Main");

    @Before
    public void reset() {
        // The fields are set by name through reflection, so renaming them in ShortcutBadger makes
        // this fail at run time.
        ReflectionHelpers.setStaticField(ShortcutBadger.class, "chosenBadger", null);
        ReflectionHelpers.setStaticField(ShortcutBadger.class, "componentName", null);
    }

    /** The home activity the code asks for (its action and category are hidden tokens). */
    private void home(String packageName) {
        // The ResolveInfo is keyed on this exact intent, so these strings must equal, character
        // for character, the action and category the badger resolves with, or no home is found.
        Intent intent = new Intent("e4e98f372e385e58bca51de35cb2ff2d9d67651a364b421b17d41ce8a9f61c92")
                .addCategory("b1bdcaf08370a29f44a91784c28c9bb01d440863e9a9fc796f4fbf394a924720");
        // The tests vary only the package name passed here; that package alone separates the
        // default path from the listed one.
        pm.addResolveInfoForIntent(intent, resolveInfo(packageName, packageName + ".Home"));
    }

    private static ResolveInfo resolveInfo(String packageName, String name) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = packageName;
        ri.activityInfo.name = name;
        return ri;
    }

    private void launcherActivity() {
        // Registering the activity and then a MAIN/LAUNCHER filter makes main the launch target;
        // without both, the first call in refusals throws.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void defaultHomeLauncherGetsTheCount() throws Exception {
        launcherActivity();
        home("com.example.home");
        // A receiver for the badge action inside the home package; refusals leaves it out and gets
        // the badger's refusal.
        pm.addResolveInfoForIntent(new Intent(BADGE), resolveInfo("com.example.home", "com.example.home.Badge"));

        ShortcutBadger.applyCountOrThrow(app, 7);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Takes the last broadcast recorded, which is the one this call sent.
        Intent badge = sent.get(sent.size() - 1);
        assertEquals(BADGE, badge.getAction());
        // The -1 default tells a missing extra apart from a real count of 7.
        assertEquals(7, badge.getIntExtra("badge_count", -1));
        assertEquals(main.getPackageName(), badge.getStringExtra("badge_count_package_name"));
        assertEquals(main.getClassName(), badge.getStringExtra("badge_count_class_name"));
    }

    @Test
    public void listedHomeLauncherGetsItsOwnBroadcast() throws Exception {
        launcherActivity();
        home("com.vivo.launcher");

        ShortcutBadger.applyCountOrThrow(app, 3);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent badge = sent.get(sent.size() - 1);
        assertEquals("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM", badge.getAction());
        assertEquals(3, badge.getIntExtra("notificationNum", -1));
        assertEquals(main.getClassName(), badge.getStringExtra("className"));
    }

    @Test
    public void refusals() {
        // The home is set but no launcher activity is registered yet.
        home("com.example.home");
        // No launch intent: no badger is chosen.
        assertThrows(ShortcutBadgeException.class, () -> ShortcutBadger.applyCountOrThrow(app, 1));

        // The launcher takes no badge broadcast: the badger's refusal is passed on with its cause.
        launcherActivity();
        ShortcutBadgeException e = assertThrows(ShortcutBadgeException.class, () -> ShortcutBadger.applyCountOrThrow(app, 1));
        // The cause being a ShortcutBadgeException itself shows that the outer exception wraps the
        // badger's own refusal; no broadcast may have gone out.
        assertSame(ShortcutBadgeException.class, e.getCause().getClass());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
