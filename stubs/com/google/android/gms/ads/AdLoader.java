// Stand-in for the Google Mobile Ads (AdMob) service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader extends AdRequester {

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        /**
         * Ignores context and adUnitId, which the real builder uses to request ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** No native ad ever loads here, so this listener is never called. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            adLoader.setAdListener(adListener);
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
