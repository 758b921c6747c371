package com.alnevex.me.util;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnPermissionsResultI;
import com.alnevex.me.interfac.OnResultListener;
import com.alnevex.me.qrcode.CaptureActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * QR code scanning: CaptureActivity shows the camera and ZXing reads the code in its frames.
 */
public class ZXUtil {

    /**
     * Opens the scanner once the camera permission is granted; the listener gets the code's text.
     */
    public static void scanQrcode(final FragmentActivity activity, final OnResultListener<String> onResultListener) {
        new UnitPermission(Manifest.permission.CAMERA).checkAndRequestPermission(activity, new OnPermissionsResultI() {
            @Override
            public void onResult(boolean[] results) {
                // results[0] is the answer for CAMERA, the only permission asked. On refusal the
                // scanner never opens and the listener is never called.
                if (!results[0]) {
                    ToastGlobal.get().showToast(activity, "没有相机权限");
                    return;
                }
                UtilActivityResult.startActivityForResult(activity, CaptureActivity.class, new OnActivityResultI() {
                    @Override
                    public void onResult(Intent intent) {
                        // The listener is only called when CaptureActivity returns a result. It
                        // gets null if no EXTRA_result was put in the intent.
                        onResultListener.onResult(intent.getStringExtra(CaptureActivity.EXTRA_result));
                    }
                });
            }
        });
    }

    /**
     * The text of a QR code in a camera frame (NV21, whose first width*height bytes are the
     * brightness), or null when the frame holds none.
     */
    public static String decode(byte[] frame, int width, int height) {
        // The crop is the whole frame from (0, 0) and is not mirrored. Only the first width*height
        // bytes are read, so the colour data after them is ignored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        try {
            // Every ReaderException gives null, so a frame without a code and a code that fails to
            // read look the same to the caller.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
