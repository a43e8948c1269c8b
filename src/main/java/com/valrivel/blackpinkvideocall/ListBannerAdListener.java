/*
 * Gives ListActivity's bannerContainer to MainNativeAdListener, so that field must already be set
 * when this is constructed.
 */
package com.valrivel.blackpinkvideocall;

/**
 * The member list's Facebook banner listener, for the activity's bannerContainer.
 */
public class ListBannerAdListener extends MainNativeAdListener {
    public ListBannerAdListener(ListActivity activity) {
        super(activity.bannerContainer);
    }
}
