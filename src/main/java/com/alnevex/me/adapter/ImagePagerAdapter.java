/*
 * Builds one ImageView per image for a looping ViewPager, loading either URLs or drawable
 * resources, and reports clicks by the image's index in the caller's input. The constructor
 * attaches the adapter to its ViewPager at once. Each setter rebuilds all views and hands them to
 * the base adapter, which repeats them over its long page count.
 */
package com.alnevex.me.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnevex.me.R;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.util.UtilBitmap;
import com.alnevex.me.util.UtilImage;

/**
 * @describe 图片ViewPager适配器
 */
public class ImagePagerAdapter extends MePagerAdapter {
    private Context context;
    private int count;
    private boolean xyFixed = true; // 是否拉伸填满 (FIT_XY)
    private ViewGroup parent;
    private ImageView[] imageViews;
    private OnClickPosition onClickPosition;

    public ImagePagerAdapter(ViewPager parent) {
        this.parent = parent;
        context = parent.getContext();
        parent.setAdapter(this);
    }

    /**
     * Applies only to views built by later calls to setImageUrls or setImageResId.
     */
    public void setxyFixed(boolean xyFixed) {
        this.xyFixed = xyFixed;
    }

    public void setImageUrls(String... url) {
        // count keeps the caller's number of images, so clicks report positions within that range
        // even after doubling.
        this.count = url.length;
        // 两张图循环播放时，需要重新设置
        if (url.length == 2) {
            // With two images, the same view would be needed on both sides of the current page at
            // once, and a view can have only one parent; four views a, b, a, b avoid that, with
            // click positions 0, 1, 0, 1.
            url = new String[]{url[0], url[1], url[0], url[1]};
        }
        imageViews = new ImageView[url.length];
        for (int i = 0; i < url.length; i++) {
            ImageView imageView = (ImageView) LayoutInflater
                    .from(context).inflate(R.layout.item_image_vpager, parent, false);
            if (xyFixed) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            UtilImage.setImageUrl(imageView, url[i]);
            setClick(imageView, i % count);
            imageViews[i] = imageView;
        }
        setViews(imageViews);
        // Because getItemPosition returns POSITION_NONE, this makes the ViewPager drop its pages
        // and rebuild them from the new views.
        notifyDataSetChanged();
    }

    public void setImageResId(int... id) {
        this.count = id.length;
        // 两张图循环播放时，需要重新设置
        if (id.length == 2) {
            id = new int[]{id[0], id[1], id[0], id[1]};
        }
        imageViews = new ImageView[id.length];
        for (int i = 0; i < id.length; i++) {
            ImageView imageView = (ImageView) LayoutInflater
                    .from(context).inflate(R.layout.item_image_vpager, parent, false);
            if (xyFixed) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            // Each resource is decoded to a bitmap through UtilBitmap on the calling thread.
            Bitmap bitmap = UtilBitmap.decodeBitmap(parent.getContext(), id[i]);
            imageView.setImageBitmap(bitmap);
            setClick(imageView, i % count);
            imageViews[i] = imageView;
        }
        setViews(imageViews);
        notifyDataSetChanged();
    }

    public void setOnClickPosition(OnClickPosition onClickPosition) {
        this.onClickPosition = onClickPosition;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged always reinstantiates pages.
        return POSITION_NONE;
    }

    /**
     * A click on an image hands its position among the caller's images to onClickPosition.
     */
    private void setClick(ImageView imageView, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPosition != null) {
                    onClickPosition.onClick(position);
                }
            }
        });
    }
}
