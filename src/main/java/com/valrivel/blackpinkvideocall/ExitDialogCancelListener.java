/*
 * Closes the exit dialog it was built with and leaves the activity as it is, so the user stays on
 * the screen.
 */
package com.valrivel.blackpinkvideocall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's Cancel button: dismisses the dialog and stays on the screen.
 */
public class ExitDialogCancelListener implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;

    /**
     * The dialog must be the one holding the button, because onClick dismisses exactly this
     * instance.
     */
    public ExitDialogCancelListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
