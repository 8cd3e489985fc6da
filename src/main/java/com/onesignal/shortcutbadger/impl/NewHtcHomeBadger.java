/*
 * Badger for the HTC launcher that sends the count as two broadcasts, one keyed by the component
 * and one by the package.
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
 * HTC launcher: a notification broadcast for the component and a shortcut broadcast for the
 * package; both go out when the launcher takes either.
 */
public class NewHtcHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.htc.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException {
        Intent notification = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        // flattenToShortString drops the package prefix from a class in the same package; for
        // example, com.example/com.example.Main becomes com.example/.Main.
        notification.putExtra("com.htc.launcher.extra.COMPONENT", componentName.flattenToShortString());
        notification.putExtra("com.htc.launcher.extra.COUNT", count);
        Intent shortcut = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        shortcut.putExtra("packagename", componentName.getPackageName());
        shortcut.putExtra("count", count);
        // Throws only when neither intent has a receiver; if either one has a receiver, both are
        // still broadcast, and the error text names only the shortcut intent.
        if (!DefaultBadger.resolves(context, notification) && !DefaultBadger.resolves(context, shortcut)) {
            throw new ShortcutBadgeException("unable to resolve intent: " + shortcut);
        }
        context.sendBroadcast(notification);
        context.sendBroadcast(shortcut);
    }
}
