/*
 * Stand-in for AndroidX AppCompat's delegate (AppCompatDelegate, under its shrunk name). It puts the
 * content straight into the activity's framework window and hands out the window's framework action
 * bar, so the lifecycle calls have nothing to add to what the framework already does.
 */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class f {
    private final Activity activity;
    private MenuInflater menuInflater;

    private f(Activity activity) {
        this.activity = activity;
    }

    /** Creates the delegate of an activity; the callback (here unused) would hear of action modes. */
    public static f a(Activity activity, Object callback) {
        return new f(activity);
    }

    // The activity's setContentView and addContentView call these, so they go to the window itself.
    public void c(int layoutResId) {
        activity.getWindow().setContentView(layoutResId);
    }

    public void a(View view) {
        activity.getWindow().setContentView(view);
    }

    public void b(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().setContentView(view, params);
    }

    public void a(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().addContentView(view, params);
    }

    /** Installs the view factory: the framework inflater already makes the framework widgets. */
    public void d() {
    }

    // onCreate, onPostCreate, onPostResume, title, configuration, onStop and onDestroy: the framework
    // window and its action bar handle these themselves.
    public void a(Bundle savedInstanceState) {
    }

    public void b(Bundle savedInstanceState) {
    }

    public void g() {
    }

    public void a(CharSequence title) {
    }

    public void a(Configuration newConfig) {
    }

    public void i() {
    }

    public void f() {
    }

    /** Invalidates the options menu, as the framework activity would. */
    public void e() {
        activity.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    public MenuInflater b() {
        if (menuInflater == null) {
            menuInflater = new MenuInflater(activity);
        }
        return menuInflater;
    }

    /** The action bar, or null when the activity's theme gives the window none. */
    public ActionBar c() {
        return activity.getActionBar();
    }
}
