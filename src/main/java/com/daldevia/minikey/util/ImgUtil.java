package com.daldevia.minikey.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picked or taken photo into the app's cache before upload.
 */
public class ImgUtil {

    /**
     * Writes a shrunk JPEG copy of the image and returns its path; the original path when the
     * image cannot be read or written. Its callers catch FileNotFoundException, so it is declared.
     */
    public static String compressImage(Context context, String filePath) throws FileNotFoundException {
        // A null bitmap means the file could not be shrunk, so the original path is returned
        // unchanged.
        Bitmap bitmap = BitmapUtil.compressImageFromFile(filePath);
        if (bitmap == null) {
            return filePath;
        }
        // The millisecond timestamp keeps successive copies apart; two calls in the same
        // millisecond write the same file.
        File out = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            // Quality 60, lower than the 90 used by FileUtils.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            // The path is returned after the finally block has closed the stream.
            return out.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
