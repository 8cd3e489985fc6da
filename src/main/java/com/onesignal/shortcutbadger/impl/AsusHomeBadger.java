/*
 * Badger for the Asus launcher that reuses the common badge broadcast and adds one extra of its
 * own.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.Badger;
import com.onesignal.r2.ShortcutBadgeException;

import java.util.Collections;
import java.util.List;

/**
 * Asus launcher: the common badge broadcast with a VIP count.
 */
public class AsusHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.asus.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException {
        // Starting from DefaultBadger.intent keeps the package, class and count extras identical
        // to the default broadcast.
        Intent intent = DefaultBadger.intent(componentName, count);
        // The VIP count is always sent as 0.
        intent.putExtra("badge_vip_count", 0);
        DefaultBadger.send(context, intent);
    }
}
