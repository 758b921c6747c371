package com.daldevia.minikey.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.daldevia.minikey.dialog.ImageDialog;

/**
 * Shows a QR code full screen when its thumbnail is tapped.
 */
public class ZxingBitmapUtils {

    /**
     * Opens the bitmap in an ImageDialog (tap to close); the tapped view is not used.
     */
    public static void setZxingBitmap(View view, Context context, Bitmap bitmap) {
        // A null bitmap opens no dialog.
        if (bitmap == null) {
            return;
        }
        new ImageDialog(context, bitmap, "path", null).show();
    }
}
