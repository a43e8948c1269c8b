// Stand-in for the Facebook Audience Network ad service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdRequester requester = new AdRequester();

    /**
     * Ignores placementId and adSize, which the real view uses for its ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        requester.setAdListener(adListener);
    }

    public void loadAd() {
        requester.loadAd();
    }

    public void destroy() {
        requester.destroy();
    }
}
