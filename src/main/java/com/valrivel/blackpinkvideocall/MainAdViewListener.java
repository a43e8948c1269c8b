/*
 * Ties one AdMob view's visibility to its load callbacks: the view becomes VISIBLE after a load
 * and GONE after any failure.
 */
package com.valrivel.blackpinkvideocall;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows an AdMob ad's view when the ad loads and hides it (GONE) when it fails to load.
 */
public class MainAdViewListener extends AdListener {
    public Activity activity;
    public View adView;

    public MainAdViewListener(Activity activity, View adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Every error code is handled the same way: the view collapses and takes no layout space.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
