package com.daldevia.minikey.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the app on the external storage: saved photos and the folder they go in.
 */
public class FileUtils {

    /**
     * Saves the bitmap as JPEG under dir/name, making the folder when needed.
     */
    public static void saveBitmap2File(Bitmap bitmap, String dir, String name) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, the
            // FileOutputStream below throws FileNotFoundException, which is an IOException.
            folder.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        try {
            // JPEG quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            // Closing in finally releases the file even when compress or flush throws.
            out.close();
        }
    }

    /**
     * Deletes the files in the folder (the folder stays).
     */
    public static void clearFileWithPath(String dir) {
        File[] files = new File(dir).listFiles();
        // listFiles gives null when dir is not a folder or cannot be read, so there is nothing to
        // delete.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children are cleared first because File.delete fails on a folder that is not
                // empty; subfolders are emptied, then removed by the next line.
                clearFileWithPath(f.getPath());
            }
            f.delete();
        }
    }

    /**
     * Path of a file in the app's picture folder on the external storage.
     */
    public static String getSavePath(String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "minikey");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getPath();
    }
}
