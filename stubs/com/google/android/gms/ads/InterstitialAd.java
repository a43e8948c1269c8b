// Stand-in for the Google Mobile Ads (AdMob) service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends AdRequester {
    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here, unlike the real SDK.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Shows nothing: no ad ever loads here. */
    public void show() {
    }
}
