/*
 * Keeps the ads on/off choice in one static flag shared by the whole process; both methods return
 * it as it is.
 */
package com.valrivel.blackpinkvideocall.Utils;

/**
 * The app's one ads setting. Ads are on unless adsEnabled is set to false.
 */
public class Pereferences {
    public static boolean adsEnabled = true;

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    public static boolean shouldShowAds() {
        return isAdsEnabled();
    }
}
