/*
 * Badger for the two Samsung launcher packages that hands all the work to a new DefaultBadger.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.r2.Badger;
import com.onesignal.r2.ShortcutBadgeException;

import java.util.Arrays;
import java.util.List;

/**
 * Samsung launchers: the common badge broadcast, which they take from API 21 (the app's minimum).
 */
public class SamsungHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Arrays.asList("com.sec.android.app.launcher", "com.sec.android.app.twlauncher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException {
        // Fails with ShortcutBadgeException when nothing receives the common badge broadcast,
        // since DefaultBadger.send checks first.
        new DefaultBadger().executeBadge(context, componentName, count);
    }
}
