/*
 * Adds nothing to MainAdViewListener, so the details banner becomes VISIBLE on load and GONE on
 * failure.
 */
package com.valrivel.blackpinkvideocall;

import com.google.android.gms.ads.AdView;

/**
 * The details screen's AdMob banner listener.
 */
public class DetailsAdViewListener extends MainAdViewListener {
    public DetailsAdViewListener(BlackpinkDetailsActivity activity, AdView adView) {
        super(activity, adView);
    }
}
