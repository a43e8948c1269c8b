/*
 * Inherits onClick from ExitDialogPlayListener unchanged, so a tap starts an ACTION_VIEW intent
 * for R.string.url.
 */
package com.valrivel.blackpinkvideocall;

import android.app.Activity;

/**
 * The Ad label of the exit dialog's in-house ad: opens R.string.url, as its Play card does.
 */
public class ExitDialogAdListener extends ExitDialogPlayListener {
    public ExitDialogAdListener(Activity activity) {
        super(activity);
    }
}
