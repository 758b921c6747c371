/*
 * Builds the app's dialogs and bottom popups from its layouts and hands the user's choice to the
 * caller's listener. The custom-layout dialogs go through showDialog, which shows the dialog and
 * then sizes its window to parts of the screen. Every popup comes from the private getPopupWindow:
 * full width, focusable, on a transparent background, and anchored to the activity's decor view by
 * gravity. Buttons and list rows close the dialog or popup before calling the listener. The edit
 * dialog's 确定 is the exception: its listener can keep it open.
 */
package com.alnevex.me.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.adapter.DialogCheckAdapter;
import com.alnevex.me.adapter.StringAdapter;
import com.alnevex.me.interfac.OnCheckResultListener;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnResultListener;
import com.alnevex.me.model.DialogParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * The app's dialogs and bottom popups; each passes the user's choice to its listener.
 */
public class UtilDialog {

    /**
     * 确定 / 取消: position 0 is 确定.
     */
    public static AlertDialog showConfirmDialog(Context context, String content, OnClickPosition onClickPosition) {
        return showRadioDialog(context, new DialogParam(content, "确定", "取消"), onClickPosition);
    }

    /**
     * Title, content and one button per text of the param; a tap closes the dialog and passes the
     * button's position.
     */
    public static AlertDialog showRadioDialog(Context context, DialogParam param, final OnClickPosition onClickPosition) {
        // Inflated without a parent, so the root's own layout size attributes are not applied; the
        // window size set in showDialog decides it.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_radio_lib, null, false);
        TextView tvTitle = root.findViewById(R.id.tv_title);
        TextView tvContent = root.findViewById(R.id.tv_content);
        LinearLayout layoutBtn = root.findViewById(R.id.layout_btn);
        tvTitle.setText(param.title);
        // An empty or null title hides the title row instead of leaving a blank line.
        tvTitle.setVisibility(UtilString.isEmpty(param.title) ? View.GONE : View.VISIBLE);
        tvContent.setText(param.content);
        tvContent.setGravity(param.gravity);

        // The dialog is created before the buttons because each button's listener must dismiss it;
        // buttons added to the already shown layout still appear.
        final AlertDialog dialog = showDialog(root, param.widthScale, param.heightScale, param.isOutsideCancel);
        // A null btnTexts gives a dialog with no buttons, which closes only by back or, when
        // isOutsideCancel allows, a touch outside.
        String[] btnTexts = param.btnTexts == null ? new String[0] : param.btnTexts;
        for (int i = 0; i < btnTexts.length; i++) {
            // Inflating against layoutBtn with attach false keeps the button's layout params for
            // that row; addView below attaches it.
            TextView btn = (TextView) LayoutInflater.from(context).inflate(R.layout.item_dialog_btn, layoutBtn, false);
            btn.setText(btnTexts[i]);
            // Copied into a final local so each anonymous listener captures its own index; for
            // example, the third button reports 2.
            final int position = i;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onClickPosition != null) {
                        onClickPosition.onClick(position);
                    }
                }
            });
            layoutBtn.addView(btn);
        }
        return dialog;
    }

    /**
     * Shows the view in a dialog whose width, and height unless heightScale is 0, are those parts
     * of the screen.
     */
    public static AlertDialog showDialog(View view, float widthScale, float heightScale, boolean isOutsideCancel) {
        AlertDialog dialog = new AlertDialog.Builder(view.getContext()).setView(view).create();
        dialog.setCanceledOnTouchOutside(isOutsideCancel);
        // The size is set after show(), once the dialog has built its window; setting it earlier
        // can be overridden when the dialog is shown.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            // A scale of 0 or less falls back to WRAP_CONTENT; for example, widthScale 0.75 on a
            // 1080-pixel-wide screen gives 810 pixels.
            int width = widthScale > 0 ? (int) (metrics.widthPixels * widthScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = heightScale > 0 ? (int) (metrics.heightPixels * heightScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }
        return dialog;
    }

    /**
     * A titled list with one choice; a tap closes the dialog and passes the row to the listener.
     */
    public static AlertDialog showRadioFragment(Activity activity, String title, String[] items, DialogInterface.OnClickListener listener) {
        // Unlike the other dialogs, it uses the platform's own list layout and default window size
        // instead of showDialog.
        return new AlertDialog.Builder(activity).setTitle(title).setItems(items, listener).show();
    }

    /**
     * A text box with 取消 / 确定. 确定 passes the text; the dialog stays open while the listener
     * returns true.
     */
    public static AlertDialog showEditDialog(Context context, String title, String hint, final OnCheckResultListener<String> listener) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_edit_lib, null, false);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        final EditText etContent = root.findViewById(R.id.et_content);
        etContent.setHint(hint);
        // Three quarters of the screen width, height wrapped to content, and a touch outside
        // cancels it.
        final AlertDialog dialog = showDialog(root, 0.75f, 0, true);
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed by UtilView.getText, so "  ab " reaches the listener as
                // "ab", and a blank box as "".
                if (listener == null || !listener.onResult(UtilView.getText(etContent))) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * A full-screen popup of the view that closes on back or a touch outside its content.
     */
    public static PopupWindow getPopupWindow(View view) {
        return getPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void showPopupWindow(Activity activity, PopupWindow popupWindow, int gravity) {
        // The decor view serves only as the anchor for the activity's window; the place comes from
        // gravity, with no offset.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
    }

    /**
     * A bottom list with a 取消 row; a tap on a row closes it and passes the row's position.
     */
    public static PopupWindow showRadioPopupBottom(Activity activity, String[] items, final OnClickPosition onClickPosition) {
        View root = LayoutInflater.from(activity).inflate(R.layout.popup_radio_lib, null, false);
        // WRAP_CONTENT height lets the popup take just its content's height at the screen's
        // bottom.
        final PopupWindow popupWindow = getPopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView lv = root.findViewById(R.id.lv);
        lv.setAdapter(new StringAdapter(activity, items));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                if (onClickPosition != null) {
                    onClickPosition.onClick(position);
                }
            }
        });
        // 取消 only closes the popup and never calls the listener; the listener is also not called
        // when back or an outside touch closes it.
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        showPopupWindow(activity, popupWindow, Gravity.BOTTOM);
        return popupWindow;
    }

    /**
     * A bottom list of the items and 全部 to tick several; 确定 passes the ticked positions in
     * ascending order, without 全部.
     */
    public static PopupWindow showCheckPopupBottom(Activity activity, String title, String[] items, final OnResultListener<LinkedList<Integer>> onResultListener) {
        View root = LayoutInflater.from(activity).inflate(R.layout.popup_check_lib, null, false);
        final PopupWindow popupWindow = getPopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        final DialogCheckAdapter adapter = new DialogCheckAdapter();
        // Arrays.asList is a fixed-size view of the array, so wrapping it in an ArrayList gives
        // the adapter a separate, resizable list.
        adapter.setList(new ArrayList<>(Arrays.asList(items)));
        rv.setAdapter(adapter);
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        root.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onResultListener != null) {
                    onResultListener.onResult(adapter.getCheckedPositions());
                }
            }
        });
        showPopupWindow(activity, popupWindow, Gravity.BOTTOM);
        return popupWindow;
    }

    private static PopupWindow getPopupWindow(View view, int height) {
        // Focusable lets the popup take back presses, and the background drawable is set because
        // on older platforms a PopupWindow without one does not close on outside touches or back.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }
}
