/*
 * Plays a bundled video full screen, chosen by the "Videolist" extra, with a small front-camera
 * preview laid over it. The camera is opened in onCreate, released in onPause and reopened in
 * onResume. Each new Camera is handed to the same CameraPreview through setCamera, so the preview
 * view is kept while the camera itself is freed in the background. Hanging up returns to
 * ListActivity, and Back runs ExitAction.perform and finishes.
 */
package com.valrivel.blackpinkvideocall;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valrivel.blackpinkvideocall.camera.CameraPreview;

public class CallAcivity extends AppCompatActivity {

    public Uri videoUri;
    public VideoView videoView;
    public String videoId;
    public LinearLayout previewLayout;
    public Context context;
    public ImageView hangUpButton;

    public Camera camera;
    public CameraPreview cameraPreview;

    @Override
    public void onBackPressed() {
        ExitAction.perform();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_acivity);

        context = this;
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Rotating the display by 90 degrees suits a portrait screen; onResume repeats the same
        // two calls for a reopened camera.
        camera.setDisplayOrientation(90);
        previewLayout = findViewById(R.id.cPreview);
        ViewGroup.LayoutParams layoutParams = previewLayout.getLayoutParams();
        // Preview is 30% of the screen width with a 2:3 aspect ratio
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.3);
        // Integer division halves first: a 1080-pixel-wide screen gives width 324 and height 324 /
        // 2 * 3 = 486, and an odd width of 325 gives 162 * 3 = 486 as well.
        layoutParams.height = layoutParams.width / 2 * 3;

        previewLayout.setLayoutParams(layoutParams);
        cameraPreview = new CameraPreview(context, camera);
        previewLayout.addView(cameraPreview);

        videoId = getIntent().getExtras().getString("Videolist");
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoView = findViewById(R.id.videos);

        // Ids "1" to "4" each map to one raw video resource, addressed as an android.resource URI
        // built from the package name and the resource id.
        if (videoId.equals("1")) {
            videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.jennie);
        }else if (videoId.equals("2")) {
            videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.jisoo);
        }else if (videoId.equals("3")) {
            videoUri  = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.lisa);
        }else if (videoId.equals("4")) {
            videoUri  = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.rose);
        }

        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        videoView.start();

        hangUpButton = findViewById(R.id.hang_up);
        hangUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishing after starting ListActivity keeps the call screen off the back stack;
                // onPause then releases the camera.
                Intent intent = new Intent(CallAcivity.this, ListActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            // The preview callback is cleared before release so no frames arrive for a freed
            // camera, and setting the field to null is what tells onResume to reopen it.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String msg = "no null";
        // On the first resume after onCreate the camera is still open, so nothing is reopened and
        // "no null" is logged.
        if (camera == null) {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            msg = "null";
        }
        Log.d("nu",msg);
    }

}
