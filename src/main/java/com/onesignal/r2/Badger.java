package com.onesignal.r2;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Sets the badge count on one kind of home launcher.
 */
public interface Badger {

    // packages of the home launchers this badger serves
    List<String> getSupportLaunchers();

    // pushes count to the launcher for the given launch component
    void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException;
}
