/*
 * Shows one item's picture, title and text taken from the launching Intent's "image", "title" and
 * "detail" extras, then adds ads. An Audience Network native banner is requested only when
 * Pereferences.shouldShowAds() is true, while an AdMob banner is loaded in every case. The native
 * banner created in onCreate is the one onDestroy destroys, through the shared nativeBannerAd
 * field.
 */
package com.valrivel.blackpinkvideocall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valrivel.blackpinkvideocall.Utils.Pereferences;

public class BlackpinkDetailsActivity extends AppCompatActivity {
    public ImageView imageView;
    public TextView titleView, detailView;
    public String title, detail;
    public Integer imageRes;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeBannerAdContainer;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blackpink_details);

        imageView = findViewById(R.id.iv_img);
        titleView = findViewById(R.id.tv_title);
        detailView = findViewById(R.id.tv_detail);

        // A missing "image" extra yields 0, and missing "title" or "detail" extras come back null;
        // all three go to the views unchanged.
        imageRes = getIntent().getIntExtra("image", 0);
        title = getIntent().getStringExtra("title");
        detail = getIntent().getStringExtra("detail");

        imageView.setImageResource(imageRes);
        titleView.setText(title);
        detailView.setText(detail);

        // When ads are off the native banner is never created, so nativeBannerAd stays null and
        // onDestroy's null check skips it; the empty container is hidden instead.
        if (Pereferences.shouldShowAds()) {
            nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner_id));
            nativeBannerAd.setAdListener(new DetailsNativeBannerAdListener(this));
            nativeBannerAd.loadAd();
        } else {  nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
            nativeBannerAdContainer.setVisibility(View.GONE);
        }



        // The AdMob banner does not depend on shouldShowAds; its listener receives both the
        // activity and the banner view.
        AdView adView = findViewById(R.id.adView);
        AdRequest adrequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adrequest);
        adView.setAdListener(new DetailsAdViewListener(this, adView));
    }

    /** Destroys the native banner that onCreate requested. */
    @Override
    public void onDestroy() {
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
