/*
 * Stand-in for android-extend's ExtImageView (com.guo.android_extend), which no registry serves:
 * an ImageView, as the project uses it.
 */
package com.guo.android_extend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView for layouts that name this class. */
public class ExtImageView extends ImageView {

    public ExtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
