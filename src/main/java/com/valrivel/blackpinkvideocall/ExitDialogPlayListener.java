/*
 * Opens the address stored in R.string.url through an ACTION_VIEW intent and lets the system pick
 * the app that handles it. The Ad and Banner listeners inherit this onClick unchanged.
 */
package com.valrivel.blackpinkvideocall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The Play card of the exit dialog's in-house ad: opens R.string.url, as the start screen's GIF
 * banners do.
 */
public class ExitDialogPlayListener implements View.OnClickListener {
    public Activity activity;

    public ExitDialogPlayListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The string is resolved on every click, from the activity's current resources.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.url)));
        activity.startActivity(intent);
    }
}
