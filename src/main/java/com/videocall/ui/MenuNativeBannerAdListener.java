/*
 * Gives the menu's native_banner_ad_container to MainNativeAdListener, so the lookup needs the
 * menu's layout to be set already.
 */
package com.videocall.ui;

import com.valrivel.blackpinkvideocall.MenuActivity;
import com.valrivel.blackpinkvideocall.MainNativeAdListener;
import com.valrivel.blackpinkvideocall.R;

/**
 * The Facebook native banner listener of MenuActivity, for native_banner_ad_container.
 */
public class MenuNativeBannerAdListener extends MainNativeAdListener {
    public MenuNativeBannerAdListener(MenuActivity activity) {
        super(activity.findViewById(R.id.native_banner_ad_container));
    }
}
