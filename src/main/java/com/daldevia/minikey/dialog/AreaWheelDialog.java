/*
 * Shows a full-width picker with two wheels, pinned to the bottom of the screen. Its items come
 * from a list of maps, where each map key is a left-wheel label and its value is the list of
 * right-wheel labels for that key. The left wheel lists every key of every map. Changing the left
 * wheel looks up that key's list, rebuilds the right adapter and resets the right wheel to its
 * first entry. The fields bName, houseName, indexLeft and indexRight hold the current choices, are
 * shared by all listeners and go to OnTwoAreaConfirmListener when confirm is tapped.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import java.util.HashMap;

public class AreaWheelDialog extends Dialog implements View.OnClickListener {

    private Context context;

    TextView dialog_title_tv;

    TextView wheel_view_confirm_btn;

    String title = "";

    private WheelView dialog_wheel_left;

    private WheelView dialog_wheel_right;

    OnWheelSelectedListener selectedListener;

    OnTwoAreaConfirmListener onTwoAreaConfirmListener;

    private TextAdapter leftAdapter;

    private TextRightAdapter rightAdapter;

    /**
     * Text sizes for the selected row (20) and every other row (14), in scaled pixels, which is
     * setTextSize's default unit. Both values are also handed to each adapter.
     */
    private int maxsize = 20;

    private int minsize = 14;

    /**
     * Positions reported on confirm. They are set only by the wheels' change listeners, so they
     * stay 0 until the user scrolls.
     */
    private int indexLeft = 0;

    private int indexRight = 0;

    /**
     * Currently chosen left and right labels. getLeftItem and getRightItem reset them to "" when
     * their name is not found.
     */
    String bName = "";

    String houseName = "";

    /**
     * Input groups: each map's keys become left items, and each key's value list becomes the right
     * items for that key.
     */
    ArrayList<HashMap<String, ArrayList<String>>> data;

    /**
     * Filled once by getLeftData. The left adapter holds this same list object.
     */
    private ArrayList<String> lefts;

    /**
     * Starts as an empty list. After getRightData it points at the value list stored in data for
     * the current left key.
     */
    private ArrayList<String> rights;

    public AreaWheelDialog(Context context, ArrayList<HashMap<String, ArrayList<String>>> data, String title) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.data = data;
        this.title = title;
        lefts = new ArrayList<String>();
        rights = new ArrayList<String>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.two_wheel_dialog, null);
        setContentView(view);
        init(view);
    }

    public void setSelectedListener(OnWheelSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setOnTwoAreaConfirmListener(OnTwoAreaConfirmListener onTwoAreaConfirmListener) {
        this.onTwoAreaConfirmListener = onTwoAreaConfirmListener;
    }

    /**
     * Appends keys in data order, and within one map in HashMap iteration order, which need not
     * match insertion order. Example: data [{A:[a1,a2]},{B:[b1]}] gives lefts [A,B] and bName A.
     */
    private void getLeftData() {
        for (HashMap<String, ArrayList<String>> map : data) {
            for (String key : map.keySet()) {
                lefts.add(key);
            }
        }
        if (lefts.size() == 0) {
            bName = "";
        } else {
            bName = lefts.get(0);
        }
    }

    /**
     * Scans every map and keeps the list of the last key equal to bName; if no key matches, rights
     * keeps its previous list. houseName becomes that list's first entry, so with the example data
     * and bName B, rights is [b1] and houseName is b1.
     */
    private void getRightData(String bName) {
        for (int i = 0; i < data.size(); i++) {
            HashMap<String, ArrayList<String>> map =  data.get(i);
            for (String key : map.keySet()) {
                if (key.equals(bName)) {
                    rights = map.get(key);
                }
            }
        }
        if (rights.size() == 0) {
            houseName = "";
        } else {
            houseName = rights.get(0);
        }
    }

    /**
     * 初始化view
     */
    private void init(View view) {
        // Must run before the left adapter is built so that lefts and bName are filled.
        // getLeftItem(bName) is then 0 unless data has no keys.
        getLeftData();
        dialog_title_tv = (TextView) view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);
        wheel_view_confirm_btn = (TextView) view.findViewById(R.id.wheel_view_confirm_btn);
        dialog_wheel_left = (WheelView) view.findViewById(R.id.dialog_wheel_left);
        dialog_wheel_right = (WheelView) view.findViewById(R.id.dialog_wheel_right);
        leftAdapter = new TextAdapter(context, lefts, getLeftItem(bName), maxsize, minsize);
        dialog_wheel_left.setVisibleItems(5);
        dialog_wheel_left.setViewAdapter(leftAdapter);
        dialog_wheel_left.setCurrentItem(getLeftItem(bName));

        //添加change事件
        dialog_wheel_left.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //左侧选中项变化时，刷新右侧wheel的数据
                indexLeft = wheel.getCurrentItem();
                String currentText = (String) leftAdapter.getItemText(wheel.getCurrentItem());
                bName = currentText;
                setTextviewSize(currentText, leftAdapter);
                // Reloads rights and resets houseName to the first right item, so every left
                // change puts the right wheel back at its first row.
                getRightData(currentText);
                if (rights.size() == 0) {
                    rights = new ArrayList<>();
                }
                // A new adapter is built because rights may now be a different list object from
                // the one the old adapter holds.
                rightAdapter = new TextRightAdapter(context, rights, getRightItem(houseName), maxsize, minsize);
                dialog_wheel_right.setVisibleItems(5);
                dialog_wheel_right.setViewAdapter(rightAdapter);
                dialog_wheel_right.setCurrentItem(getRightItem(houseName));
                // Enlarges the new first row. If the list was empty, getRightItem has cleared
                // houseName to "", which matches no row.
                setRightTextviewSize(houseName, rightAdapter);
            }
        });

        // 添加左侧的wheel的事件监听
        dialog_wheel_left.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }
            
            // Re-applies the size highlight once scrolling stops, using the item the wheel rests
            // on.
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) leftAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, leftAdapter);
            }
        });
        // Sets up the initial right wheel with the same steps as the left change listener, using
        // the first left key.
        getRightData(bName);
        rightAdapter = new TextRightAdapter(context, rights, getRightItem(houseName), maxsize, minsize);
        dialog_wheel_right.setVisibleItems(5);
        dialog_wheel_right.setViewAdapter(rightAdapter);
        dialog_wheel_right.setCurrentItem(getRightItem(houseName));
        //添加change事件
        dialog_wheel_right.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only the right choice changes here; bName and indexLeft are left as they are.
                indexRight = wheel.getCurrentItem();
                String currentText = (String) rightAdapter.getItemText(wheel.getCurrentItem());
                houseName = currentText;
                setRightTextviewSize(currentText, rightAdapter);
            }
        });

        // 添加右侧的wheel的事件监听
        dialog_wheel_right.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) rightAdapter.getItemText(wheel.getCurrentItem());
                setRightTextviewSize(currentText, rightAdapter);
            }
        });

        wheel_view_confirm_btn.setOnClickListener(this);

        // 设置dialog位置宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full display width in pixels, combined with bottom gravity.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 设置左侧wheel字体大小
     */
    protected void setTextviewSize(String curriteImte, TextAdapter adapter) {
        // Compares by text, not by position: every view whose text equals the selected label gets
        // maxsize, so duplicate labels are all enlarged. Only views returned by getTestViews are
        // touched.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteImte.equals(currentText)) {
                textvew.setTextSize(maxsize);
            } else {
                textvew.setTextSize(minsize);
            }
        }
    }

    /**
     * 设置右侧wheel字体大小
     */
    protected void setRightTextviewSize(String curriteImte, TextRightAdapter adapter) {
        // Applies the same text-matching rule as setTextviewSize, but to the right adapter's
        // views.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteImte.equals(currentText)) {
                textvew.setTextSize(maxsize);
            } else {
                textvew.setTextSize(minsize);
            }
        }
    }

    /**
     * 获取左侧当前item 序号
     */
    private int getLeftItem(String name) {
        // Linear search that returns the first position whose label equals name; index always
        // equals i. If nothing matches, bName is cleared and 22 is returned. name must be non-null
        // because equals is called on it.
        int index = 0;
        for (int i = 0; i < lefts.size(); i++) {
            if (name.equals(lefts.get(i))) {
                return index;
            }
            index ++;
        }
        bName = "";
        return 22;
    }

    /**
     * 获取右侧当前item 序号
     */
    private int getRightItem(String name) {
        // Same search over rights. If nothing matches, houseName is cleared and 22 is returned.
        int index = 0;
        for (int i = 0; i < rights.size(); i++) {
            if (name.equals(rights.get(i))) {
                return index;
            }
            index ++;
        }
        houseName = "";
        return 22;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Sends the latest names and positions from the shared fields. The dialog is not
            // dismissed here.
            case R.id.wheel_view_confirm_btn:
                //当点击确定按钮的时候，把选中的值传递给接口函数
                onTwoAreaConfirmListener.confirmAreaItem(bName, indexLeft, houseName, indexRight);
                break;
        }
    }


    /**
     * 自定义文字适配器（左侧）
     */
    private class TextAdapter extends AbstractWheelTextAdapter {

        /**
         * The same list object as lefts, so the wheel shows that list's current contents.
         */
        ArrayList<String> list;

        protected TextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize,
                              int minsize) {
            // Each row uses item_wheel_layout. The current item and both text sizes are passed to
            // the base adapter.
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
            // Concatenating with "" turns each entry into a String, and a null entry into the text
            // "null".
            return list.get(index) + "";
        }
    }

    /**
     * 自定义文字适配器（右侧）
     */
    private class TextRightAdapter extends AbstractWheelTextAdapter {

        /**
         * Holds whichever rights list was current when this adapter was built.
         */
        ArrayList<String> list;

        protected TextRightAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize,
                              int minsize) {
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
            return list.get(index) + "";
        }
    }

    /**
     * 单个Wheel选中item的监听接口
     */
    public interface OnWheelSelectedListener {

        /**
         * wheel选中item时返回的item值
         */
        public void selectedItem(int selectedIndex, String item);
    }

    /**
     * 双wheel确认选中item的监听接口
     */
    public interface OnTwoAreaConfirmListener {
        /**
         * 双wheel确认时返回左右两侧选中的item值和序号
         */
        void confirmAreaItem(String bName, int indexLeft, String houseName, int indexRight);
    }
}
