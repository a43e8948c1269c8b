/*
 * Runs the start screen: it registers a NetworkChangeReceiver for connectivity broadcasts and
 * loads ads. An Audience Network native ad is requested when Pereferences.shouldShowAds() is true,
 * and an AdMob banner is loaded in every case. Buttons open the menu, share or rate the app's
 * store page, or open web pages. Back does not leave directly; onKeyDown builds a fresh exit
 * dialog whose buttons get small listener objects holding this activity, and onDestroy undoes the
 * receiver registration and any native ad that onCreate created.
 */
package com.valrivel.blackpinkvideocall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import pl.droidsonroids.gif.GifImageView;

/**
 * Start screen with ads, start, share, rate and privacy buttons, and an exit dialog shown on Back.
 */
public class MainActivity extends AppCompatActivity {

    public ImageView startButton, shareButton, rateButton, privacyButton;
    public Intent menuIntent;
    public GifImageView gifView, gifView2;
    public NetworkChangeReceiver connectivityReceiver;
    public NativeAd nativeAd;
    public LinearLayout adContainer;

    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        connectivityReceiver = new NetworkChangeReceiver();
        // Paired with the unregisterReceiver call in onDestroy, which relies on this same instance
        // being kept in connectivityReceiver.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // With ads off nativeAd is never created, so onDestroy's null check skips it and the
        // native ad container is hidden.
        if (Pereferences.shouldShowAds()) {
            nativeAd = new NativeAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
            nativeAd.setAdListener(new MainNativeAdListener(this));
            nativeAd.loadAd();
        } else {
            nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAdContainer.setVisibility(View.GONE);
        }



        // The AdMob banner loads regardless of shouldShowAds; its listener receives the activity
        // and the banner view.
        AdView adView = findViewById(R.id.adView);
        AdRequest adrequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adrequest);
        adView.setAdListener(new MainAdViewListener(this, adView));


        startButton = findViewById(R.id.start);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        privacyButton = findViewById(R.id.privacy);
        gifView = findViewById(R.id.gif);
        gifView2 = findViewById(R.id.gif2);

        // Both animated images open the same address, read from the url string resource.
        gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
                startActivity(intent);
            }
        });

        gifView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url)));
                startActivity(intent);
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack under the
                // menu.
                menuIntent = new Intent(MainActivity.this, MenuActivity.class);
                startActivity(menuIntent);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the store details address with the running package name
                // appended plus an English-language parameter, so no app id is written into the
                // code.
                String content = "https://play.google.com/store/apps/details?id=";
                content += getApplicationContext().getPackageName() + "&hl=en";
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Same store address as Share but without the language parameter, opened with
                // ACTION_VIEW so the system picks the handler.
                String link = "https://play.google.com/store/apps/details?id=";
                link += getApplicationContext().getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/2021/01/blackpinks.html?m=1")));
            }
        });
    }

    /**
     * Back builds and shows the exit dialog and is consumed; every other key keeps its default
     * action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // A new Dialog is built on each Back press, so the listeners are attached to fresh views
        // every time.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The animation style is written into the window's own attributes object, and the
        // transparent background drops the default dialog frame behind the layout's views.
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        CardView exit = dialog.findViewById(R.id.exit);
        CardView cancel = dialog.findViewById(R.id.cancel);
        CardView play = dialog.findViewById(R.id.play);
        ImageView banner = dialog.findViewById(R.id.banner);
        ImageView cross = dialog.findViewById(R.id.cross);
        TextView ad = dialog.findViewById(R.id.ad);

        exit.setOnClickListener(new ExitDialogExitListener(this));
        ad.setOnClickListener(new ExitDialogAdListener(this));
        // Only the cancel and cross listeners receive the dialog itself; the exit, ad, play and
        // banner listeners get only the activity.
        cancel.setOnClickListener(new ExitDialogCancelListener(this,dialog));
        play.setOnClickListener(new ExitDialogPlayListener(this));
        banner.setOnClickListener(new ExitDialogBannerListener(this));
        cross.setOnClickListener(new ExitDialogCrossListener(this,dialog));
        dialog.show();
        // Returning true consumes Back, so the default handling does not finish the activity.
        return true;
    }

    /** Releases what onCreate registered and requested. */
    @Override
    public void onDestroy() {
        // unregisterReceiver runs without a check because onCreate registers the receiver on every
        // path, whereas nativeAd is null when ads are off.
        unregisterReceiver(connectivityReceiver);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
