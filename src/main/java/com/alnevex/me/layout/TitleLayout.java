/*
 * Wraps an inflated title bar and configures it through chained calls that each return this. The
 * constructor looks up every child once. The back variants show the left icon and bind one
 * listener to both the icon and the left text, but only leftText makes that text visible. The
 * OnResponseI callbacks have empty bodies, so registering it for a request changes nothing.
 */
package com.alnevex.me.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.okhttp.OnResponseI;
import com.alnevex.me.util.UtilDensity;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * 标题类布局，用于设置标题栏
 */
public class TitleLayout implements OnResponseI {
    private View layoutRoot;

    private ImageView btnLeft;


    private TextView tvLeft;

    private TextView tvTitle;
    private TextView tvRight;

    private ImageView ivRight;


    private Context context;

    public TitleLayout(View layoutTitle) {
        context = layoutTitle.getContext();

        btnLeft = layoutTitle.findViewById(R.id.btn_left);

        tvLeft = layoutTitle.findViewById(R.id.tv_left);

        tvTitle = layoutTitle.findViewById(R.id.tv_text);
        tvRight = layoutTitle.findViewById(R.id.tv_right);

        ivRight = layoutTitle.findViewById(R.id.iv_right);

        layoutRoot = layoutTitle;
    }

    public TitleLayout title(String text) {
        // A null title leaves the current text; an empty string clears it.
        if (text == null) return this;

        tvTitle.setText(text);
        return this;
    }

    /**
     * Same as title but not chainable.
     */
    public void setTextView(String msg) {
        if (msg != null) {
            tvTitle.setText(msg);
        }
    }

    /**
     * Delegates to UtilDensity.fitsSystemWindow on the bar's root view.
     */
    public TitleLayout fits() {
        UtilDensity.fitsSystemWindow(layoutRoot);

        return this;
    }

    /**
     * Closes the given activity on tap.
     */
    public TitleLayout back(final Activity activity) {
        btnLeft.setVisibility(View.VISIBLE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        };
        btnLeft.setOnClickListener(click);
        tvLeft.setOnClickListener(click);
        return this;
    }

    public TitleLayout back(final MeFragment fragment) {
        btnLeft.setVisibility(View.VISIBLE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the previous fragment through MeFragment.showPreFragment, passing
                // null.
                fragment.showPreFragment(null);
            }
        };
        btnLeft.setOnClickListener(click);
        tvLeft.setOnClickListener(click);
        return this;
    }

    /**
     * Used for custom behavior, such as MeWebViewFragment going back in page history first.
     */
    public TitleLayout back(View.OnClickListener click) {
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setOnClickListener(click);
        tvLeft.setOnClickListener(click);
        return this;
    }

    /**
     * Shows the right icon; its click is set separately through rightIconClick.
     */
    public TitleLayout rightIcon(int resourceId) {
        ivRight.setImageResource(resourceId);
        ivRight.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Only sets the listener; visibility is left to rightIcon.
     */
    public TitleLayout rightIconClick(View.OnClickListener click) {
        ivRight.setOnClickListener(click);
        return this;
    }

    public TitleLayout leftText(String text) {
        tvLeft.setText(text);
        tvLeft.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleLayout rightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Only sets the listener; rightText makes the view visible.
     */
    public TitleLayout rightTextClick(View.OnClickListener click) {
        tvRight.setOnClickListener(click);
        return this;
    }


    public TitleLayout transparent() {
        return backgroundColor(Color.TRANSPARENT);
    }


    /**
     * Also sets the left icon and left text backgrounds to transparent, replacing whatever
     * background they had.
     */
    public TitleLayout backgroundColor(int color) {
        layoutRoot.setBackgroundColor(color);
        tvLeft.setBackgroundColor(Color.TRANSPARENT);
        btnLeft.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    @Override
    public void onPre(Call call) {

    }

    @Override
    public void onSuccess(String nativeBeanStr, String responseString, Call call) {

    }

    @Override
    public void onFail(String tipRes, int result, String msg) {

    }

    @Override
    public void onNetError(Call call, String error, Callback callback) {

    }
}
