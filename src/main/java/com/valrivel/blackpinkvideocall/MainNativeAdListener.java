/*
 * Ties one ad slot's visibility to a Facebook ad's load result. onAdLoaded makes the slot VISIBLE,
 * onError makes it GONE, and clicks and impressions change nothing. The slot is fixed when the
 * listener is built and is never looked up again.
 */
package com.valrivel.blackpinkvideocall;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Shows a Facebook ad's slot when the ad loads and sets it to GONE when it fails, as the ads-off
 * branch does. The start screen's slot is native_ad_container; the other screens' listeners hand
 * their own slot to the second constructor.
 */
public class MainNativeAdListener implements NativeAdListener {
    public View adSlot;

    public MainNativeAdListener(MainActivity activity) {
        this(activity.findViewById(R.id.native_ad_container));
    }

    /**
     * Because this constructor is protected, only subclasses and this package can pick another
     * slot. A null slot would throw NullPointerException at the first load callback.
     */
    protected MainNativeAdListener(View adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adSlot.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adSlot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
