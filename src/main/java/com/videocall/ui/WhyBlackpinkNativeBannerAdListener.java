/*
 * Gives WhyBlackpinkActivity's native_banner_ad_container to MainNativeAdListener, so the lookup
 * needs the activity's layout to be set already.
 */
package com.videocall.ui;

import com.valrivel.blackpinkvideocall.WhyBlackpinkActivity;
import com.valrivel.blackpinkvideocall.MainNativeAdListener;
import com.valrivel.blackpinkvideocall.R;

/**
 * The Facebook native banner listener of WhyBlackpinkActivity, for native_banner_ad_container.
 */
public class WhyBlackpinkNativeBannerAdListener extends MainNativeAdListener {
    public WhyBlackpinkNativeBannerAdListener(WhyBlackpinkActivity activity) {
        super(activity.findViewById(R.id.native_banner_ad_container));
    }
}
