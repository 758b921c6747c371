/*
 * An indeterminate ProgressBar: the constructor that layout inflation uses forces indeterminate
 * mode, so the bar turns instead of showing a level.
 */
package com.alnevex.me.Material;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The turning loading circle of LoadingRepeatLayout.
 */
public class MaterialProgressBar extends ProgressBar {

    public MaterialProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
