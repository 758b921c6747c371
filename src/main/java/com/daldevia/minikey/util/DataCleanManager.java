/*
 * Sizes and empties both the internal and the external cache folders. Both public methods walk the
 * folders recursively, and a null or missing folder counts as empty.
 */
package com.daldevia.minikey.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小与清除缓存(设置页)
 */
public class DataCleanManager {

    /**
     * Size of the internal and external cache folders, e.g. "0K", "12.5K", "3.2M".
     */
    public static String getAppCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file counts its own length. A folder sums its children recursively, and one
        // whose listFiles returns null adds 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Empties the folder; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are emptied first, because File.delete removes a folder only when it is
                // empty.
                deleteDir(f);
                f.delete();
            }
        }
    }

    static String getFormatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.#");
        double kb = size / 1024.0;
        // Anything below 1 KB shows as "0K". For example, 2,621,440 bytes is 2560 KB, then 2.5 MB,
        // shown as "2.5M" with at most one decimal.
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return df.format(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return df.format(mb) + "M";
        }
        return df.format(mb / 1024) + "G";
    }
}
