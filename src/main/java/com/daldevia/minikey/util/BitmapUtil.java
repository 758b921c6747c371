package com.daldevia.minikey.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Shrinks photos before they are shown and uploaded.
 */
public class BitmapUtil {

    /**
     * Decodes the file scaled down so that neither side exceeds 800 pixels.
     */
    public static Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Halves until both sides fit: 3000x2000 gives sample 4 and decodes at 750x500. An
        // unreadable file leaves outWidth at -1, so the second decode returns null.
        while (options.outWidth / sample > 800 || options.outHeight / sample > 800) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // RGB_565 uses two bytes per pixel and has no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    /**
     * Re-encodes as JPEG, lowering the quality until it is at most 100 KB (or quality 10).
     */
    public static Bitmap compressBitmap(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Integer division lets up to 103,423 bytes pass; quality stops at 10 after at most ten
        // encodes.
        while (baos.toByteArray().length / 1024 > 100 && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }
}
