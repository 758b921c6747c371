/*
 * Runs a QR scanning screen: the SurfaceView callbacks and the activity's pause and resume open
 * and close one Camera, whose preview frames arrive in onPreviewFrame. The camera field is the
 * shared state; openCamera does nothing while it is set and closeCamera clears it, so the paths
 * can call them in any order. The holder field is set only while the surface exists, which tells
 * onResume whether it can reopen the camera. The first frame that decodes finishes the screen with
 * RESULT_OK; leaving without a code keeps the default canceled result.
 */
package com.alnevex.me.qrcode;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alnevex.me.R;
import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.qrcode.camera.open.CameraFacing;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilLog;
import com.alnevex.me.util.ZXUtil;

/**
 * Shows the back camera and reads its frames until one holds a QR code, then returns the code's
 * text as the result extra EXTRA_result.
 */
public class CaptureActivity extends MeActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String EXTRA_result = "result";

    Camera camera;
    private SurfaceHolder holder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_lib);
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the surface usually does not exist yet, so surfaceCreated opens the
        // camera instead.
        if (holder != null) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // This guard stops a second open when both surfaceCreated and onResume fire for the same
        // surface.
        if (camera != null) return;
        try {
            camera = Camera.open(getCameraId(CameraFacing.BACK));
            // The shown preview is turned by 90 degrees; the frame data handed to onPreviewFrame
            // is not rotated by this call.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // On any failure the error is logged, a toast is shown and whatever part of the camera
            // did open is released.
            UtilLog.urle(e.getMessage());
            ToastGlobal.get().showToast(this, "无法打开相机");
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is removed before stopping so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The first camera that faces that way, or camera 0.
     */
    private static int getCameraId(CameraFacing facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int wanted = facing == CameraFacing.BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        // Camera 0 is also the answer when no camera exists; the open then throws and openCamera
        // handles it.
        return 0;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame size is read from the camera parameters so the decoder gets the width and
        // height that match the data.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = ZXUtil.decode(data, size.width, size.height);
        // A null text means this frame held no readable code, and the preview keeps sending
        // frames.
        if (text != null) {
            // The camera is closed before finishing so no later frame decodes again after the
            // result is set.
            closeCamera();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_result, text));
            finish();
        }
    }
}
