/*
 * Drives a QR scan end to end. ZXUtil.scanQrcode on a host activity starts CaptureActivity for a
 * result. The test fires the surface callbacks by hand so the activity opens and previews the
 * shadow camera, then feeds it two NV21 preview frames: one blank, one with a QR code drawn in.
 * Only the second may finish the activity with RESULT_OK, and handing that result back to the host
 * must give the decoded text to the listener passed to scanQrcode.
 */
package com.alnevex.me.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alnevex.me.R;
import com.alnevex.me.util.ZXUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/** ZXUtil.scanQrcode: the scanner reads camera frames until ZXing finds a code, and the caller gets its text. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void scanReturnsTheTextOfTheCodeInTheCameraFrame() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Granted before the call, as the scanner needs the camera.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<String> scanned = new ArrayList<>();
        ZXUtil.scanQrcode(host, scanned::add);
        // Runs anything scanQrcode posted to the main thread before the started intent is read.
        ShadowLooper.idleMainLooper();
        // This intent launches CaptureActivity below and is used again to route its result back to
        // the host.
        Intent scan = shadowOf(host).getNextStartedActivityForResult().intent;

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Robolectric never creates a real surface, so each registered callback's surfaceCreated
        // is called by hand. The list is copied first, so callbacks that register or unregister
        // during the loop cannot disturb the iteration.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) capture.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The activity opens this camera once the surface exists; the previewing check shows the
        // preview was started.
        Camera camera = capture.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        // Frames are built at the camera's reported preview size, so the byte layout matches what
        // the preview callback expects.
        Camera.Size size = camera.getParameters().getPreviewSize();

        // A frame without a code changes nothing; the frame with one ends the scan.
        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
        assertFalse(capture.isFinishing());
        shadowOf(camera).invokePreviewCallback(frame("SN:DEV-0042", size.width, size.height));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

        // Passes CaptureActivity's result intent back under the original request intent, which
        // routes it to the scanQrcode listener.
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        assertEquals("[SN:DEV-0042]", scanned.toString());
    }

    /** An NV21 frame: white, with the code's black modules in the brightness plane. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // NV21 is a full-size brightness plane followed by an interleaved colour plane of a
        // quarter of that size each for two channels, giving width*height*3/2 bytes; 640x480 gives
        // 460800.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // 0xFF makes every brightness byte white; the colour tail is filled as well but modules
        // are only drawn in the first width*height bytes.
        java.util.Arrays.fill(nv21, (byte) 0xFF);
        if (text != null) {
            // Three quarters of the shorter side: at 640x480 the code is 360 pixels square, with
            // white space left around it.
            int side = Math.min(width, height) * 3 / 4;
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Centres the code. At 640x480 with side 360 the index is (y + 60) * 640 + x +
                    // 140; 0 is black.
                    if (matrix.get(x, y)) nv21[(y + (height - side) / 2) * width + x + (width - side) / 2] = 0;
                }
            }
        }
        return nv21;
    }
}
