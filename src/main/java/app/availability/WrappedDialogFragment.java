package app.availability;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

/**
 * A dialog fragment that shows a given {@link Dialog}.
 */
public class WrappedDialogFragment extends DialogFragment {

    /**
     * Set only by newInstance, so an instance made in any other way holds null.
     */
    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;

    /**
     * Creates a dialog fragment to display the passed in dialog.
     * @param dialog The dialog to display.
     * @param cancelListener An optional cancel listener.
     */
    public static WrappedDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener
            cancelListener)
    {
        WrappedDialogFragment dialogFragment = new WrappedDialogFragment();
        // Rejects a null dialog before any of its listeners are touched.
        Preconditions.checkNotNull(dialog,
                DecryptString.decryptString("132ef26459a798487f658024c2bead2ad7c5d7a4d2e9fe041076171086a184a4"));
        Dialog checkDialog = dialog;
        // Drops listeners from any earlier owner so that only this fragment reacts to the dialog.
        checkDialog.setOnCancelListener(null);   // To remove any old associations, if any.
        checkDialog.setOnDismissListener(null);  // To remove any old associations, if any.

        dialogFragment.dialog = dialog;

        // With no listener given, the field stays null and onCancel does nothing.
        if (cancelListener != null) {
            dialogFragment.cancelListener = cancelListener;
        }

        return dialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a dialog, the fragment stops acting as a dialog rather than trying to show a
        // null one.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
