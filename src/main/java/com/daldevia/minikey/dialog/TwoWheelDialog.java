/*
 * Shows a full-width dialog anchored to the bottom of the screen, for picking a building on the
 * left wheel and one of its houses on the right. data holds maps from building name to a list of
 * BuildHouse; getLeftData flattens all the keys into lefts, and getRightData fills rights with the
 * house names of one building. Moving the left wheel clears rights, refills it for the new
 * building and installs a fresh right adapter, so init must create the right wheel before any left
 * change can happen. The selection lives in bName, houseName, indexLeft and indexRight, which the
 * confirm button passes to OnTwoConfirmListener.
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
import com.daldevia.minikey.entity.BuildHouse;
import com.daldevia.minikey.wheel.adapter.AbstractWheelTextAdapter;
import com.daldevia.minikey.wheel.views.OnWheelChangedListener;
import com.daldevia.minikey.wheel.views.OnWheelScrollListener;
import com.daldevia.minikey.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 这里存在多个楼栋多个房间的两列表
 */
public class TwoWheelDialog extends Dialog implements View.OnClickListener{
    TextView wheel_view_confirm_btn;
    /**
     * Each map is keyed by building name; if several maps share a key, getRightData merges their
     * house lists.
     */
    ArrayList<HashMap<String,List<BuildHouse>>> data;
    private TextAdapter leftAdapter;
    private TextAdapter rightAdapter;
    private Context context;
    /**
     * bName and houseName hold the current selections and are set to empty when a lookup finds
     * nothing.
     */
    String title = "", bName ="", houseName = "";
    private WheelView dialog_wheel_left, dialog_wheel_right;
    private int maxsize = 20;
    private int minsize = 14;
    private int indexLeft = 0, indexRight = 0;
    OnWheelSelectedListener selectedListener;
    OnTwoConfirmListener onTwoConfirmListener;
    TextView dialog_title_tv;
    private ArrayList<String> lefts, rights;//左边的楼栋列表,右边的房间列表

