package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.a_2;
import com.onesignal.r2.b_2;

import java.util.Collections;
import java.util.List;

/**
 * HTC launcher: a notification broadcast for the component and a shortcut broadcast for the
 * package; both go out when the launcher takes either.
 */
public class NewHtcHomeBadger implements a_2 {

    @Override
    public List<String> a() {
        return Collections.singletonList("com.htc.launcher");
    }

    @Override
    public void a(Context context, ComponentName componentName, int count) throws b_2 {
        Intent notification = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
        notification.putExtra("com.htc.launcher.extra.COMPONENT", componentName.flattenToShortString());
        notification.putExtra("com.htc.launcher.extra.COUNT", count);
        Intent shortcut = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
        shortcut.putExtra("packagename", componentName.getPackageName());
        shortcut.putExtra("count", count);
        if (!DefaultBadger.resolves(context, notification) && !DefaultBadger.resolves(context, shortcut)) {
            throw new b_2("unable to resolve intent: " + shortcut);
        }
        context.sendBroadcast(notification);
        context.sendBroadcast(shortcut);
    }
}
