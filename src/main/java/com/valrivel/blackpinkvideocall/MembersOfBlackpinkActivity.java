/*
 * Shows a vertical list of four members, each an image resource, a numbered name and a paragraph
 * of text, together with a native ad and, when ads are enabled, a banner. onCreate connects the
 * RecyclerView to a MemberListAdapter built over three parallel lists, then fills those lists.
 * onDestroy releases the banner only if one was created, since the banner field stays null when
 * ads are disabled.
 */
package com.valrivel.blackpinkvideocall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import com.videocall.ui.MembersBannerAdListener;
import com.videocall.ui.adapter.MemberListAdapter;

import java.util.ArrayList;

public class MembersOfBlackpinkActivity extends AppCompatActivity {
  /**
   * These are parallel lists: entry i of Img_bts, Bts_name and Bts_detail describes the same
   * member, so a new entry must be added to all three at the same position.
   */
  public ArrayList<Integer> Img_bts = new ArrayList<>();
  public ArrayList<String> Bts_name = new ArrayList<>();
  public ArrayList<String> Bts_detail = new ArrayList<>();
  public RecyclerView rv_bts;
  public AdView adView;
  public LinearLayout bannerContainer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_whoare_blackpink);


    // The native ad is requested on every creation and is not gated by the ads setting that the
    // banner below checks.
    ImageView mainImg=findViewById(R.id.img_thumb);
    UnifiedNativeAdView unifiedNativeAdView=findViewById(R.id.native_ad_view);
    Admob_native.loadNative(this,unifiedNativeAdView,mainImg);


    rv_bts=findViewById(R.id.rv_bts);
    // Vertical and not reversed, so entries appear top to bottom in the order they were added.
    rv_bts.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

    // The adapter gets the lists while they are still empty. They are filled below, still inside
    // onCreate and so before the list is first laid out.
    MemberListAdapter memberListAdapter=new MemberListAdapter(this,Img_bts,Bts_name,Bts_detail);
    rv_bts.setAdapter(memberListAdapter);


    // Each name carries its own position prefix, so reordering entries means renumbering these
    // strings by hand.
    Img_bts.add(R.drawable.jennie);
    Bts_name.add("1. Jennie");
    Bts_detail.add("Blackpink’s main rapper, who also sings, Jennie was a “trainee” for just shy of six years — the longest of the members. (Under the trainee system in South Korea, aspiring pop idols audition with entertainment agencies to become trainees with the hopes of one day debuting as an artist.) Jennie lived in New Zealand for a period before moving back to South Korea in 2010, and speaks fluent English in addition to Korean and Japanese. She was the first member of Blackpink to release an individual track, titled “SOLO.” The music video showcased her versatility as both a rapper and singer, while further establishing her as a fashion icon through the more than 20 outfits worn within the three-minute clip.");


    Img_bts.add(R.drawable.jisoo);
    Bts_name.add("2. Jisoo");
    Bts_detail.add("The oldest member in the group, Jisoo is a singer, often referred to as Blackpink’s mood-maker. She has a quirky sense of humor and a proclivity for generating on-the-spot songs about any topic — from the weather to a craving for chicken skewers. Jisoo acted in a number of music videos and commercials in her pre-Blackpink years. Although she is the only member who does not speak English fluently, the vocalist is nevertheless trilingual, able to speak Korean, Japanese and Chinese.");

    Img_bts.add(R.drawable.lisa);
    Bts_name.add("3. Lisa");
    Bts_detail.add("Lisa, the youngest member — known as “maknae” — is the main dancer in Blackpink. Born and raised in Thailand, Lisa was in a dance crew at a young age before she auditioned to become a K-pop idol trainee. Besides Thai, Lisa speaks Korean — which she started to learn after moving to South Korea in 2011 — English, Japanese, and basic Chinese. Although she raps and sings, it is the “focused camera” recordings of Lisa’s dancing, a combination of smooth body rolls, sharp hits and captivating facial expressions, that often become the subject of Blackpink’s viral videos.");

    Img_bts.add(R.drawable.rose);
    Bts_name.add("4. Rosé");
    Bts_detail.add("Born in New Zealand and raised in Australia — where she participated in YG Entertainment’s auditions and placed first — Rosé is also fluent in English. She is the group’s main singer, and her distinct voice is easy to recognize. Rosé plays the guitar and piano and frequently covers both English and Korean songs. She recently shared a cover of Halsey’s “Eyes Closed” on her birthday as a gift to fans, writing, “This is such a deep song and I remember at the time when I recorded it, I was needing some of the healing that this song brings to me. I hope you enjoy it as much as I did singing it.”");


    // The ads decision is made once per creation, so a change to the setting takes effect only
    // when this activity is created again.
    if (Pereferences.isAdsEnabled()) {

      // A Facebook Audience Network banner 50 dp tall, using the banner_id string resource as its
      // placement.
      adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);
      // Find the Ad Container
      bannerContainer = findViewById(R.id.banner_container);

      // Add the ad view to your activity layout
      bannerContainer.addView(adView);

      // Request an ad
      adView.setAdListener(new MembersBannerAdListener(this));
      adView.loadAd();

    } else {
      // With ads off the container is hidden with GONE so it takes no space, and adView stays
      // null.
      bannerContainer = findViewById(R.id.banner_container);
      bannerContainer.setVisibility(View.GONE);

    }


  }

  /** Destroys the banner that onCreate requested. */
  @Override
  public void onDestroy() {
    // adView is null when ads were disabled in onCreate, so this check is required.
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
}
