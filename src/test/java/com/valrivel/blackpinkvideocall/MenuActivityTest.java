/*
 * Robolectric tests of which screen, link or permission request MenuActivity produces, run where
 * every ad load fails on a later main-looper turn. tapAndIdle drains that looper after a click so
 * those failures run before the started intent is read. Pereferences.adsEnabled is static and
 * shared by all tests, so the @After hook turns it back on after tests that switch it off.
 */
package com.valrivel.blackpinkvideocall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * These arrays are parallel: the button at each index must open the screen at the same index,
     * so their orders must stay in step.
     */
    private static final int[] BUTTONS = {R.id.videoCall, R.id.whyBlackpink, R.id.blackpinkMembInfo};
    private static final Class<?>[] SCREENS = {ListActivity.class, WhyBlackpinkActivity.class, MembersOfBlackpinkActivity.class};

    /**
     * JUnit builds a new test instance per test, so each test starts with an activity that is
     * already created, started and resumed.
     */
    private MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();

    @After
    public void adsOn() {
        Pereferences.adsEnabled = true;
    }

    private String tapAndIdle(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each read sees only screens started since
        // the last read.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreensAtOnceWithAdsOff() {
        Pereferences.adsEnabled = false;
        for (int i = 0; i < BUTTONS.length; i++) {
            // With ads off, the screen starts inside the click itself, so no looper idle is
            // needed.
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** With ads on, a tap opens the screen at once or after both interstitials fail to fill. */
    @Test
    public void buttonsOpenTheirScreensThroughFailingAdsWithAdsOn() {
        for (int i = 0; i < BUTTONS.length; i++) {
            Dialog loading = null;
            // Not every tap takes the ad path, so taps repeat until one shows a new dialog, with
            // 100 tries as the bound, and every tap must still open its screen.
            for (int tap = 0; tap < 100 && loading == null; tap++) {
                Dialog before = ShadowDialog.getLatestDialog();
                assertEquals(SCREENS[i].getName(), tapAndIdle(BUTTONS[i]));
                if (ShadowDialog.getLatestDialog() != before) {
                    loading = ShadowDialog.getLatestDialog();
                }
            }
            assertNotNull("no tap took the ad path", loading);
            assertEquals(ProgressDialog.class, loading.getClass());
            assertFalse(loading.isShowing());
        }
    }

    @Test
    public void linkOpensUrl() {
        activity.findViewById(R.id.wzks).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example/", intent.getDataString());
    }

    @Test
    public void asksForCameraPermission() {
        // The request is made during startup, with no click.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    @Test
    public void backOpensStartScreen() {
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adSlotsHideWhenAdsFailOrAreOff() {
        // The activity is built with create() only, so the posted ad failures have not run yet and
        // the slot still shows.
        activity = Robolectric.buildActivity(MenuActivity.class).create().get();
        View nativeSlot = activity.findViewById(R.id.native_banner_ad_container);
        assertEquals(View.VISIBLE, nativeSlot.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, nativeSlot.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        Pereferences.adsEnabled = false;
        // With ads off, the slot is hidden during create() itself, before any looper idle.
        activity = Robolectric.buildActivity(MenuActivity.class).create().get();
        assertEquals(View.GONE, activity.findViewById(R.id.native_banner_ad_container).getVisibility());
    }
}
