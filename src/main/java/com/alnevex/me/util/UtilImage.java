/*
 * Sizes and loads images into ImageViews and repacks planar YUV data into NV21. The setImageUrl
 * overloads hide the view when the URL is empty and then pass the URL to Glide. Glide loads it
 * straight into the view, with placeholder and error drawables, or as a Bitmap into a caller's
 * target. The two YUV methods copy the luma plane unchanged and then write chroma as alternating V
 * and U bytes.
 */
package com.alnevex.me.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

public class UtilImage {
    /**
     * Scales the view height so that imageWidth/imageHeight holds at screen width: height =
     * outHeight * screenWidth / outWidth, the bounds read from the drawable resource with.
     */
    public static void formatHeight(Activity activity, ImageView imageView, int with) {
        int hight;
        DisplayMetrics displayMetrics;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // options.inJustDecodeBounds为true，可以只获取大小不获取数据
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(activity.getResources(), with, options);
        //获取屏幕宽度分辨率
        displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //算出比例
        int f1 = options.outHeight;
        int f2 = displayMetrics.widthPixels;
        int f3 = options.outWidth;
        // The multiplication runs first in integer math. Example: an 800x400 drawable on a
        // 1080-pixel-wide screen gives 400*1080/800 = 540.
        hight = f1 * f2 / f3;
        //重新定义图片高度
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = hight;
        imageView.setLayoutParams(lp);
    }

    public static void setImageUrl(ImageView imageView, final String url) {
        if (imageView == null) {
            return;
        } else if (UtilString.isEmpty(url)) {
            // Hiding the view does not return, so the Glide load below still runs with the empty
            // URL.
            imageView.setVisibility(View.GONE);
        }
        //导入 glide.jar包
        Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
    }
    public static void setImageUrl(Context context, ImageView imageView, final String url) {
        if (imageView == null) {
            return;
        } else if (UtilString.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        }
        //导入 glide.jar包
        Glide.with(context).load(url).into(imageView);
    }
    public static void setImageUrl(ImageView imageView, final String url, @DrawableRes int placeholderId, @DrawableRes int errorId) {
        if (UtilString.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderId)
                .error(errorId);
        Glide.with(imageView.getContext().getApplicationContext()).load(url).apply(options).into(imageView);
    }

    public static void setImageUrl(ImageView imageView, final String url, SimpleTarget<Bitmap> simpleTarget) {
        if (UtilString.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        }
        // The bitmap goes to simpleTarget, not to imageView; the view only supplies the context
        // and is hidden on an empty URL.
        Glide.with(imageView.getContext().getApplicationContext()).asBitmap().load(url).into(simpleTarget);
    }

    /**
     * YUV422 To YUV420SP(NV21)
     */
    public static void yuv422ToYuv420sp(byte[] y, byte[] u, byte[] v, byte[] nv21, int stride, int height) {
        // Chroma writing starts at sizeY while the loop bound uses y.length, so y is expected to
        // hold exactly height*stride bytes. nv21 must fit that plus u.length/2 + v.length/2 bytes.
        int sizeY = height * stride;

        System.arraycopy(y, 0, nv21, 0, y.length);
        int u2 = 0;
        int v2 = 0;
        // Every second u and v row is used, halving vertical chroma: interleaved VU pairs fill
        // u.length/2 + v.length/2 bytes.
        for (int i = sizeY; i < (y.length + u.length / 2 + v.length / 2); i += 2) {
            nv21[i] = v[v2];
            nv21[i + 1] = u[u2];
            v2++;
            u2++;
            // After each chroma row of stride/2 samples, the indices jump one more row. Example
            // with stride 8: u2 runs 0..3, reaches 4 and jumps to 8, so samples 4..7 are skipped.
            if (u2 % (stride / 2) == 0) {
                u2 += stride / 2;
                v2 += stride / 2;
            }
        }
    }

    /***
     * YUV420 To YUV420SP(NV21)
     */
    public static void yuv420ToYuv420sp(byte[] y, byte[] u, byte[] v, byte[] nv21, int stride, int height) {
        int sizeY = height * stride;

        System.arraycopy(y, 0, nv21, 0, y.length);
        int u2 = 0;
        int v2 = 0;
        // Each U and V sample is used once, so u and v are expected to have the same length. Each
        // pass writes one V byte and then one U byte until y.length + u.length + v.length bytes
        // are filled.
        for (int i = sizeY; i < (y.length + u.length + v.length); ) {
            nv21[i++] = v[v2];
            nv21[i++] = u[u2];
            u2++;
            v2++;
        }

    }
}
