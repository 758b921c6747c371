/*
 * Shows bitmaps keyed by path, one row per added path. addBitmap appends a path and stores its
 * SoftReference in the cache under that path, so paths sets the row order while imageCache
 * supplies the pixels. clearData empties both together. The constructor starts with its own empty
 * collections, and getView looks up the bitmap for the row's path and puts it on a recycled or
 * newly inflated ImageView.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

public class CZImgAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<String> paths;
    /**
     * Maps each path in paths to a soft reference, which the garbage collector may clear under
     * memory pressure.
     */
    HashMap<String, SoftReference<Bitmap>> imageCache;


    public CZImgAdapter(Context context, ArrayList<String> paths,
                        HashMap<String, SoftReference<Bitmap>> imageCache) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.paths = new ArrayList<>();
        this.imageCache = new HashMap<>();
    }

    /**
     * Adding the same path twice creates two rows but keeps only the latest reference in the map,
     * so both rows show the same bitmap.
     */
    public void addBitmap(String path, SoftReference<Bitmap> bitmap) {
        this.paths.add(path);
        this.imageCache.put(path, bitmap);
    }

    public void clearData() {
        paths.clear();
        imageCache.clear();
    }


    @Override
    public int getCount() {
        // The row count comes from paths alone; imageCache is only read per row in getView.
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_rent_first_img_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // If the garbage collector has cleared the SoftReference, get() returns null and the
        // ImageView shows no bitmap.
        SoftReference<Bitmap> bitmapSoftReference = imageCache.get(paths.get(position)) ;
        Bitmap bitmap = bitmapSoftReference.get();
        holder.item_img.setImageBitmap(bitmap);

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_img)
        ImageView item_img;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
