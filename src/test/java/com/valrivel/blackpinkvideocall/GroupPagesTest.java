/*
 * Checks the group info pages under Robolectric. The members list opens BlackpinkDetailsActivity
 * with the tapped member's extras, and the details page shows them; the why page shows its picture
 * and texts. Every ad slot goes GONE when its ad fails or when ads are turned off. It reuses
 * CallFlowTest's layOut and imageOf helpers.
 */
package com.valrivel.blackpinkvideocall;

import static com.valrivel.blackpinkvideocall.CallFlowTest.imageOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupPagesTest {

    @After
    public void adsOn() {
        // Restores the static ads flag, so adSlotsAreGoneWithAdsOff cannot leak into later tests.
        Pereferences.adsEnabled = true;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes any number of view ids and fails on the first one that is not GONE.
     */
    private static void assertGone(Activity activity, int... ids) {
        for (int id : ids) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void membersListOpensDetailsOfTappedMember() {
        MembersOfBlackpinkActivity activity = Robolectric.buildActivity(MembersOfBlackpinkActivity.class).setup().get();
        CallFlowTest.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.rv_bts);
        // The count comes from the adapter, which needs no layout; the earlier layOut is what
        // makes rows exist to click.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("1. Jennie", ((TextView) list.getChildAt(0).findViewById(R.id.member_name)).getText().toString());

        // The second row is checked end to end: first its extras, then the details page built from
        // that same intent.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlackpinkDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.jisoo, intent.getIntExtra("image", 0));
        assertEquals("2. Jisoo", intent.getStringExtra("title"));
        // Only the start of the detail text is compared, so the rest of the text can change.
        assertTrue(intent.getStringExtra("detail").startsWith("The oldest member in the group, Jisoo"));

        // Feeding the captured intent into a new details activity shows that the page reads the
        // same keys the adapter writes.
        BlackpinkDetailsActivity details = Robolectric.buildActivity(BlackpinkDetailsActivity.class, intent).setup().get();
        assertEquals(R.drawable.jisoo, imageOf(details.findViewById(R.id.iv_img)));
        assertEquals("2. Jisoo", text(details, R.id.tv_title));
        assertEquals(intent.getStringExtra("detail"), text(details, R.id.tv_detail));
    }

    @Test
    public void whyPageShowsItsPictureAndTexts() {
        WhyBlackpinkActivity activity = Robolectric.buildActivity(WhyBlackpinkActivity.class).setup().get();
        assertEquals(R.drawable.img1, imageOf(activity.findViewById(R.id.mainImg)));
        assertEquals("Why are they called Blackpink?", text(activity, R.id.mainGrp));
        assertTrue(text(activity, R.id.mainDetail).startsWith("The group’s name was conceived"));
    }

    @Test
    public void adSlotsHideWhenAdsFail() {
        Activity members = Robolectric.buildActivity(MembersOfBlackpinkActivity.class).create().get();
        // The details page is created from an empty intent, so none of its extras are present in
        // this test.
        Activity details = Robolectric.buildActivity(BlackpinkDetailsActivity.class, new Intent()).create().get();
        Activity why = Robolectric.buildActivity(WhyBlackpinkActivity.class).create().get();
        // Before the looper runs, the slot is still VISIBLE.
        assertEquals(View.VISIBLE, why.findViewById(R.id.banner_container).getVisibility());
        // One idle delivers the pending ad failures for all three screens at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertGone(members, R.id.native_ad_view, R.id.banner_container);
        assertGone(details, R.id.native_banner_ad_container, R.id.adView);
        assertGone(why, R.id.banner_container, R.id.native_banner_ad_container);
    }

    @Test
    public void adSlotsAreGoneWithAdsOff() {
        // With ads off the slots are GONE right after create, before any looper idling.
        Pereferences.adsEnabled = false;
        assertGone(Robolectric.buildActivity(MembersOfBlackpinkActivity.class).create().get(), R.id.banner_container);
        assertGone(Robolectric.buildActivity(BlackpinkDetailsActivity.class, new Intent()).create().get(), R.id.native_banner_ad_container);
        assertGone(Robolectric.buildActivity(WhyBlackpinkActivity.class).create().get(),
                R.id.banner_container, R.id.native_banner_ad_container);
    }
}
