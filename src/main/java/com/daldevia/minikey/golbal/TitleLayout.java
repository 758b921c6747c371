package com.daldevia.minikey.golbal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.util.UtilDensity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.LayoutTitleMinikeyBinding;

public class TitleLayout {
    private Context context;
    private LayoutTitleMinikeyBinding dataBinding;

    public TitleLayout(LayoutTitleMinikeyBinding viewBinding) {
        // The context is taken from the bound root view.
        context = viewBinding.getRoot().getContext();
        dataBinding = viewBinding;
    }

    public TitleLayout title(String title) {
        // A null title leaves the text already shown unchanged.
        if (title == null) {
            return this;
        }
        dataBinding.tvText.setText(title);
        return this;
    }

    public TitleLayout fits() {
        UtilDensity.fitsSystemWindow(dataBinding.getRoot());
        return this;
    }


    public TitleLayout back(final Activity activity) {
        dataBinding.btnLeft.setVisibility(View.VISIBLE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button and the left text share this one listener, which finishes the
                // activity.
                activity.finish();
            }
        };
        dataBinding.btnLeft.setOnClickListener(listener);
        dataBinding.tvLeft.setOnClickListener(listener);
        return this;
    }

    public TitleLayout back(final MeFragment fragment) {
        dataBinding.btnLeft.setVisibility(View.VISIBLE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null asks the fragment to show its previous fragment.
                fragment.showPreFragment(null);
            }
        };
        dataBinding.btnLeft.setOnClickListener(listener);
        dataBinding.tvLeft.setOnClickListener(listener);
        return this;
    }

    /**
     * This overload only sets the given listener on both the button and the text.
     */
    public TitleLayout back(View.OnClickListener listener) {
        dataBinding.btnLeft.setVisibility(View.VISIBLE);
        dataBinding.btnLeft.setOnClickListener(listener);
        dataBinding.tvLeft.setOnClickListener(listener);
        return this;
    }

    public TitleLayout rightIcon(int resId) {
        dataBinding.ivRight.setImageResource(resId);
        dataBinding.ivRight.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleLayout rightIconClick(View.OnClickListener listener) {
        dataBinding.ivRight.setOnClickListener(listener);
        return this;
    }

    public TitleLayout rightIcon2(int resId) {
        dataBinding.ivRight2.setImageResource(resId);
        dataBinding.ivRight2.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleLayout rightIcon2Click(View.OnClickListener listener) {
        dataBinding.ivRight2.setOnClickListener(listener);
        return this;
    }

    public TitleLayout leftText(String leftText) {
        dataBinding.tvLeft.setText(leftText);
        dataBinding.tvLeft.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleLayout rightText(String rightText) {
        dataBinding.tvRight.setText(rightText);
        dataBinding.tvRight.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleLayout rightTextClick(View.OnClickListener listener) {
        dataBinding.tvRight.setOnClickListener(listener);
        return this;
    }

    /**
     * Only the back arrow is swapped for a white one; the right icons keep their own images.
     */
    public TitleLayout transparent() {
        dataBinding.tvText.setTextColor(Color.WHITE);
        dataBinding.btnLeft.setImageResource(R.drawable.back_white);
        dataBinding.layoutRoot.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.tvLeft.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.btnLeft.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }


    /**
     * The left button and text are made transparent so that only the root's color shows behind
     * them.
     */
    public TitleLayout backgroundColor(int color) {
        dataBinding.layoutRoot.setBackgroundColor(color);
        dataBinding.tvLeft.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.btnLeft.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }


}