    public TwoWheelDialog(Context context, ArrayList<HashMap<String,List<BuildHouse>>> data, String tiltle) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.data = data;
        this.title = tiltle;
        lefts = new ArrayList<>();
        rights = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.two_wheel_dialog, null);
        setContentView(view);
        init(view);
    }

    public void setSelectedListener(OnWheelSelectedListener onWheelSelectedListener) {
        this.selectedListener = onWheelSelectedListener;
    }

    public void setOnTwoConfirmListener(OnTwoConfirmListener twoConfirmListener) {
        this.onTwoConfirmListener = twoConfirmListener;
    }


    /**
     * Appends every key of every map, following the order of data and then each HashMap's own key
     * order, which HashMap does not define. lefts is never cleared, so this runs once from init.
     * bName becomes the first key, or empty if there are none.
     */
    private void getLeftData(){
        for(HashMap<String,List<BuildHouse>> map : data){
            for (String key : map.keySet()){
                lefts.add(key);
            }
        }
        if(lefts.size() == 0){
            bName = "";
        }else {
            bName = lefts.get(0);
        }
    }

    /**
     * Appends rather than replaces, so callers clear rights before switching buildings. Every map
     * holding the key contributes, e.g. two maps both keyed "A" with 2 and 3 houses give 5 names.
     * houseName is reset to the first name, or to empty if the building has none.
     */
    private void getRightData(String key){
        for(int i=0; i<data.size(); i++){
            HashMap<String,List<BuildHouse>> map = data.get(i);
            for(String k : map.keySet()){
                if(k.equals(key)){
                    for(int j=0; j<map.get(k).size(); j++){
                        rights.add(map.get(k).get(j).getHouseName());
                    }
                }
            }
        }
        if(rights.size() == 0){
            houseName = "";
        }else {
            houseName = rights.get(0);
        }
    }


    private void init(View view) {
        getLeftData();
        dialog_title_tv = (TextView) view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);
        wheel_view_confirm_btn = (TextView) view.findViewById(R.id.wheel_view_confirm_btn);
        dialog_wheel_left = (WheelView) view.findViewById(R.id.dialog_wheel_left);
        // bName is the first building, so getLeftItem returns 0; with no buildings, lefts is
        // empty, getLeftItem clears bName and returns 22.
        leftAdapter = new TextAdapter(context, lefts, getLeftItem(bName), maxsize, minsize);
        dialog_wheel_left.setVisibleItems(5);
        dialog_wheel_left.setViewAdapter(leftAdapter);
        dialog_wheel_left.setCurrentItem(getLeftItem(bName));
        // Registered after setCurrentItem, so the starting position does not fire it. It uses
        // dialog_wheel_right, which is assigned further down in init, before the dialog is shown
        // and can be scrolled.
        dialog_wheel_left.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                indexLeft = wheel.getCurrentItem();
                bName = (String) leftAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(bName, leftAdapter);
                //清空rights,重新设置右边的数据
                rights.clear();
                // getRightData also resets houseName to the new building's first house, so
                // getRightItem below returns 0 and the right wheel restarts at its top.
                getRightData(bName);
                // Every right adapter wraps the same rights list, so the clear above already
                // emptied the list the old adapter was showing; a new adapter is then set on the
                // wheel for the refilled contents.
                rightAdapter = new TextAdapter(context, rights, getRightItem(houseName), maxsize, minsize);
                dialog_wheel_right.setVisibleItems(5);
                dialog_wheel_right.setViewAdapter(rightAdapter);
                dialog_wheel_right.setCurrentItem(getRightItem(houseName));
                // Sizes for the right wheel are applied here directly for houseName, not through
                // the right wheel's own listeners.
                setTextviewSize(houseName, rightAdapter);
            }
        });

        dialog_wheel_left.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currenttext = (String) leftAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currenttext, leftAdapter);
            }
        });

        // bName is the first building, or "" when there is none
        getRightData(bName);
        dialog_wheel_right = (WheelView) view.findViewById(R.id.dialog_wheel_right);
        // rights now holds the houses of the first building; getRightItem returns 0 when there are
        // any, and otherwise clears houseName and returns 22.
        rightAdapter = new TextAdapter(context, rights, getRightItem(houseName), maxsize, minsize);
        dialog_wheel_right.setVisibleItems(5);
        dialog_wheel_right.setViewAdapter(rightAdapter);
        dialog_wheel_right.setCurrentItem(getRightItem(houseName));
        dialog_wheel_right.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                indexRight = wheel.getCurrentItem();
                // Reads the rightAdapter field at call time, so after a left change it uses the
                // newly installed adapter rather than the one created in init.
                houseName = (String) rightAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(houseName, rightAdapter);
            }
        });

        dialog_wheel_right.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currenttext = (String) rightAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currenttext, rightAdapter);
            }
        });


        wheel_view_confirm_btn.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        lp.width = outMetrics.widthPixels;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }

    /**
     * Each view from getTestViews whose text equals the given string gets maxsize (20), and every
     * other view gets minsize (14).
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
     * 根据从服务器获取的数据进行默认设置楼栋滚轮的位置
     */
    private int getLeftItem(String item) {
        // Returns the position of item in lefts, e.g. "B" in [A, B, C] gives 1; with no match it
        // clears bName and returns 22.
        int index = 0;
        int size = lefts.size();
        for (int i = 0; i < size; i++) {
            if (item.equals(lefts.get(i))) {
                return index;
            } else {
                index++;
            }
        }
        bName = "";
        return 22;
    }

    /**
     * 根据从服务器获取的数据进行默认设置房间滚轮的位置
     */
    private int getRightItem(String item) {
        // Same search over rights; a miss clears houseName and returns 22.
        int index = 0;
        int size = rights.size();
        for (int i = 0; i < size; i++) {
            if (item.equals(rights.get(i))) {
                return index;
            } else {
                index++;
            }
        }
        houseName = "";
        return 22;
    }

    @Override
    public void onClick(View v) {
        // Confirm reports the current selection without dismissing the dialog; indexLeft and
        // indexRight stay 0 until their own wheel first changes.
        switch (v.getId()) {
            case R.id.wheel_view_confirm_btn:
                onTwoConfirmListener.confirmTwoItem(bName, indexLeft, houseName, indexRight);
                break;
        }
    }

    public interface OnTwoConfirmListener {
        void confirmTwoItem(String building, int leftIndex, String house, int rightIndex);
    }

    public interface OnWheelSelectedListener {
        void selectedItem(int hour, String timeString);
    }

    /**
     * Wheel文字设置
     */
    private class TextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        /**
         * Holds the caller's list by reference; for the right wheel that is always the shared
         * rights list, so its count and texts follow each clear and refill.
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
            // Appending an empty string makes the text a String, so a null entry would show as
            // "null".
            return list.get(index) + "";
        }
    }
}
