/*
 * Shows one image per page, built in code without a layout. newInstance stores the address in the
 * arguments Bundle, and onCreateView reads it back into a full-size ImageView.
 */
package com.daldevia.minikey.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnevex.me.util.UtilImage;

/**
 * One page of PhotoViewActivity: the image at the given address (a web address or a local file),
 * fitted to the screen.
 */
public class PhotoViewFragment extends Fragment {

    private static final String ARG_URL = "url";

    public static PhotoViewFragment newInstance(String url) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // Unlike constructor parameters, arguments survive when the system recreates the fragment,
        // so the address is kept here.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit the view while keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        UtilImage.setImageUrl(imageView, getArguments().getString(ARG_URL));
        return imageView;
    }
}
