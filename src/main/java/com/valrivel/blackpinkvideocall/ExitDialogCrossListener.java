/*
 * Subclasses ExitDialogCancelListener without overriding anything, so the cross and Cancel share
 * one dismiss-only onClick.
 */
package com.valrivel.blackpinkvideocall;

import android.app.Activity;
import android.app.Dialog;

/**
 * The exit dialog's cross: dismisses the dialog, as Cancel does.
 */
public class ExitDialogCrossListener extends ExitDialogCancelListener {
    public ExitDialogCrossListener(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
