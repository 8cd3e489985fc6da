/*
 * Badger for the OPPO launcher that checks for a receiver of the unsettled-event action before
 * choosing between broadcasting and ZukHomeBadger.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.Badger;

import java.util.Collections;
import java.util.List;

/**
 * OPPO launcher: an unsettled-event broadcast when the launcher takes it, else the badge
 * provider's setAppBadgeCount call. A count of 0 is sent as -1, which clears the badge.
 */
public class OPPOHomeBader implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.oppo.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) {
        if (count == 0) {
            count = -1;
        }
        Intent intent = new Intent("com.oppo.unsettledevent");
        // The extra keys, pakeageName included, go out exactly as spelled here; changing a
        // spelling changes what the receiver reads.
        intent.putExtra("pakeageName", componentName.getPackageName());
        intent.putExtra("number", count);
        intent.putExtra("upgradeNumber", count);
        if (DefaultBadger.resolves(context, intent)) {
            context.sendBroadcast(intent);
        } else {
            // The count here is already remapped, so a count of 0 reaches ZukHomeBadger as -1.
            new ZukHomeBadger().executeBadge(context, componentName, count);
        }
    }
}
