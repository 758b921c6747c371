/*
 * Stateless helpers for the VoIP module: the current time in milliseconds or whole seconds, a
 * fast/slow guess for a network type, field copying between objects by reflection, the app's
 * storage directory, and file copies from disk or from the APK's assets. The copy helpers catch
 * their failures, print a stack trace, and return false or skip the field instead of throwing.
 */
package com.daldevia.voip;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;

import org.linphone.mediastream.Log;

public class Utils {
    /**
     * Both time helpers read epoch time from Calendar; getUTC integer-divides by 1000, so 1,999 ms
     * gives 1.
     */
    public static long getTimeStamps() {
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis();
    }

    public static long getUTC() {
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis() / 1000;
    }

    /**
     * Wi-Fi and every non-mobile type count as fast. On mobile, only 1xRTT, CDMA, EDGE, EVDO_0 and
     * GPRS are slow, and unlisted or unknown subtypes count as fast.
     */
    private static boolean isConnectionFast(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            Log.i("Utils", " TYPE_WIFI");
            return true;
        }
        if (type == ConnectivityManager.TYPE_MOBILE) {
            Log.i("Utils", " TYPE_MOBILE");
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    Log.i("Utils", " NETWORK_TYPE_1xRTT  ~ 50-100 kbps");
                    return false; // ~ 50-100 kbps
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    Log.i("Utils", " NETWORK_TYPE_CDMA  ~ 14-64 kbps");
                    return false; // ~ 14-64 kbps
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    Log.i("Utils", " NETWORK_TYPE_EDGE  ~ 50-100 kbps");
                    return false;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    Log.i("Utils", " NETWORK_TYPE_EVDO_0  ~ 25 kbps");
                    return false; // ~ 25 kbps
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    Log.i("Utils", " NETWORK_TYPE_EVDO_A  600-1400 kbps");
                    return true; // ~ 600-1400 kbps
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    Log.i("Utils", " NETWORK_TYPE_GPRS  ~ 100 kbps");
                    return false; // ~ 100 kbps
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    Log.i("Utils", " NETWORK_TYPE_HSDPA  2-14 Mbps");
                    return true; // ~ 2-14 Mbps
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    Log.i("Utils", " NETWORK_TYPE_HSPA  700-1700 bps");
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    Log.i("Utils", " NETWORK_TYPE_HSUPA  1-23 Mbps");
                    return true; // ~ 1-23 Mbps
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    Log.i("Utils", " NETWORK_TYPE_UMTS  400-7000 Mbps");
                    return true;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    Log.i("Utils", " NETWORK_TYPE_UNKNOWN");
                    return true;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    Log.i("Utils", " NETWORK_TYPE_EHRPD  1-2 Mbps");
                    return true; // ~ 1-2 Mbps
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    Log.i("Utils", " NETWORK_TYPE_EVDO_B  5 Mbps");
                    return true; // ~ 5 Mbps
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    Log.i("Utils", " NETWORK_TYPE_HSPAP  10-20 Mbps");
                    return true; // ~ 10-20 Mbps
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    Log.i("Utils", " NETWORK_TYPE_IDEN  10+ Mbps");
                    return true;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    Log.i("Utils", " NETWORK_TYPE_LTE  400-1000 kbps");
                    return true;
                // Unknown
                default:
                    return true;
            }
        } else {
            Log.i("Utils", "NETWORK_TYPE_UNKNOWN");
            return true;
        }
    }

    /**
     * 对象对象成员变量简单复制
     *
     * @param src  拷贝的数据
     * @param dest 接收的地址
     */
    public static void simpleObjectCopy(Object src, Object dest) {
        // If either object is null, the copy does nothing.
        if (src == null || dest == null) {
            return;
        }
        // Only fields declared on each object's own class are seen, not inherited ones. Each
        // source field goes into the first destination field with the same name, and unmatched
        // fields are skipped. A name match with an incompatible type throws
        // IllegalArgumentException, which is not caught here.
        Field[] srcFields = src.getClass().getDeclaredFields();
        Field[] destFields = dest.getClass().getDeclaredFields();
        for (Field field : srcFields) {
            // setAccessible lets private fields be read and written.
            field.setAccessible(true);
            String fieldName = field.getName();
            try {
                Object value = field.get(src);
                for (Field f : destFields) {
                    f.setAccessible(true);
                    if (fieldName.equals(f.getName())) {
                        f.set(dest, value);
                        break;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 获取SD卡路径,SD卡不存在时返回系统根目录.
     *
     * @return the string
     */
    public static String getSDPath() {
        File sdDir = null;
        // Only the exact MEDIA_MOUNTED state uses external storage; read-only or absent storage
        // falls back to the system root directory.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); // 判断sd卡是否存在

        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        } else {
            sdDir = Environment.getRootDirectory();
        }
        return sdDir.getAbsolutePath();
    }

    public static String getExternalDir(Context ctx) {

        // Builds the path under the storage root from the package name and creates any missing
        // directories, returning the path whether or not mkdirs succeeds.
        String dir = getSDPath() + "/android/data/" + ctx.getApplicationContext().getPackageName();
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }

        return dir;
    }

    /**
     * Copies in 1 KB chunks until read reports no bytes; any exception, such as a missing source,
     * gives false.
     */
    public static boolean copyFile(String srcPath, String desPath) {
        InputStream in;
        try {
            in = new FileInputStream(srcPath);

            OutputStream out;

            out = new FileOutputStream(desPath);

            byte[] bt = new byte[1024];
            int count;
            while ((count = in.read(bt)) > 0) {
                out.write(bt, 0, count);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean copyFromAssets(Context context, String fileName, String path) {
        // A null context returns false before any file is touched.
        if (context == null) {
            return false;
        }
        try {
            // The destination is opened before the asset, so a missing asset still leaves an empty
            // file at path; any existing content is overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            byte[] buffer = new byte[1024];
            int count;
            // Copies 1 KB at a time until read returns -1 at the end of the asset.
            while ((count = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, count);
            }
            fileOutputStream.close();
            inputStream.close();
            return true;
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return false;
    }
}
