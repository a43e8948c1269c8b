/*
 * Ends the app from the exit dialog by finishing the given activity together with every activity
 * below it in the same task.
 */
package com.valrivel.blackpinkvideocall;

import android.app.Activity;
import android.view.View;

/**
 * The exit dialog's Exit button: closes the app, every screen of its task.
 */
public class ExitDialogExitListener implements View.OnClickListener {
    public Activity activity;

    public ExitDialogExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
