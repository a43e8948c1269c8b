/*
 * Main menu with three image buttons that open ListActivity, WhyBlackpinkActivity and
 * MembersOfBlackpinkActivity, a button that opens a URL from resources, a Google banner and, when
 * ads are enabled, a Facebook native banner. The three screen buttons run the same flow. With ads
 * enabled, a random draw sends about one tap in four through an interstitial first: Facebook's
 * network is tried first, and on error a Google interstitial is tried instead. The dismiss, close
 * and failure callbacks of that chain close a progress dialog and open the target screen. The
 * facebook_interstitial field is shared by all three buttons and is released in onDestroy together
 * with the native banner, and onCreate also requests the camera permission on Android 6.0 and
 * later.
 */
package com.valrivel.blackpinkvideocall;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import com.videocall.ui.MenuBannerAdListener;
import com.videocall.ui.MenuNativeBannerAdListener;

import java.util.Random;

public class MenuActivity extends AppCompatActivity {
    public ImageView videoCall,whyBlackpink,membInfo,urlBtn;
    /**
     * Created only when ads are enabled and null otherwise, which onDestroy checks.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Looked up only when ads are disabled, so that it can be hidden. It stays null otherwise.
     */
    public NativeAdLayout nativeBannerAdContainer;
    public LinearLayout bannerLayout;
    /**
     * Stays null until a tap reaches the ad branch, so onDestroy must check it before destroying.
     */
    public InterstitialAd facebook_interstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // This Google banner loads on every creation, regardless of Pereferences.isAdsEnabled(),
        // unlike the native banner further down.
        com.google.android.gms.ads.AdView adView = findViewById(R.id.adView);
        // The request registers one test device hash. That device receives test ads and other
        // devices receive normal ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new MenuBannerAdListener(this,adView));


        videoCall=findViewById(R.id.videoCall);
        whyBlackpink=findViewById(R.id.whyBlackpink);
        membInfo=findViewById(R.id.blackpinkMembInfo);
        urlBtn=findViewById(R.id.wzks);


