// Stand-in for the Google Mobile Ads (AdMob) service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final AdRequester requester = new AdRequester();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        requester.setAdListener(adListener);
    }

    /**
     * Never throws, unlike the real view when size or unit ID is unset.
     */
    public void loadAd(AdRequest adRequest) {
        requester.loadAd(adRequest);
    }
}
