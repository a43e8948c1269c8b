/*
 * Checks the start screen under Robolectric. Each button is tested through the intent its click
 * starts, and Back opens an exit dialog whose views open the in-house ad, dismiss the dialog or
 * finish the app. A lost network shows a toast, and ad slots hide when ads fail or are off.
 */
package com.valrivel.blackpinkvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.valrivel.blackpinkvideocall";
    private static final String URL = "https://apps.example/";

    /**
     * JUnit builds a new test instance for every test, so each test starts with a fresh, fully
     * set-up activity.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void adsOn() {
        Pereferences.adsEnabled = true;
    }

    /**
     * Clicks the view and returns the intent it started, or null if it started none.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void startOpensMenu() {
        assertEquals(MenuActivity.class.getName(), tap(R.id.start).getComponent().getClassName());
    }

    @Test
    public void shareOffersStoreAddressInChooser() {
        Intent chooser = tap(R.id.share);
        // Share wraps an ACTION_SEND intent in a chooser; the shared text is STORE with a language
        // parameter appended.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE + "&hl=en", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStorePage() {
        assertView(STORE, tap(R.id.rate));
    }

    @Test
    public void privacyOpensPolicy() {
        assertView("https://policy.example/2021/01/blackpinks.html?m=1", tap(R.id.privacy));
    }

    @Test
    public void bothGifBannersOpenUrl() {
        assertView(URL, tap(R.id.gif));
        assertView(URL, tap(R.id.gif2));
    }

    private void pressBack() {
        // Sends a full key press, down and then up, as the hardware Back key would.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backShowsExitDialogWhoseControlsWork() {
        // A key other than Back is not consumed and opens no dialog.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(ShadowDialog.getLatestDialog());

        pressBack();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The banner, Ad label and Play card each open the same URL.
        for (int id : new int[] {R.id.banner, R.id.ad, R.id.play}) {
            dialog.findViewById(id).performClick();
            assertView(URL, shadowOf(activity).getNextStartedActivity());
        }
        // Cancel dismisses the dialog; Back is pressed again next because the old dialog is gone.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        pressBack();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cross).performClick();
        assertFalse(dialog.isShowing());
        // The cross only dismisses the dialog, so the activity keeps running.
        assertFalse(activity.isFinishing());

        pressBack();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        // Exit finishes the activity through finishAffinity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lostConnectionIsToldToUser() {
        // The first broadcast arrives with the default active network in place, and no toast is
        // expected.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the receiver take its null branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast text is the no_connection string.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adSlotsHideWhenAdsFailOrAreOff() {
        // create alone leaves the ad callbacks waiting on the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        View nativeSlot = activity.findViewById(R.id.native_ad_container);
        View banner = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, nativeSlot.getVisibility());
        // Idling delivers the failures, which collapse both the native slot and the AdMob banner.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, nativeSlot.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());

        // With ads off, the native slot is GONE straight after create.
        Pereferences.adsEnabled = false;
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
    }
}