        // Opens the URL held in the url string resource with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no installed app can handle it.
        urlBtn.setOnClickListener((View v)-> {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.url)));
            startActivity(intent);

        });


        videoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int  min = 1;
                int max = 8;
                Random r = new Random();
                // nextInt(8) returns 0 to 7, so randomNum runs from 1 to 8. For example, nextInt
                // returning 4 gives 5, which takes the ad branch.
                final int randomNum = r.nextInt((max - min)+ 1) + min;



                // With ads disabled, the drawn number is ignored and the list opens straight away.
                if (!Pereferences.isAdsEnabled()){

                    Intent postIntent = new Intent(MenuActivity.this, ListActivity.class);
                    startActivity(postIntent);

                }else {

                    // Only 2 and 5 of the eight equally likely values attempt an interstitial, so
                    // about one tap in four shows the loading dialog. The other six values fall to
                    // default.
                    switch (randomNum) {
                        case 2:
                        case 5:

                            // This four-argument show makes an indeterminate dialog that the user
                            // cannot cancel, so it stays up until one of the callbacks below
                            // dismisses it.
                            final ProgressDialog progressDialog = ProgressDialog.show(MenuActivity.this, getString(R.string.app_name), getString(R.string.ads_loader), true);

                            // This field is shared by all three buttons and is replaced on every
                            // ad tap, so it always refers to the newest request. The ad it
                            // held is destroyed first.
                            if (facebook_interstitial != null) {
                                facebook_interstitial.destroy();
                            }
                            facebook_interstitial = new InterstitialAd(MenuActivity.this, "IMG_16_9_APP_INSTALL#" + "YOUR_PLACEMENT_ID");
                            facebook_interstitial.loadAd();

                            // The click handler returns right after this listener is attached. The
                            // rest of the flow runs inside these callbacks.
                            facebook_interstitial.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }


                                @Override
                                public void onInterstitialDismissed(Ad ad) {

                                    // The target opens only after the user closes the ad. The
                                    // dialog is dismissed first so it is not left showing over
                                    // this activity.
                                    progressDialog.dismiss();


                                    Intent postIntent = new Intent(MenuActivity.this, ListActivity.class);
                                    startActivity(postIntent);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                    // On any Facebook error the tap falls back to a Google
                                    // interstitial. It is built on the application context and
                                    // held only in this local variable, not in a field.
                                    final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                                    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
                                    // This request registers a different test device hash from the
                                    // one in the banner request.
                                    AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("5BC57CCC99B94209364544900760293F").build();
                                    interstitialAd.loadAd(adRequest1);

                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            // The Google interstitial is shown as soon as it
                                            // loads. The dialog stays up until onAdClosed or
                                            // onAdFailedToLoad dismisses it.
                                            interstitialAd.show();

                                        }

                                        @Override
                                        public void onAdClosed() {
                                            progressDialog.dismiss();
                                            Intent postIntent = new Intent(MenuActivity.this, ListActivity.class);
                                            startActivity(postIntent);


                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            // When the fallback also fails, the dialog is
                                            // dismissed and the target opens without an ad, so a
                                            // failure on both networks still reaches the list.
                                            progressDialog.dismiss();
                                            Intent postIntent = new Intent(MenuActivity.this, ListActivity.class);
                                            startActivity(postIntent);

                                        }
                                    });


                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    // This checks the shared field rather than the ad argument. It
                                    // therefore shows whichever interstitial the field holds at
                                    // that moment, and only once that one reports itself loaded.
                                    if (facebook_interstitial != null && facebook_interstitial.isAdLoaded()) {
                                        facebook_interstitial.show();

                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });


                            break;
                        default:

                            // The other six draws (1, 3, 4, 6, 7 and 8) skip the ad and open the
                            // list immediately.
                            Intent postIntent = new Intent(MenuActivity.this, ListActivity.class);
                            startActivity(postIntent);
                            break;
                    }

                }



            }
        });

        // Uses the same random ad gate and two-network fallback as the videoCall handler, with
        // WhyBlackpinkActivity as the target in every branch.
        whyBlackpink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int  min = 1;
                int max = 8;
                Random r = new Random();
                final int randomNum = r.nextInt((max - min)+ 1) + min;



                if (!Pereferences.isAdsEnabled()){

                    Intent pIntent = new Intent(MenuActivity.this, WhyBlackpinkActivity.class);
                    startActivity(pIntent);

                }

                else {

                    // As in the first handler, only draws 2 and 5 attempt an ad.
                    switch (randomNum) {
                        case 2:
                        case 5:

                            final ProgressDialog progressDialog = ProgressDialog.show(MenuActivity.this, getString(R.string.app_name), getString(R.string.ads_loader), true);

                            if (facebook_interstitial != null) {
                                facebook_interstitial.destroy();
                            }
                            facebook_interstitial = new InterstitialAd(MenuActivity.this, "IMG_16_9_APP_INSTALL#" + "YOUR_PLACEMENT_ID");
                            facebook_interstitial.loadAd();

                            facebook_interstitial.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }


                                @Override
                                public void onInterstitialDismissed(Ad ad) {

                                    progressDialog.dismiss();


                                    Intent pIntent = new Intent(MenuActivity.this, WhyBlackpinkActivity.class);
                                    startActivity(pIntent);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                    // The Google fallback uses the interstitial_id string resource
                                    // as its ad unit.
                                    final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                                    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
                                    AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("5BC57CCC99B94209364544900760293F").build();
                                    interstitialAd.loadAd(adRequest1);

                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            interstitialAd.show();

                                        }

                                        @Override
                                        public void onAdClosed() {
                                            progressDialog.dismiss();
                                            Intent pIntent = new Intent(MenuActivity.this, WhyBlackpinkActivity.class);
                                            startActivity(pIntent);


                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            // A failure on both networks still opens
                                            // WhyBlackpinkActivity after the dialog is dismissed.
                                            progressDialog.dismiss();
                                            Intent pIntent = new Intent(MenuActivity.this, WhyBlackpinkActivity.class);
                                            startActivity(pIntent);

                                        }
                                    });


                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    if (facebook_interstitial != null && facebook_interstitial.isAdLoaded()) {
                                        facebook_interstitial.show();

                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });


                            break;
                        default:

                            // The other draws open the screen with no dialog and no ad request.
                            Intent pIntent = new Intent(MenuActivity.this, WhyBlackpinkActivity.class);
                            startActivity(pIntent);
                            break;
                    }

                }



            }
        });

        // Runs the same flow again, ending at MembersOfBlackpinkActivity. A change to the ad gate
        // or the fallback must be made in all three handlers to keep them alike.
        membInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int  min = 1;
                int max = 8;
                Random r = new Random();
                final int randomNum = r.nextInt((max - min)+ 1) + min;


                if (!Pereferences.isAdsEnabled()){

                    Intent memberInfoIntent = new Intent(MenuActivity.this, MembersOfBlackpinkActivity.class);
                    startActivity(memberInfoIntent);

                }

                else {

                    // Draws 2 and 5 take the interstitial path. Draws 1, 3, 4, 6, 7 and 8 open the
                    // member screen directly.
                    switch (randomNum) {
                        case 2:
                        case 5:

                            final ProgressDialog progressDialog = ProgressDialog.show(MenuActivity.this, getString(R.string.app_name), getString(R.string.ads_loader), true);

                            if (facebook_interstitial != null) {
                                facebook_interstitial.destroy();
                            }
                            facebook_interstitial = new InterstitialAd(MenuActivity.this, "IMG_16_9_APP_INSTALL#" + "YOUR_PLACEMENT_ID");
                            facebook_interstitial.loadAd();

                            facebook_interstitial.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }


                                @Override
                                public void onInterstitialDismissed(Ad ad) {

                                    progressDialog.dismiss();


                                    Intent memberInfoIntent = new Intent(MenuActivity.this, MembersOfBlackpinkActivity.class);
                                    startActivity(memberInfoIntent);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                    // The Google fallback here is also built on the application
                                    // context rather than on this activity.
                                    final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                                    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
                                    AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("5BC57CCC99B94209364544900760293F").build();
                                    interstitialAd.loadAd(adRequest1);

                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            interstitialAd.show();

                                        }

                                        @Override
                                        public void onAdClosed() {
                                            progressDialog.dismiss();
                                            Intent memberInfoIntent = new Intent(MenuActivity.this, MembersOfBlackpinkActivity.class);
                                            startActivity(memberInfoIntent);


                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {
                                            // A failure of the fallback dismisses the dialog
                                            // before opening the screen, as in the other two
                                            // handlers.
                                            progressDialog.dismiss();
                                            Intent memberInfoIntent = new Intent(MenuActivity.this, MembersOfBlackpinkActivity.class);
                                            startActivity(memberInfoIntent);

                                        }
                                    });


                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                    if (facebook_interstitial != null && facebook_interstitial.isAdLoaded()) {
                                        facebook_interstitial.show();

                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });


                            break;
                        default:

                            // This is the direct path taken when the draw is not 2 or 5.
                            Intent memberInfoIntent = new Intent(MenuActivity.this, MembersOfBlackpinkActivity.class);
                            startActivity(memberInfoIntent);
                            break;
                    }

                }



            }
        });



        // The native banner is requested only with ads enabled. Its listener receives just the
        // activity, and the field keeps the ad so onDestroy can release it.
        if (Pereferences.isAdsEnabled()){
            //FACEBOOK BANNER ADS
            nativeBannerAd = new NativeBannerAd(MenuActivity.this, getResources().getString(R.string.native_banner_id));
            nativeBannerAd.setAdListener(new MenuNativeBannerAdListener(MenuActivity.this));
            nativeBannerAd.loadAd();

        }else {
            // With ads disabled the container is hidden with GONE and nativeBannerAd stays null.
            nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
            nativeBannerAdContainer.setVisibility(View.GONE);

        }

        // The request code passed with the permission request. The framework hands it back with
        // the result.
        final int  MY_PERMISSIONS_REQUEST_CAMERA=1;

        // Runtime permissions start at API 23 (M). The SDK check comes first because
        // Context.checkSelfPermission exists only from that level, and && skips the call on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.checkSelfPermission(android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Log.v("Constraints", "Permission is revoked");
            // The user's answer arrives asynchronously, after onCreate has returned.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},

                    MY_PERMISSIONS_REQUEST_CAMERA);

        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Constraints", "Permission is granted");

        }


    }


    @Override
    public void onBackPressed()
    {
        // Back opens MainActivity instead of the default behaviour. super.onBackPressed() is not
        // called, so this activity is not finished here.
        Intent it=new Intent(this, MainActivity.class);
        startActivity(it);
    }

    /** Destroys the newest interstitial and the native banner. */
    @Override
    public void onDestroy() {
        // This field is null if no tap ever reached the ad branch.
        if (facebook_interstitial != null) {
            facebook_interstitial.destroy();
        }
        // nativeBannerAd is null when ads were disabled at creation.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
