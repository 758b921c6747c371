/*
 * Shows a screen-wide dialog docked at the bottom, holding a row of generic wheels taken from the
 * children of the layout's wheel container. content fills the wheel at an index and widens the
 * visible range to include it. select moves a wheel, and the finish listener records each wheel's
 * settled position in selectPositions. When OK is tapped, the positions and the matching texts of
 * the visible wheels go to OnWheelPickerListener. Scroll and finish events are forwarded, with the
 * wheel's index, to their own listeners.
 */
package com.alnevex.me.view.wheel;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.interfac.TextObject;
import com.alnevex.me.util.UtilList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnitWheelView {
    private Context context;

    private View root;

    private TextView tvTitle;

    private OnWheelPickerListener onWheelPickerListener;
    private OnWheelFinishListener onWheelFinishListener;
    private OnWheelSelectListener onWheelSelectListener;

    private TextView btnCancel;
    private TextView btnOk;

    private LinearLayout layoutWheel;

    private List<SimpleWheelView> wheelViews = new ArrayList<>();

    /**
     * One settled position per wheel, indexed like wheelViews and starting at 0. Only finish
     * events and select change it, so a scroll that does not settle is not recorded.
     */
    private int[] selectPositions;

    /**
     * Highest wheel index filled by content. It starts at 0 and only grows, so wheel 0 is always
     * visible and a wheel, once shown, is not hidden again by setGone.
     */
    private int maxPosition;

    private AlertDialog mDialog;

    /**
     * Forwards each scroll with the wheel's index in wheelViews; selectPositions is not touched
     * here.
     */
    private SimpleWheelView.OnScrollSelectListener _selectListener = new SimpleWheelView.OnScrollSelectListener() {
        @Override
        public void onScrollSelect(SimpleWheelView simpleWheelView, int i, String s) {
            if (onWheelSelectListener != null) {
                onWheelSelectListener.onWheelSelect(wheelViews.indexOf(simpleWheelView), i, s);
            }
        }
    };

    /**
     * Records the settled position before notifying, so the finish listener and a later OK see the
     * same value.
     */
    private SimpleWheelView.OnFinishSelectListener _finishListener = new SimpleWheelView.OnFinishSelectListener() {
        @Override
        public void onFinishSelect(SimpleWheelView simpleWheelView, int i, String s) {
            selectPositions[wheelViews.indexOf(simpleWheelView)] = i;
            if (onWheelFinishListener != null) {
                onWheelFinishListener.onWheelFinish(wheelViews.indexOf(simpleWheelView), i, s);
            }
        }
    };

    /**
     * Hides every wheel after maxPosition and shows the rest. With four wheels and maxPosition 1,
     * wheels 0 and 1 are visible and wheels 2 and 3 are gone.
     */
    private void setGone() {
        for (int i = 0; i < layoutWheel.getChildCount(); i++) {
            if (i > maxPosition) {
                wheelViews.get(i).setVisibility(View.GONE);
            } else {
                wheelViews.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    public UnitWheelView(Context context) {
        this.context = context;
        root = LayoutInflater.from(context).inflate(R.layout.dialog_wheel_group, null, false);
        layoutWheel = (LinearLayout) root.findViewById(R.id.layout_wheel);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        btnCancel = (TextView) root.findViewById(R.id.btn_cancel);
        btnOk = (TextView) root.findViewById(R.id.btn_ok);

        // Each child of layoutWheel is cast to SimpleWheelView, so any other child type throws.
        // The child count fixes the size of both wheelViews and selectPositions.
        for (int i = 0; i < layoutWheel.getChildCount(); i++) {
            SimpleWheelView simpleWheelView = (SimpleWheelView) layoutWheel.getChildAt(i);
            wheelViews.add(simpleWheelView);
            simpleWheelView.setOnScrollSelectListener(_selectListener);
            simpleWheelView.setOnFinishSelectListener(_finishListener);
            simpleWheelView.setTextSelectedColor(0xff0894ec);
        }
        selectPositions = new int[layoutWheel.getChildCount()];


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });

        // OK closes the dialog and reports the recorded positions for every wheel, not the wheels'
        // live state. Texts are reported only for wheels 0 to maxPosition.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (onWheelPickerListener != null) {
                    onWheelPickerListener.onWheelPicker(selectPositions, getStrings());
                }
            }
        });
    }

    /**
     * Builds one text per visible wheel. A TextObject array that is set and long enough wins over
     * the string list, so position 2 with three objects yields objects[2].getText(). An entry
     * stays null when neither source covers the position.
     */
    private String[] getStrings() {
        String[] strings = new String[maxPosition + 1];
        for (int i = 0; i < (maxPosition + 1); i++) {
            List<String> stringList = wheelViews.get(i).getTextList();
            TextObject[] objects = wheelViews.get(i).getTextObjectList();
            if (objects != null && selectPositions[i] <= objects.length - 1) {
                strings[i] = objects[selectPositions[i]].getText();

            } else if (stringList != null
                    && stringList.size() > 0 && selectPositions[i] <= stringList.size() - 1) {
                strings[i] = stringList.get(selectPositions[i]);
            }
        }
        return strings;
    }


    /**
     * Widens the visible range first, then fills the wheel at pos with TextObject items. If
     * UtilList.get gives null for pos, only the visibility changes.
     */
    public UnitWheelView content(TextObject[] objects, boolean isRepeat, int pos) {

        maxPosition = Math.max(pos, maxPosition);
        setGone();

        SimpleWheelView simpleWheelView = UtilList.get(wheelViews, pos);
        if (simpleWheelView != null) {
            simpleWheelView.setLoop(isRepeat);
            simpleWheelView.setTextObjectList(objects);
        }
        return this;
    }

    /**
     * String form of content. Arrays.asList wraps the array, so the list passed to setTextList is
     * backed by the caller's array.
     */
    public UnitWheelView content(String[] objects, boolean isRepeat, int pos) {

        maxPosition = Math.max(pos, maxPosition);
        setGone();

        for (int i = 0; i < pos; i++) {
            if (i > pos) {
                wheelViews.get(i).setVisibility(View.GONE);
            } else {
                wheelViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        SimpleWheelView simpleWheelView = UtilList.get(wheelViews, pos);
        if (simpleWheelView != null) {
            simpleWheelView.setLoop(isRepeat);
            simpleWheelView.setTextList(Arrays.asList(objects));
        }
        return this;
    }

    /**
     * Selects entry who on wheel pos by index and records it, so an OK tapped without scrolling
     * still reports it.
     */
    public UnitWheelView select(int pos, int who) {
        SimpleWheelView simpleWheelView = UtilList.get(wheelViews, pos);
        if (simpleWheelView != null) {
            simpleWheelView.setPosition(who);
            selectPositions[pos] = who;
        }
        return this;
    }


    /**
     * Applies to every wheel, hidden ones included; setRectColor and setCount below do the same.
     */
    public UnitWheelView setSelectColor(int color) {
        for (SimpleWheelView wheelView : wheelViews) {
            wheelView.setTextSelectedColor(color);
        }
        return this;
    }

    public UnitWheelView setRectColor(int color) {
        for (SimpleWheelView wheelView : wheelViews) {
            wheelView.setRectColor(color);
        }
        return this;
    }

    public UnitWheelView setCount(int count) {
        for (SimpleWheelView wheelView : wheelViews) {
            wheelView.setCount(count);
        }
        return this;
    }


    public interface OnWheelSelectListener {
        void onWheelSelect(int index, int position, String fullText);
    }

    public interface OnWheelFinishListener {
        void onWheelFinish(int index, int position, String fullText);
    }

    public interface OnWheelPickerListener {
        void onWheelPicker(int[] positions, String[] fullText);
    }

    /**
     * Returns the live array, not a copy, so later finish events and select calls show through to
     * the caller.
     */
    public int[] getPositions() {
        return selectPositions;
    }

    /**
     * Same window setup as the date picker's show, but selections are left as the wheels hold
     * them.
     */
    public void show(String title) {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(context).create();
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable());
            window.setContentView(root);
            window.setGravity(Gravity.BOTTOM);
            tvTitle.setText(title);
        } else {
            mDialog.show();
            tvTitle.setText(title);
        }

    }

    /**
     * mDialog exists only after show has been called once.
     */
    public void cancel() {
        mDialog.cancel();
    }

    public void setOnWheelPickerListener(OnWheelPickerListener onWheelPickerListener) {
        this.onWheelPickerListener = onWheelPickerListener;
    }

    public void setOnWheelFinishListener(OnWheelFinishListener onWheelFinishListener) {
        this.onWheelFinishListener = onWheelFinishListener;
    }

    public void setOnWheelSelectListener(OnWheelSelectListener onWheelSelectListener) {
        this.onWheelSelectListener = onWheelSelectListener;
    }
}
