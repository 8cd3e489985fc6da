/*
 * Stand-in for the AndroidX support dialog fragment (DialogFragment, under its shrunk name): a
 * framework DialogFragment under the shrunk method names.
 */
package b.j.a;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class c_2 extends DialogFragment {
    public c_2() {
    }

    /** Shows the fragment's dialog (show). */
    public void a(i manager, String tag) {
        show(manager.fragmentManager, tag);
    }

    /** The dialog to show (onCreateDialog). */
    public Dialog n(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return n(savedInstanceState);
    }

    /** Whether the fragment shows as a dialog (setShowsDialog). */
    public void i(boolean showsDialog) {
        setShowsDialog(showsDialog);
    }
}
