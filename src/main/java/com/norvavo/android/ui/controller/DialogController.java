/*
 * Thin wrapper around showing, dismissing and configuring dialogs, so callers go through a
 * replaceable object instead of calling the dialogs directly.
 */
package com.norvavo.android.ui.controller;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;

import com.norvavo.android.R;
import com.norvavo.android.dialog.ApplauseDialog;

public class DialogController {

    public Dialog buildNewDialog(Activity activity) {
        return new Dialog(activity, R.style.applause_dialog);
    }

    public void show(DialogFragment dialogFragment, FragmentManager fragmentManager) {
        // Every fragment shown through this method gets the same tag.
        String tag = "applause_dialog";
        dialogFragment.show(fragmentManager, tag);
    }

    public void dismiss(DialogFragment dialogFragment) {
        dialogFragment.dismiss();
    }

    public void dismiss(ApplauseDialog dialog) {
        dialog.dismiss();
    }

    public void setCancelable(DialogFragment dialogFragment, boolean cancelable) {
        dialogFragment.setCancelable(cancelable);
    }
}
