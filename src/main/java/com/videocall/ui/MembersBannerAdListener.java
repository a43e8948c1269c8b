/*
 * Gives MembersOfBlackpinkActivity's bannerContainer to MainNativeAdListener, so that field must
 * already be set when this is constructed.
 */
package com.videocall.ui;

import com.valrivel.blackpinkvideocall.MembersOfBlackpinkActivity;
import com.valrivel.blackpinkvideocall.MainNativeAdListener;

/**
 * The Facebook banner listener of MembersOfBlackpinkActivity, for the activity's bannerContainer.
 */
public class MembersBannerAdListener extends MainNativeAdListener {
    public MembersBannerAdListener(MembersOfBlackpinkActivity activity) {
        super(activity.bannerContainer);
    }
}
