/*
 * Resolves storage directories and files for the app, using app-specific external storage when it
 * is mounted and internal storage otherwise, and creates each directory before returning it. Cache
 * accounting and cleanup sit alongside: getFolderSize and deleteDir recurse over the internal
 * cache directory and, when mounted, the external one, and getFormatSize turns the byte total into
 * a K/M/G/TB label. The remaining helpers move bytes between files, byte arrays and camera images,
 * and nv21ToJpeg uses getCacheFilePath to place its output. Every method is static and no state is
 * kept between calls.
 */
package com.alnevex.me.util;

import android.Manifest;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.interfac.OnPermissionsResultI;
import com.alnevex.me.interfac.OnResultListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

/**
 * desc：file的相关操作类
 */
public class UtilFile {

    /**
     * 根据传入的文件夹缓存路径得到文件夹路径(如果sd卡存在)
     *
     * @param context    上下文
     * @param cachePaths 缓存路径
     */
    public static String getFilePath(Context context, String cachePaths) {
        String cacheDirectoryPath;
        // The mounted check picks the storage root. getExternalFilesDir(cachePaths) returns a
        // subfolder named cachePaths, so both branches end in a folder of that name under
        // different roots.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDirectoryPath = context.getExternalFilesDir(cachePaths).getAbsolutePath();
        } else {
            cacheDirectoryPath = context.getFilesDir() + File.separator + cachePaths;
        }
        File file = new File(cacheDirectoryPath);
        if (!file.exists()) {
            // The mkdirs result is not checked, so the path is returned whether or not the
            // directory could be made.
            file.mkdirs();
        }
        return cacheDirectoryPath;
    }

    /**
     * 根据传入的缓存文件名得到获取file对象(如果sd卡存在)
     *
     * @param context     上下文
     * @param cacheFolder 缓存文件夹
     * @param cacheName   缓存文件名
     */
    public static File getFile(Context context, String cacheFolder, String cacheName) {
        String cacheDirectoryPath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDirectoryPath = context.getExternalFilesDir(cacheFolder).getAbsolutePath();
        } else {
            cacheDirectoryPath = context.getFilesDir() + File.separator + cacheFolder;
        }
        File file = new File(cacheDirectoryPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the folder is created; the returned File for cacheName may not exist yet.
        return new File(cacheDirectoryPath, cacheName);
    }

    /**
     * 根据传入的缓存相对路径得到缓存文件路径(如果sd卡存在)
     *
     * @param context  上下文
     * @param cachePaths 缓存路径
     */
    public static String getCacheFilePath(Context context, String cachePaths) {

        String cacheDirectoryPath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // On the external branch cachePaths is not appended, so the result is the external
            // cache root itself; only the internal branch adds cachePaths under getCacheDir.
            cacheDirectoryPath = context.getExternalCacheDir().getAbsolutePath();
        } else {
            cacheDirectoryPath = context.getCacheDir() + File.separator + cachePaths;
        }
        File file = new File(cacheDirectoryPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cacheDirectoryPath;
    }

    /**
     * 根据传入的缓存文件名得到file对象(如果sd卡存在)
     *
     * @param context     上下文
     * @param cacheFolder 缓存文件夹
     * @param cacheName   缓存文件名
     */
    public static File getCacheFile(Context context, String cacheFolder, String cacheName) {

        String cacheDirectoryPath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // As in getCacheFilePath, cacheFolder only takes effect on the internal branch, and an
            // external file sits directly in the external cache root.
            cacheDirectoryPath = context.getExternalCacheDir().getAbsolutePath();
        } else {
            cacheDirectoryPath = context.getCacheDir() + File.separator + cacheFolder;
        }
        File file = new File(cacheDirectoryPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(cacheDirectoryPath, cacheName);
    }

    /**
     * 判断sd卡是否准备好
     */
    public static boolean isSd() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Delivers a directory path for type through onResultListener. It is the shared public
     * directory of that type when external storage is mounted and write permission is granted, and
     * otherwise a type-named folder under the app's internal files dir. When storage is not
     * mounted, the listener is called before this method returns.
     */
    public static void getPublicPath(final FragmentActivity activity, final String type, final OnResultListener<String> onResultListener) {
        if (isSd()) {
            UnitPermission unitPermission = new UnitPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
            unitPermission.checkAndRequestPermission(activity, new OnPermissionsResultI() {
                @Override
                public void onResult(boolean[] grantResults) {
                    // grantResults is read in the order the permissions were passed to
                    // UnitPermission; write access at index 0 is needed to use the public directory.
                    if (onResultListener != null && grantResults[0]) {
                        File file = Environment.getExternalStoragePublicDirectory(type);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        onResultListener.onResult(file.getAbsolutePath());
                    } else {
                        File file = new File(activity.getFilesDir() + File.separator + type);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        onResultListener.onResult(file.getAbsolutePath());
                    }
                }
            });
        } else {
            File file = new File(activity.getFilesDir() + File.separator + type);
            if (!file.exists()) {
                file.mkdirs();
            }
            onResultListener.onResult(file.getAbsolutePath());
        }
    }

    /**
     * 根据图片url得到缓存图片的名字
     *
     * @param imageUrl 图片的url
     */
    public static String getFileNameByUrl(String imageUrl) {
        // File splits on the path separator only, so "a/b/c.png" gives "c.png", and anything after
        // the last slash, such as a query, stays in the name.
        File file = new File(imageUrl);
        return file.getName();
    }

    /**
     * 获取文件缓存大小
     * 单位为xxK,xxM,xxG,xxTB
     *
     * @param context 上下文
     */
    public static String getTotalCacheSize(Context context) {
        // The internal and, when mounted, external cache sizes are summed in bytes before
        // formatting.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 获取文件缓存大小
     * 单位byte
     *
     * @param context 上下文
     */
    public static long getTotalCacheSizeLong(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return cacheSize;
    }

    /**
     * 清理缓存
     *
     * @param context 上下文
     */
    public static void clearAllCache(Context context) {
        // deleteDir removes the cache directories themselves as well as their contents. The
        // external one is skipped when storage is not mounted.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 将指定的文件夹整个删除
     * 递归，删除所有子文件夹和文件
     *
     * @param dir 指定的文件夹
     */
    public static boolean deleteDir(File dir) {
        // Children are deleted depth-first before the directory, since File.delete only removes an
        // empty directory. The first child that fails stops the walk and returns false, leaving
        // later children and the directory in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0, length = children.length; i < length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // A null dir counts as success, and a plain file skips the loop and is deleted directly.
        return dir == null || dir.delete();
    }


    /**
     * 删除文件
     *
     * @param file 文件
     */
    public static boolean deleteFile(File file) {
        // Returns false for directories and missing paths instead of deleting them.
        return file.exists() && file.isFile() && file.delete();
    }

    /**
     * 计算指定文件夹的文件大小
     * 该方法为递归方法,慎用
     *
     * @param dir 文件夹
     */
    public static long getFolderSize(File dir) {
        long size = 0;
        try {
            // listFiles returns null for a non-directory, which adds nothing. A null dir throws,
            // is caught below, and yields 0.
            File[] fileList = dir.listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    if (file.isDirectory()) {
                        size = size + getFolderSize(file);
                    } else {
                        size = size + file.length();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化缓存文件大小,转换成标准的大小表示
     * xxK,xxM,xxG,xxTB
     *
     * @param size double类型的size
     */
    public static String getFormatSize(double size) {
        // Each step divides by 1024, and the first unit whose next step would fall below 1 is
        // used. Example: 1536 bytes gives 1.5 KB, which is below 1 MB, so the result is "1.50K".
        // Anything under 1024 bytes returns "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives the shortest decimal form of the double, so
            // HALF_UP rounding to two places acts on those digits.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        // The TB branch builds the BigDecimal from the double itself rather than its string, so
        // rounding acts on the exact binary value.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 根据文件得到byte数组
     */
    public static byte[] getBytesByFile(String filePath) {
        File file = new File(filePath);
        try {
            // Reads in 1000-byte chunks into a growing buffer. Any exception, such as a missing
            // file, makes the method return null.
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将byte数组写入文件
     */
    public static File getFileByBytes(byte[] bytes, String filePath, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            file = new File(filePath, fileName);
            // With append set to false, an existing file is truncated. The parent directory must
            // already exist, because it is not created here.
            fos = new FileOutputStream(file, false);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The File is returned even if the write threw, so a non-null result does not show that
        // the bytes were written.
        return file;
    }
    /**
     * 将Image对象保存到指定的File文件
     *
     * @param image Image对象
     * @param file File对象
     */
    public static void jpegImageToFile(Image image, File file) {
        // For a JPEG Image the single plane holds the compressed bytes, so they are written as
        // they are. The bytes are copied out before the finally block closes the image, and the
        // image is closed whether or not the write succeeds, so the caller must not use it
        // afterwards.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            output.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            image.close();
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 将NV21格式图片转换为JPEG格式文件
     *
     * @param context    上下文
     * @param nv21       NV21图片数据
     * @param width      NV21图片的宽度
     * @param height     NV21图片的高度
     * @return JPEG图片
     */
    public static File nv21ToJpeg(Context context, byte[] nv21, int width, int height) {
        File file = null;
        // Passing null strides lets YuvImage derive the row strides from width, so nv21 is
        // expected to be tightly packed at that width.
        YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        String cacheFilePath = getCacheFilePath(context, Environment.DIRECTORY_PICTURES);
        // Every call writes the same capture.jpg in the cache location, replacing the previous
        // capture.
        file = new File(cacheFilePath, "capture.jpg");
        try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
            // Compresses the whole frame at quality 90. An IOException is swallowed and the File
            // is returned anyway.
            image.compressToJpeg(new Rect(0, 0, width, height), 90, outputStream);
        } catch (IOException ignored) {
        }
        return file;
    }
}
