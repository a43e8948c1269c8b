/*
 * Gives WhyBlackpinkActivity's bannerContainer to MainNativeAdListener, so that field must already
 * be set when this is constructed.
 */
package com.videocall.ui;

import com.valrivel.blackpinkvideocall.WhyBlackpinkActivity;
import com.valrivel.blackpinkvideocall.MainNativeAdListener;

/**
 * The Facebook banner listener of WhyBlackpinkActivity, for the activity's bannerContainer.
 */
public class WhyBlackpinkBannerAdListener extends MainNativeAdListener {
    public WhyBlackpinkBannerAdListener(WhyBlackpinkActivity activity) {
        super(activity.bannerContainer);
    }
}
