/*
 * Stand-in for the AndroidX support fragment manager (FragmentManager, under its shrunk name): it
 * hands on the activity's framework fragment manager.
 */
package b.j.a;

import android.app.FragmentManager;

public class i {
    final FragmentManager fragmentManager;

    public i(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
