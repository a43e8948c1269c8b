/*
 * Builds an AdMob loader for one native ad and sends the loaded ad into the caller's
 * UnifiedNativeAdView, using the caller's ImageView as its image asset. A MainAdViewListener on
 * the same view makes it VISIBLE when loading succeeds and GONE when it fails, so the caller only
 * supplies the views.
 */
package com.valrivel.blackpinkvideocall;

import android.app.Activity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Loads an AdMob native ad into a UnifiedNativeAdView, with the given ImageView as its picture.
 */
public class Admob_native {
    // AdMob's published test unit for native ads.
    public static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    /** On load the ad fills nativeAdView; on failure nativeAdView is set to GONE. */
    public static void loadNative(Activity activity, final UnifiedNativeAdView nativeAdView, final ImageView imageView) {
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    // The image view is attached before setNativeAd, so the ad is bound with its
                    // image asset already registered.
                    nativeAdView.setImageView(imageView);
                    nativeAdView.setNativeAd(unifiedNativeAd);
                })
                .withAdListener(new MainAdViewListener(activity, nativeAdView))
                .build();
        // The request is built with no extra options, and loading runs asynchronously, so the
        // callbacks above fire later.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
