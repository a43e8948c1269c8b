// Stand-in for the Google Mobile Ads (AdMob) service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
