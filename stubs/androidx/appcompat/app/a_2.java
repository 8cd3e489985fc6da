/*
 * Stand-in for AndroidX AppCompat's action bar (ActionBar, under its shrunk name): it wraps the
 * framework action bar of the activity's window.
 */
package androidx.appcompat.app;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the up arrow (setDisplayHomeAsUpEnabled). */
    public void d(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
