/*
 * Gives the details screen's native_banner_ad_container to MainNativeAdListener, so the layout
 * must already be set when this runs.
 */
package com.valrivel.blackpinkvideocall;

/**
 * The details screen's Facebook native banner listener, for native_banner_ad_container.
 */
public class DetailsNativeBannerAdListener extends MainNativeAdListener {
    public DetailsNativeBannerAdListener(BlackpinkDetailsActivity activity) {
        super(activity.findViewById(R.id.native_banner_ad_container));
    }
}
