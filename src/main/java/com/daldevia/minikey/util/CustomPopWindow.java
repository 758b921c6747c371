/*
 * Callers build it through PopupWindowBuilder: setView and enableBackgroundDark fill the fields,
 * create() wraps the view in a focusable full-width PopupWindow, and showAsDropDown shows it.
 * Dimming is applied to the host Activity's window on show. onDismiss undoes it; the PopupWindow
 * calls onDismiss on every dismissal, whether through dissmiss() or a touch outside.
 */
package com.daldevia.minikey.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A drop-down popup built from a view, optionally dimming the screen behind it while it shows.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    private static final float DARK_ALPHA = 0.7f;

    private Context context;
    private View contentView;
    private boolean backgroundDark;
    private PopupWindow popupWindow;
    /**
     * Set only when dimming was applied, so onDismiss restores alpha only for a popup that dimmed
     * the screen.
     */
    private Window window;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background is fully transparent, so only the content view is seen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Dimming needs an Activity's window; with any other Context the popup shows without it.
        if (backgroundDark && context instanceof Activity) {
            window = ((Activity) context).getWindow();
            setAlpha(DARK_ALPHA);
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (window != null) {
            setAlpha(1f);
        }
    }

    /**
     * Sets the whole window's alpha, for example 0.7 while showing and 1 after dismissal, and adds
     * FLAG_DIM_BEHIND on each call.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow pop;

        public PopupWindowBuilder(Context context) {
            pop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            pop.contentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            pop.backgroundDark = dark;
            return this;
        }

        public CustomPopWindow create() {
            return pop.build();
        }
    }
}
