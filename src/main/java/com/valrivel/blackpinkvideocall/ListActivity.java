/*
 * Lists four entries in a vertical RecyclerView through MemberAdapter, with an AdMob native ad
 * and, when Pereferences.shouldShowAds() allows, an Audience Network banner. The four lists are
 * parallel: the nth image, name, subtitle and video id describe the same entry, so each add block
 * must append to all four in the same order. Back goes to MenuActivity rather than to the previous
 * screen.
 */
package com.valrivel.blackpinkvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.valrivel.blackpinkvideocall.Utils.Pereferences;
import com.valrivel.blackpinkvideocall.adapter.MemberAdapter;

import java.util.ArrayList;

public class ListActivity extends AppCompatActivity {
    public ArrayList<Integer> imageIds = new ArrayList<Integer>();
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<String> subtitles = new ArrayList<String>();
    /**
     * Video ids are the strings "1" to "4", the same values CallAcivity compares against its
     * "Videolist" extra.
     */
    public ArrayList<String> videoIds = new ArrayList<String>();


    public AdView bannerAdView;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ImageView thumbnail = findViewById(R.id.img_thumb);

        // thumbnail is the picture of the AdMob native ad.
        Admob_native.loadNative(this,findViewById(R.id.native_ad_view),thumbnail);

        RecyclerView recyclerView = findViewById(R.id.Rview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        imageIds.add(R.drawable.jennie);
        names.add("Jennie");
        subtitles.add("Kim Jennie");
        videoIds.add("1");

        imageIds.add(R.drawable.jisoo);
        names.add("Jisoo");
        subtitles.add("Kim Jisoo");
        videoIds.add("2");

        imageIds.add(R.drawable.lisa);
        names.add("Lisa");
        subtitles.add("Lalisa/Pranpriya Manoban");
        videoIds.add("3");

        imageIds.add(R.drawable.rose);
        names.add("Ros\u00e9");
        subtitles.add("Park Chaeyoung");
        videoIds.add("4");

        // The adapter receives the lists themselves after they are filled, so the entries must be
        // added before this call.
        MemberAdapter adapter = new MemberAdapter(this, imageIds, names, subtitles, videoIds);
        recyclerView.setAdapter(adapter);

     // Only this branch creates bannerAdView; with ads off it stays null, which is why onDestroy
     // checks it before destroying.
     if (Pereferences.shouldShowAds()) {
         // The banner view is built in code at height 50 and added to the layout container before
         // loadAd is called.
         bannerAdView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
         bannerContainer = findViewById(R.id.banner_container);
         bannerContainer.addView(bannerAdView);
         bannerAdView.setAdListener(new ListBannerAdListener(this));
         bannerAdView.loadAd();
     }else{
         bannerContainer = findViewById(R.id.banner_container);
         bannerContainer.setVisibility(View.GONE);
     }
    }


    @Override
    public void onBackPressed() {
        // Starting MenuActivity and then finishing replaces this screen instead of returning to
        // whatever launched it.
        startActivity(new Intent(this,MenuActivity.class));
        finish();
    }

    /** Destroys the banner that onCreate requested. */
    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
