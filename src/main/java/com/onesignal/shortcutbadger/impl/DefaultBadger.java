package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.a_2;
import com.onesignal.r2.b_2;

import java.util.Collections;
import java.util.List;

/**
 * Fallback for launchers that take the common badge broadcast; serves no named launcher.
 */
public class DefaultBadger implements a_2 {

    static final String ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

    @Override
    public List<String> a() {
        return Collections.emptyList();
    }

    @Override
    public void a(Context context, ComponentName componentName, int count) throws b_2 {
        send(context, intent(componentName, count));
    }

    // The common badge broadcast for the component.
    static Intent intent(ComponentName componentName, int count) {
        Intent intent = new Intent(ACTION);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", componentName.getPackageName());
        intent.putExtra("badge_count_class_name", componentName.getClassName());
        return intent;
    }

    // Sends the broadcast only when some receiver takes it.
    static void send(Context context, Intent intent) throws b_2 {
        if (!resolves(context, intent)) {
            throw new b_2("unable to resolve intent: " + intent);
        }
        context.sendBroadcast(intent);
    }

    static boolean resolves(Context context, Intent intent) {
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
    }
}
