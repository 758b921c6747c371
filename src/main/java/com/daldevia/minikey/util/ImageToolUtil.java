package com.daldevia.minikey.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.daldevia.minikey.R;

/**
 * URLs of the server's API and Volley image loading for the old screens.
 */
public class ImageToolUtil {

    private static ImageLoader imageLoader;

    /**
     * The base URL followed by the path (callers append a query or format the result).
     */
    public static String getStringUrl(String base, String path) {
        // No separator is added; exactly one of base and path must carry the slash between them.
        return base + path;
    }

    /**
     * Decoding options that shrink the image by the given factor.
     */
    public static BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // A factor of 2 decodes a 4000x3000 image at 2000x1500, a quarter of the pixels; values
        // below 1 act as 1.
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * The shared image loader, on a request queue of its own with a small memory cache.
     */
    public static ImageLoader setImageView(Context context) {
        // Built on the first call only; the contexts passed to later calls are not used.
        if (imageLoader == null) {
            // The budget is 4 MiB counted in bytes by sizeOf, so a 500x500 ARGB_8888 bitmap of
            // 1,000,000 bytes fills about a quarter of it.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
            // The application context keeps the static loader from holding on to the calling
            // activity.
            imageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }

    /**
     * Loads a photo, showing the placeholder while it loads and the error image if it fails.
     */
    public static void setErrViews(Context context, NetworkImageView view, String url) {
        view.setDefaultImageResId(R.mipmap.img_loading);
        view.setErrorImageResId(R.mipmap.img_error);
        view.setImageUrl(url, setImageView(context));
    }

    /**
     * Loads a category icon, with the icon placeholder while it loads or when it fails.
     */
    public static void setTypeViews(Context context, NetworkImageView view, String url) {
        view.setDefaultImageResId(R.mipmap.img_type_default);
        // The same icon serves as placeholder and error image, so a failed load looks like one
        // still loading.
        view.setErrorImageResId(R.mipmap.img_type_default);
        view.setImageUrl(url, setImageView(context));
    }
}
