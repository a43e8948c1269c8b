/*
 * Draws a Camera's preview into this SurfaceView. The constructor registers the view for its own
 * surface callbacks; surfaceCreated marks the surface ready and starts the preview, and
 * surfaceChanged restarts it. setCamera swaps in a new camera and starts it at once, but only
 * while the surface exists. surfaceReady is the state that setCamera and the callbacks share.
 */
package com.valrivel.blackpinkvideocall.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows its camera's preview on its own surface: from the moment the surface exists, again when it
 * changes, and for a camera handed over with setCamera while the surface is up.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    /**
     * True from surfaceCreated until surfaceDestroyed.
     */
    public boolean surfaceReady;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        // With no surface there is nothing to draw on, so the new camera waits for the next
        // surfaceCreated.
        if (surfaceReady) {
            startPreview(getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview is stopped before it is rebound, so the camera switches to the changed
        // surface cleanly.
        camera.stopPreview();
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.d("CameraPreview", "Error setting camera preview: " + e.getMessage());
        }
    }
}
