/*
 * Adds nothing to MainAdViewListener, so the menu banner becomes VISIBLE on load and GONE on any
 * failure.
 */
package com.videocall.ui;

import com.google.android.gms.ads.AdView;
import com.valrivel.blackpinkvideocall.MainAdViewListener;
import com.valrivel.blackpinkvideocall.MenuActivity;

/**
 * The menu's AdMob banner listener.
 */
public class MenuBannerAdListener extends MainAdViewListener {
    public MenuBannerAdListener(MenuActivity activity, AdView adView) {
        super(activity, adView);
    }
}
