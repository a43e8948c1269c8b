/*
 * Drives the call flow under Robolectric. ListActivity rings the tapped member, RingActivity
 * either accepts into CallAcivity or declines back to the list, and CallAcivity plays the member's
 * clip under a camera preview, releasing and reacquiring the camera across pause and resume. Each
 * test reads what was started from the activity shadow's queue of started intents.
 * Pereferences.adsEnabled is static for the whole process, so adsOn restores it after every test.
 */
package com.valrivel.blackpinkvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrivel.blackpinkvideocall.Utils.Pereferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

    @After
    public void adsOn() {
        // Runs after every test, so a test that turns ads off cannot leave them off for the next
        // test.
        Pereferences.adsEnabled = true;
    }

    /** Lays the screen out, as the device does before the user sees the list. */
    static void layOut(Activity activity) {
        // Idling the main looper first lets posted work finish before the views are measured.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // A fixed 480 by 800 window gives RecyclerView a layout pass; without one it has no child
        // rows to read or click.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }

    static int imageOf(View view) {
        // Reads the drawable resource the ImageView's drawable came from, so tests compare
        // resource ids instead of images.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static String className(Intent intent) {
        // Throws NullPointerException when nothing was started, because getNextStartedActivity
        // then returns null.
        return intent.getComponent().getClassName();
    }

    @Test
    public void listShowsFourMembersAndRingsTheTappedOne() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        layOut(activity);
        RecyclerView list = activity.findViewById(R.id.Rview);
        // Four child rows means every member is laid out and can be clicked.
        assertEquals(4, list.getChildCount());
        String[] names = {"Jennie", "Jisoo", "Lisa", "Ros\u00e9"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.member_name)).getText().toString());
        }
        // The fourth row's subtitle shows that subtitles are bound by index along with names.
        assertEquals("Park Chaeyoung", ((TextView) list.getChildAt(3).findViewById(R.id.member_subtitle)).getText().toString());
        assertEquals(R.drawable.lisa, imageOf(list.getChildAt(2).findViewById(R.id.member_img)));

        // Tapping the first and fourth rows checks both ends of the lists: video ids "1" and "4",
        // each with its own picture.
        list.getChildAt(0).performClick();
        Intent ring = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingActivity.class.getName(), className(ring));
        assertEquals("1", ring.getStringExtra("Video"));
        assertEquals(R.drawable.jennie, ring.getIntExtra("BtsMemImg", 0));
        list.getChildAt(3).performClick();
        ring = shadowOf(activity).getNextStartedActivity();
        assertEquals("4", ring.getStringExtra("Video"));
        assertEquals(R.drawable.rose, ring.getIntExtra("BtsMemImg", 0));

        // Back on the list starts MenuActivity and also finishes the list.
        activity.onBackPressed();
        assertEquals(MenuActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listAdSlotsHideWhenAdsFailOrAreOff() {
        // create alone does not run the ad failures, which arrive through the main looper, so the
        // banner is still VISIBLE until the looper is idled.
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).create().get();
        assertEquals(View.VISIBLE, activity.bannerContainer.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.bannerContainer.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_view).getVisibility());

        // With ads off the banner is GONE straight after create, with no idling needed.
        Pereferences.adsEnabled = false;
        activity = Robolectric.buildActivity(ListActivity.class).create().get();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void ringShowsMemberAndAcceptsOrDeclines() {
        // Uses the extras keys MemberAdapter writes, here video id "3" with its picture.
        Intent intent = new Intent().putExtra("Video", "3").putExtra("BtsMemImg", R.drawable.lisa);
        RingActivity activity = Robolectric.buildActivity(RingActivity.class, intent).setup().get();
        assertEquals(R.drawable.lisa, imageOf(activity.findViewById(R.id.profile_image)));

        activity.findViewById(R.id.accept).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallAcivity.class.getName(), className(call));
        // Accept forwards the same video id under another key, "Videolist".
        assertEquals("3", call.getStringExtra("Videolist"));

        // Decline goes back to ListActivity.
        activity.findViewById(R.id.decline).performClick();
        assertEquals(ListActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));
    }

    private static ActivityController<CallAcivity> call(String videoId) {
        // setup runs the whole start-up through resume, so the camera, preview and video exist
        // before the test reads them.
        return Robolectric.buildActivity(CallAcivity.class, new Intent().putExtra("Videolist", videoId)).setup();
    }

    @Test
    public void callPlaysMemberClipUnderCameraPreview() {
        CallAcivity activity = call("1").get();
        String clips = "android.resource://" + activity.getPackageName() + "/";
        assertEquals(clips + R.raw.jennie, shadowOf(activity.videoView).getVideoURIString());
        assertEquals(clips + R.raw.rose, shadowOf(call("4").get().videoView).getVideoURIString());

        ViewGroup.LayoutParams box = activity.previewLayout.getLayoutParams();
        // The preview box is 30 percent of the screen width, with a 2:3 width-to-height ratio. For
        // example, a width of 320 gives 96 wide and 96 / 2 * 3 = 144 tall. The halving is integer
        // division, so an odd width of 97 also gives 144.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.3), box.width);
        assertEquals(box.width / 2 * 3, box.height);
        assertSame(activity.cameraPreview, activity.previewLayout.getChildAt(0));

        // The test calls surfaceCreated on every registered callback itself, which is what starts
        // the preview on the fake holder.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.cameraPreview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(shadowOf(activity.camera).isPreviewing());
        assertSame(holder, shadowOf(activity.camera).getPreviewDisplay());
    }

    @Test
    public void pauseReleasesCameraAndResumeHandsNewOneToPreview() {
        ActivityController<CallAcivity> controller = call("2");
        CallAcivity activity = controller.get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.cameraPreview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera first = activity.camera;
        // Pausing must stop the preview and release the camera.
        controller.pause();
        assertTrue(shadowOf(first).isReleased());
        assertFalse(shadowOf(first).isPreviewing());

        // Resume opens a new camera and hands it to the same CameraPreview. Since surfaceReady is
        // still true, the preview restarts on the same holder without another surfaceCreated.
        controller.resume();
        assertNotSame(first, activity.camera);
        assertSame(activity.camera, activity.cameraPreview.camera);
        assertTrue(shadowOf(activity.camera).isPreviewing());
        assertSame(holder, shadowOf(activity.camera).getPreviewDisplay());
    }

    @Test
    public void hangUpAndBackEndTheCall() {
        CallAcivity activity = call("1").get();
        // Hang up starts ListActivity and finishes the call.
        activity.findViewById(R.id.hang_up).performClick();
        assertEquals(ListActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());

        activity = call("1").get();
        // Back only finishes the call and starts nothing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
