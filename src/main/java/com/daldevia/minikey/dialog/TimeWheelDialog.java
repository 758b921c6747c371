/*
 * Shows a full-width dialog anchored to the bottom of the screen, with two scrolling wheels: the
 * left one lists the strings from allDay and the right one lists the strings from parts. The
 * constructor only stores the data, and onCreate inflates the layout and hands it to init to wire
 * both wheels. Each wheel keeps its selected string in a field (name for the left, name1 for the
 * right), which its change listener updates. Every change, and every end of scrolling, calls
 * setTextviewSize so the selected entry is drawn large and the other item views small. The confirm
 * button passes both strings to the OnConfirmListener, falling back to a list's first entry when a
 * selection is empty, while cancel just dismisses.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.wheel.adapter.AbstractWheelTextAdapter;
import com.daldevia.minikey.wheel.views.OnWheelChangedListener;
import com.daldevia.minikey.wheel.views.OnWheelScrollListener;
import com.daldevia.minikey.wheel.views.WheelView;

import java.util.ArrayList;

public class TimeWheelDialog extends Dialog implements View.OnClickListener{
    TextView wheel_view_cancle_btn, wheel_view_confirm_btn;
    ArrayList<String> list, list2;
    private TextAdapter adapter, adapter2;
    Context context;
    /**
     * name starts as the allTime argument and name1 starts empty; an empty value is treated as "no
     * selection" and replaced by the list's first entry on confirm.
     */
    String name = "", name1 = "", title = "";
    private WheelView dialog_wheel_left, dialog_wheel_right;
    /**
     * These sizes go to TextView.setTextSize, which reads a plain float as scaled pixels, and they
     * are also handed to each TextAdapter.
     */
    private int maxsize = 20;
    private int minsize = 14;
    private int index = 0, index1 = 0;
    OnWheelSelectedListener selectedListener;
    OnConfirmListener confirmListener;
    TextView dialog_title_tv;

    public TimeWheelDialog(Context context, String allTime, ArrayList<String> allDay, String tiltle, ArrayList<String> parts) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.name = allTime;
        this.list = allDay;
        this.list2 = parts;
        this.title = tiltle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.time_wheel_dialog, null);
        setContentView(view);
        init(view);
    }

    public void setSelectedListener(OnWheelSelectedListener onWheelSelectedListener) {
        this.selectedListener = onWheelSelectedListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private void init(View view) {
        dialog_title_tv = (TextView) view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);
        wheel_view_confirm_btn = (TextView) view.findViewById(R.id.wheel_view_confirm_btn);
        wheel_view_cancle_btn = (TextView) view.findViewById(R.id.wheel_view_cancle_btn);
        dialog_wheel_left = (WheelView) view.findViewById(R.id.dialog_wheel_left);
        dialog_wheel_right = (WheelView) view.findViewById(R.id.dialog_wheel_right);
        // getItem is called here and again on the next wheel call; when allTime is not in allDay
        // it clears name, so the wheel starts at 0 and confirm later falls back to the first day.
        adapter = new TextAdapter(context, list, getItem(name), maxsize, minsize);
        dialog_wheel_left.setVisibleItems(5);
        dialog_wheel_left.setViewAdapter(adapter);
        dialog_wheel_left.setCurrentItem(getItem(name));
        // The listener is added after setCurrentItem, so the starting position does not pass
        // through it; only later moves update index and name.
        dialog_wheel_left.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                index = wheel.getCurrentItem();
                name = (String) adapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(name, adapter);
            }
        });

        dialog_wheel_left.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Applies the sizes again once scrolling stops, using the item the wheel settled
                // on.
                String currenttext = (String) adapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currenttext, adapter);
            }
        });

        // name1 is still empty here, so unless parts contains an empty string, indexOf gives -1
        // and Math.max clamps the start position to item 0.
        adapter2 = new TextAdapter(context, list2, Math.max(0, list2.indexOf(name1)), maxsize, minsize);
        dialog_wheel_right.setVisibleItems(5);
        dialog_wheel_right.setViewAdapter(adapter2);
        dialog_wheel_right.setCurrentItem(Math.max(0, list2.indexOf(name1)));
        dialog_wheel_right.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                index1 = wheel.getCurrentItem();
                name1 = (String) adapter2.getItemText(wheel.getCurrentItem());
                setTextviewSize(name1, adapter2);
            }
        });

        dialog_wheel_right.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currenttext = (String) adapter2.getItemText(wheel.getCurrentItem());
                setTextviewSize(currenttext, adapter2);
            }
        });


        wheel_view_confirm_btn.setOnClickListener(this);
        wheel_view_cancle_btn.setOnClickListener(this);

        // Changes to lp only take effect when passed back through setAttributes; the width comes
        // from the display metrics in pixels, so the dialog spans the whole screen.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        lp.width = outMetrics.widthPixels;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    /**
     * Walks the views the adapter returns from getTestViews and compares each TextView's text with
     * the given string. Matches get maxsize and all others get minsize, so duplicate entries with
     * the same text are all enlarged.
     */
    protected void setTextviewSize(String curriteItemText, TextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxsize);
            } else {
                textvew.setTextSize(minsize);
            }
        }
    }

    /**
     * 根据当前的时间和分钟设置默认滚轮的位置
     */
    private int getItem(String item) {
        // Linear search of list in which index always equals i at a match, e.g. "Tue" in [Mon,
        // Tue, Wed] returns 1. With no match it clears name as a side effect and returns 0.
        int index = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (item.equals(list.get(i))) {
                return index;
            } else {
                index++;
            }
        }
        name = "";
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Confirm does not dismiss the dialog, so closing it afterwards is up to the listener;
        // cancel dismisses without calling any listener.
        switch (v.getId()) {
            case R.id.wheel_view_confirm_btn:
                // name is empty when allTime was missing from allDay and the left wheel never
                // moved, so the first day stands in.
                if (name.equals("")) {
                    name = list.get(0);
                }
                // name1 stays empty until the right wheel first changes, so an untouched right
                // wheel reports the first part, which matches where init placed it.
                if (name1.equals("")) {
                    name1 = list2.get(0);
                }
                confirmListener.confirmItem(name, name1);
                break;
            case R.id.wheel_view_cancle_btn:
                dismiss();
                break;
        }
    }


    /**
     * onClick passes the left wheel's string as partName and the right wheel's string as timename.
     */
    public interface OnConfirmListener {
        void confirmItem(String partName,String timename);
    }

    public interface OnWheelSelectedListener {
        void selectedItem(int minuteIndex, String partName);
    }

    /**
     * Wheel时间设置
     */
    private class TextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        /**
         * Keeps a reference to the caller's list rather than a copy; getItemsCount and getItemText
         * read that list each time they are called.
         */
        protected TextAdapter(Context context, ArrayList<String> list,
                              int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_wheel_layout, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Appending an empty string turns the entry into a String, so a null entry shows as
            // the text "null".
            return list.get(index) + "";
        }
    }
}
