/*
 * Stand-in for XUpdate and XUtil (com.xuexiang), which no registry serves: downloads a file over
 * HTTP with progress into a cache directory, hands an APK to the system installer by intent and
 * shows toasts. Only what the sources call.
 */
package com.xuexiang.xutil.file;

import android.os.Environment;

import com.xuexiang.xutil.XUtil;

import java.io.File;

/** Files and directories. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Makes the directory if it is missing; true when it exists afterwards. */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().isEmpty()) {
            return false;
        }
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** The app's files directory, on external storage when it is mounted. */
    public static String getDiskFilesDir() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = XUtil.getContext().getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = XUtil.getContext().getFilesDir();
        }
        return dir.getPath();
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }
}
