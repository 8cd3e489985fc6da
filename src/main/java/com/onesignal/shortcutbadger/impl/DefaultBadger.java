/*
 * Holds the broadcast helpers several badgers share: intent builds the common badge broadcast,
 * resolves asks the package manager whether any receiver matches, and send broadcasts only after
 * that check passes. Its own executeBadge simply composes intent and send.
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
 * Fallback for launchers that take the common badge broadcast; serves no named launcher.
 */
public class DefaultBadger implements Badger {

    static final String ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

    @Override
    public List<String> getSupportLaunchers() {
        // An empty list means ShortcutBadger's launcher loop never picks this class; it is reached
        // only as the final fallback or by delegation.
        return Collections.emptyList();
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException {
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
    static void send(Context context, Intent intent) throws ShortcutBadgeException {
        if (!resolves(context, intent)) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent);
        }
        context.sendBroadcast(intent);
    }

    static boolean resolves(Context context, Intent intent) {
        // Flags 0 add no extra filtering; a non-empty receiver list is enough, whichever app owns
        // the receiver.
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
    }
}
