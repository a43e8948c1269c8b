// Stand-in for the Facebook Audience Network ad service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
