/*
 * Converts dp and sp to whole pixels from the display metrics, and makes room under a transparent
 * status bar using the platform's status_bar_height dimension.
 */
package com.alnevex.me.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class UtilDensity {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds to the nearest pixel; for example, 10dp at
        // density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Moves the view's content below a transparent status bar (see MeActivity.setStatusTransparent):
     * the top padding, and a fixed height, grow by the bar's height.
     */
    public static void fitsSystemWindow(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        int statusBarHeight = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows, because MATCH_PARENT and WRAP_CONTENT are negative and stay
        // as they are. Each call adds the bar height again, so call it once per view.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
