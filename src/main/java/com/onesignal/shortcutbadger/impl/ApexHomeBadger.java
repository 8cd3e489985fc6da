/*
 * Badger for the Apex launcher that sends a counter-changed broadcast carrying the component's
 * package and class and the count.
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
 * Apex launcher: a counter broadcast.
 */
public class ApexHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.anddoes.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException {
        Intent intent = new Intent("com.anddoes.launcher.COUNTER_CHANGED");
        intent.putExtra("package", componentName.getPackageName());
        intent.putExtra("count", count);
        intent.putExtra("class", componentName.getClassName());
        // Goes through DefaultBadger.send, so an unregistered action fails with
        // ShortcutBadgeException; the order of extras is irrelevant because they are looked up by
        // key.
        DefaultBadger.send(context, intent);
    }
}
