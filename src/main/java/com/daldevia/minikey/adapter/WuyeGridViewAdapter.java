/*
 * Backs a picture grid of at most four chosen images. While fewer than four are shown, an
 * add-picture placeholder follows them. getCount adds the placeholder slot, and getView draws the
 * placeholder drawable in that last slot and bitmaps everywhere else. The Bitmap list drives the
 * grid, while the path list is kept alongside it for the caller. setFiles rebuilds only the
 * bitmaps, decoding each path.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alnevex.me.util.UtilBitmap;
import com.daldevia.minikey.R;

import java.util.ArrayList;

/**
 * 物业报修上传图片适配器
 */
public class WuyeGridViewAdapter extends BaseAdapter {
    Context context;
    private ArrayList<Bitmap> images;
    private ArrayList<String> files;

    public WuyeGridViewAdapter(Context context, ArrayList<Bitmap> images, ArrayList<String> files) {
        this.context = context;
        // Null or empty lists are swapped for fresh ones so that later add calls never meet null;
        // non-empty lists are kept by reference.
        if (images == null || images.size() == 0) {
            this.images = new ArrayList<Bitmap>();
        } else {
            this.images = images;
        }
        if (files == null || files.size() == 0) {
            this.files = new ArrayList<String>();
        } else {
            this.files = files;
        }
    }

    public void setFiles(ArrayList<String> files) {
        ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
        for (String path : files
                ) {
            bitmaps.add(UtilBitmap.decodeBitmap(path));
        }

        images = bitmaps;
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.images = new ArrayList<>();
        this.files = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    /**
     * Each list is replaced, and null or empty input becomes a fresh list; a redraw is requested
     * only for the non-empty ones.
     */
    public void update(ArrayList<Bitmap> images, ArrayList<String> files) {
        this.context = context;
        if (images == null || images.size() == 0) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
            this.notifyDataSetChanged();
        }
        if (files == null || files.size() == 0) {
            this.files = new ArrayList<>();
        } else {
            this.files = files;
            this.notifyDataSetChanged();
        }
    }

    public void addPic(Bitmap bitmap) {
        this.images.add(bitmap);
        this.notifyDataSetChanged();
    }

    public void addFile(String file) {
        this.files.add(file);
        this.notifyDataSetChanged();
    }

    public int getImageSize() {
        return this.images.size();
    }

    @Override
    public int getCount() {

        // Example: 2 images give 3 cells, with cells 0 and 1 showing bitmaps and cell 2 the
        // placeholder; 4 images give exactly 4 cells and no placeholder.
        if (images.size() == 4) {
            return 4;
        }
        return images.size() + 1;
    }

    @Override
    public Bitmap getItem(int position) {
        return this.images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, so convertView is never reused.
        View view = LayoutInflater.from(context).inflate(R.layout.wuye_repair_gridview_picture, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.ivv);
        // With no images the single cell is the placeholder, since getCount is 1.
        if (images.size() == 0) {
            imageView.setImageResource(R.drawable.complain_house_repair_picture);
        } else if (images.size() == 4) {
            imageView.setImageBitmap(getItem(position));
        } else {
            if (position == getCount()-1) {
                imageView.setImageResource(R.drawable.complain_house_repair_picture);
            } else {
                imageView.setImageBitmap(getItem(position));
            }
        }
        return view;
    }

}
