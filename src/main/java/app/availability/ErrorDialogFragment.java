/*
 * Wraps an already-built Dialog in a DialogFragment so a FragmentManager can show it, and passes
 * cancellation on to an optional listener. Create instances through newInstance, which stores the
 * dialog and listener; the no-arg constructor leaves both null.
 */
package app.availability;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.decryptstringmanager.DecryptString;

public class ErrorDialogFragment extends DialogFragment {
    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;

    public ErrorDialogFragment() {
    }

    public static ErrorDialogFragment newInstance(Dialog dialog,
                                                  DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment errDialog = new ErrorDialogFragment();
        // Rejects a null dialog before anything is stored, so onCreateDialog returns null only for
        // instances made with the no-arg constructor.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, DecryptString.decryptString("132ef26459a798487f658024c2bead2ad7c5d7a4d2e9fe041076171086a184a4"));
        // Both listeners are cleared before the dialog is stored, so any listeners set on the
        // dialog earlier no longer fire.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        errDialog.dialog = dialog;
        // A null cancelListener leaves the field null, and onCancel then does nothing.
        if (cancelListener != null) {
            errDialog.cancelListener = cancelListener;
        }
        return errDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialog is null only when the fragment was built without newInstance. setShowsDialog(false)
        // runs, and null is still returned.
        if (dialog == null) {
            setShowsDialog(false);
        }

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }

    }
}
