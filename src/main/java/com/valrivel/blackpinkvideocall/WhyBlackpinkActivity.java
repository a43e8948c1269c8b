/*
 * Shows a fixed image, heading and paragraph about the group's name. When ads are enabled it also
 * shows a Facebook banner and a native banner. The two ads are decided by separate calls to
 * Pereferences.isAdsEnabled() in onCreate. When ads are disabled, their containers are hidden and
 * both ad fields stay null, which the checks in onDestroy rely on.
 */
package com.valrivel.blackpinkvideocall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import com.videocall.ui.WhyBlackpinkBannerAdListener;
import com.videocall.ui.WhyBlackpinkNativeBannerAdListener;

public class WhyBlackpinkActivity extends AppCompatActivity {
    public TextView bts_gp_name,bts_gp_detail;
    public ImageView bts_gp_img;
    public AdView adView;
    public LinearLayout bannerContainer;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeBannerAdContainer;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids bound below must exist in this layout, or findViewById returns null and the
        // setters throw.
        setContentView(R.layout.activity_members_of_blackpink);


        bts_gp_img=findViewById(R.id.mainImg);
        bts_gp_name=findViewById(R.id.mainGrp);
        bts_gp_detail=findViewById(R.id.mainDetail);

        bts_gp_img.setImageResource(R.drawable.img1);
        bts_gp_name.setText("Why are they called Blackpink?");
        bts_gp_detail.setText("The group’s name was conceived to contrast with the perception of femininity commonly associated with the color pink. When Blackpink debuted, their label YG Entertainment said the name intends to convey that the group embodies more than beauty. “I may look sweet, but I don’t act like it,” Jennie sings in the opening lines of “Ddu-Du Ddu-Du,” echoing this message.");


        // The setting is read once for each ad, so if it changed between the two calls only one of
        // the ads would appear.
        if (Pereferences.isAdsEnabled()) {

            // A 50 dp banner using the banner_id placement, added to banner_container before it
            // loads.
            adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            bannerContainer = findViewById(R.id.banner_container);

            // Add the ad view to your activity layout
            bannerContainer.addView(adView);

            // Request an ad
            adView.setAdListener(new WhyBlackpinkBannerAdListener(this));
            adView.loadAd();

        } else {
            // Hiding with GONE frees the space, and adView stays null.
            bannerContainer = findViewById(R.id.banner_container);
            bannerContainer.setVisibility(View.GONE);

        }

        if (Pereferences.isAdsEnabled()) {
            //FACEBOOK BANNER ADS
            nativeBannerAd = new NativeBannerAd(WhyBlackpinkActivity.this, getResources().getString(R.string.native_banner_id));
            // The listener receives only the activity, and the field keeps the ad so onDestroy can
            // destroy it.
            nativeBannerAd.setAdListener(new WhyBlackpinkNativeBannerAdListener(WhyBlackpinkActivity.this));
            nativeBannerAd.loadAd();

        } else {
            // Hiding with GONE removes the container from the layout, and nativeBannerAd stays
            // null.
            nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
            nativeBannerAdContainer.setVisibility(View.GONE);
        }

    }

    /** Destroys the ads that onCreate requested. */
    @Override
    public void onDestroy() {
        // Each null check matches the branch onCreate took for that ad.
        if (adView != null) {
            adView.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
