/*
 * Badger for the Vivo launcher that broadcasts the notification number for the app's package and
 * launch class.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.Badger;

import java.util.Collections;
import java.util.List;

/**
 * Vivo launcher: a notification-number broadcast.
 */
public class VivoHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.vivo.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) {
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", componentName.getClassName());
        intent.putExtra("notificationNum", count);
        // Sent without DefaultBadger's receiver check, so it cannot fail for lack of a receiver.
        context.sendBroadcast(intent);
    }
}
