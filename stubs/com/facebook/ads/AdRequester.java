// Stand-in for the Facebook Audience Network ad service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What each ad of this stand-in shares: a load ends later, on the main thread, in no fill. */
class AdRequester implements Ad {
    private AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is read when the answer comes, as callers may set it after loadAd(). */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /** A destroyed ad tells its listener nothing more. */
    public void destroy() {
        adListener = null;
    }

    /**
     * Always false, unlike the real SDK, which returns true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }
}
