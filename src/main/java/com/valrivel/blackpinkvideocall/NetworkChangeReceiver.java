/*
 * Checks connectivity whenever the broadcast arrives and shows a long toast with
 * R.string.no_connection when there is no active network or it is not connected. When a network is
 * connected, nothing is shown.
 */
package com.valrivel.blackpinkvideocall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Receives CONNECTIVITY_ACTION and tells the user when no network is connected any more.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active at all, so the null test
        // must come before isConnected is called.
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_LONG).show();
        }
    }
}
