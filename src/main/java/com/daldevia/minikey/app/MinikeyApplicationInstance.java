/*
 * Holds app-wide services in a lazily created singleton and in static fields, and offers static
 * helpers that downscale and compress photos. onCreate must run once, from the Application, before
 * getHttpQueue or the push and call services are used. It starts xUtils, takes the GlobalVariable,
 * builds the Volley queue, stores a RequestWithToken in the GlobalVariable, registers pushReceiver
 * with JPush and starts Linphone. Callers only append to and clear the static activity list.
 */
package com.daldevia.minikey.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.daldevia.jpush.JPushUnit;
import com.daldevia.minikey.ble.help.GlobalVariable;
import com.daldevia.minikey.ble.net.RequestWithToken;
import com.daldevia.minikey.face_sdk.FaceDB;
import com.daldevia.minikey.receiver.EPushReceiver;
import com.daldevia.voip.a.LinphoneManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.xutils.x;

public class MinikeyApplicationInstance {

    private Application application;

    private static RequestQueue requestQueue;

    public static boolean isPushCallRunning;

    // activity列表(用来记录启动过的activity)
    public static ArrayList<Activity> list = new ArrayList<Activity>();

    public static MinikeyApplicationInstance mInstance = null;
    // 全局变量
    private GlobalVariable mGlobalVariable;

    // 通知管理
    public static NotificationManager nm;

    public FaceDB mFaceDB;

    /**
     * Turns the door-call and alarm pushes into events; with no screen open it starts the
     * launcher.
     */
    public static EPushReceiver pushReceiver = new EPushReceiver() {
        @Override
        protected void onStartApp(Context context) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        }
    };


    Uri mImage;

    public void onCreate(Application application) {
        this.application = application;

        // 初始化x工具xutils
        x.Ext.init(application);

        mImage = null;
        // 全局变量
        mGlobalVariable = GlobalVariable.getinstance();

        // 初始化网络请求的相关的NET
        requestQueue = Volley.newRequestQueue(application);
        // Must follow the GlobalVariable lookup above, because initInternet stores the token
        // request object into it.
        initInternet();

        // 推送: the account's pushes (door calls, alarms) reach pushReceiver
        JPushUnit.init(application, false);
        JPushUnit.getInstance().registerReceiver(pushReceiver);
        // 软电话: the SIP core that login registers the account on (UtilLinphone.loginSip)
        LinphoneManager.startLinphone(application);
    }

    /**
     * Creates the instance on the first call; MinikeyApplication then sets it up through onCreate.
     */
    public static MinikeyApplicationInstance getInstance() {
        if (mInstance == null) {
            mInstance = new MinikeyApplicationInstance();
        }
        return mInstance;
    }

    public static NotificationManager getNotificationManager() {
        return nm;
    }

    private void initInternet() {
        this.mGlobalVariable.setmRequestWithToken(RequestWithToken
                .getInstance(this.application));
    }

    /**
     * Null until onCreate has built the queue.
     */
    public static RequestQueue getHttpQueue() {
        return requestQueue;
    }

    public static ArrayList<Activity> getList() {
        return list;
    }

    public static void addActivity(Activity activity) {
        list.add(activity);
    }
    public static void clearParkActivity(){
        list.clear();
    }

    /**
     * Reads only the image bounds first, then decodes with a sample size that fits the longer side
     * to the screen. Example: a 4000x3000 photo on a 1080-wide display takes the landscape branch,
     * and 4000/1080 = 3. With integer division, a side less than twice the screen size keeps a
     * sample size of 1.
     */
    public static Bitmap decodeImage(Activity activity, String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        // 获取屏幕的宽、高
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        int displayWidth = display.getWidth();
        int displayHeight = display.getHeight();
        // If the bounds pass could not read the file, the sizes are not above the screen's, so the
        // sample size stays 1 and the final decode returns null.
        opts.inSampleSize = 1;
        if (width > height) {
            // 横屏拍摄
            if (width > displayWidth)
                opts.inSampleSize = width / displayWidth;
        } else {
            // 竖屏拍摄
            if (height > displayHeight)
                opts.inSampleSize = height / displayHeight;
        }
        opts.inJustDecodeBounds = false;
        // RGB_565 stores two bytes per pixel instead of four, halving memory at the cost of alpha.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inDither = true;
        Bitmap image = BitmapFactory.decodeFile(path, opts);
        return image;
    }

    /**
     * 压缩图片
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);  //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Quality goes 100, 80, 60, 40, 20 and stops at 20 even if the result is still over 50 KB.
        // Dividing by 1024 in integers lets up to 52223 bytes count as 50 KB.
        while (baos.toByteArray().length / 1024 > 50 && options > 20) {    //循环判断如果压缩后图片是否大于50kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 20;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            int ll = baos.toByteArray().length;

        }
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = df.format(curDate);
        // The file is named by the current second; a numeric suffix is added when that name is taken.
        File dir = Environment.getExternalStorageDirectory();
        File file = new File(dir, str + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, str + "_" + i + ".jpg");
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Recycling runs even when writing fails, and the File is returned either way, so it
            // may not exist or may be empty.
            recycleBitmap(bitmap);
        }

        return file;
    }

    private static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
