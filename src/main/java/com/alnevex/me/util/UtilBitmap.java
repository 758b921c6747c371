/*
 * Decodes images into Bitmaps. A file is read twice: first for its bounds only, then at a
 * power-of-two sample size chosen from those bounds. A resource is decoded at full size.
 */
package com.alnevex.me.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UtilBitmap {

    /**
     * Decodes an image file, halving its size until it is at most 1280 pixels on the long side.
     */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = getSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    private static int getSampleSize(int width, int height) {
        int sampleSize = 1;
        // Uses integer division. For example, with 3000x2000 the long side 3000 and then 1500
        // exceed 1280, but 750 does not, so the sample size is 4.
        while (Math.max(width, height) / sampleSize > 1280) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
