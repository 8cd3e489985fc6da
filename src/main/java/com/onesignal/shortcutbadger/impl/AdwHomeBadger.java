/*
 * Badger for the two ADW launcher packages that sends the counter broadcast with package, class
 * and count under the extra names that launcher reads.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.Badger;
import com.onesignal.r2.ShortcutBadgeException;

import java.util.Arrays;
import java.util.List;

/**
 * ADW launcher: a counter broadcast.
 */
public class AdwHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Arrays.asList("org.adw.launcher", "org.adwfreak.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException {
        Intent intent = new Intent("org.adw.launcher.counter.SEND");
        intent.putExtra("PNAME", componentName.getPackageName());
        intent.putExtra("CNAME", componentName.getClassName());
        intent.putExtra("COUNT", count);
        // send throws ShortcutBadgeException when no receiver is registered for the action, rather
        // than broadcasting to nobody.
        DefaultBadger.send(context, intent);
    }
}
