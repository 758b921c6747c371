/*
 * Lets the user pick a floor and a total floor count on two wheels in a full-width dialog anchored
 * to the bottom of the screen. The constructor fills both label lists, and onCreate inflates the
 * layout before init builds a TextAdapter for each wheel, selects the first item and attaches
 * change and scroll listeners. The change listeners keep each wheel's current index and label in
 * indexLeft/tier and indexRight/totalTier, and both listener kinds enlarge the selected label
 * while shrinking the others. Tapping confirm passes these four values to the
 * OnTwoConfirmListener, which has to be set before the tap.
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
import com.daldevia.minikey.entity.BuildHouse;
import com.daldevia.minikey.wheel.adapter.AbstractWheelTextAdapter;
import com.daldevia.minikey.wheel.views.OnWheelChangedListener;
import com.daldevia.minikey.wheel.views.OnWheelScrollListener;
import com.daldevia.minikey.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FloorWheelDialog extends Dialog implements View.OnClickListener{
    private Context context;

    private ArrayList<String> lefts;
    private ArrayList<String> rights;
    private WheelView dialog_wheel_left, dialog_wheel_right;

    private TextAdapter leftAdapter;
    private TextAdapter rightAdapter;

    /**
     * Text sizes for the selected label and for all other labels; they are passed to each
     * TextAdapter and reused by setTextviewSize.
     */
    private int maxsize = 20;
    private int minsize = 14;

    TextView dialog_title_tv;
    TextView wheel_view_confirm_btn;
    /**
     * Zero-based wheel positions, updated only by the change listeners; if a wheel is never moved
     * its index stays 0, which matches the first item selected in init.
     */
    private int indexLeft = 0;
    private int indexRight = 0;
    /**
     * tier and totalTier hold the label text currently selected on the left and right wheels, and
     * these are what confirm reports.
     */
    String title = "";
    String tier = "";
    String totalTier = "";
    ArrayList<HashMap<String, List<BuildHouse>>> data;


    public FloorWheelDialog(Context context, String title) {
        super(context,R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        lefts = new ArrayList<>();
        rights = new ArrayList<>();
        // i runs from 1 to 15, so each list has 15 entries and index 0 holds the label for 1.
        for(int i = 1; i < 16;i++){
            lefts.add("第"+i+"层");
            rights.add("共"+i+"层");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.two_wheel_dialog, null);
        //将自定义的布局文件设置给dialog：
        setContentView(contentView);
        init(contentView);
    }

    /**
     * 滚轮选框选中的监听接口
     */
    public interface OnWheelSelectedListener{
        void selectedItem(int index, String content);
    }

    OnWheelSelectedListener selectedListener;

    public void setSelectedListener(OnWheelSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }


    /**
     * 两个滚轮选择器的确认监听接口
     */
    public interface OnTwoConfirmListener{
        void confirmTwoItem(String content1, int index1, String content2, int index2);
    }

    OnTwoConfirmListener onTwoConfirmListener;

    public void setOnTwoConfirmListener(OnTwoConfirmListener onTwoConfirmListener) {
        this.onTwoConfirmListener = onTwoConfirmListener;
    }

    private void init(View view){
        dialog_title_tv = view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);
        wheel_view_confirm_btn = view.findViewById(R.id.wheel_view_confirm_btn);
        dialog_wheel_left = view.findViewById(R.id.dialog_wheel_left);
        // Both wheels start on their first label, which getLeftItem finds at position 0; that
        // position becomes both the adapter's highlighted item and the wheel's current item.
        tier = lefts.get(0);
        leftAdapter =
                new TextAdapter(context,lefts,getLeftItem(tier),maxsize,minsize);
        dialog_wheel_left.setVisibleItems(5);
        dialog_wheel_left.setViewAdapter(leftAdapter);
        dialog_wheel_left.setCurrentItem(getLeftItem(tier));

        // Runs on every change of the current item, so the index, the label and the highlight stay
        // in step while the wheel moves.
        dialog_wheel_left.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                indexLeft = wheel.getCurrentItem();
                String currentText = (String) leftAdapter.getItemText(wheel.getCurrentItem());
                tier = currentText;
                setTextviewSize(currentText,leftAdapter);
            }
        });

        dialog_wheel_left.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            // Applies the sizes again after scrolling ends, so the item the wheel settles on is
            // shown at maxsize.
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) leftAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText,leftAdapter);
            }
        });

        totalTier = rights.get(0);
        dialog_wheel_right = view.findViewById(R.id.dialog_wheel_right);
        rightAdapter =
                new TextAdapter(context,rights,getRightItem(totalTier),maxsize,minsize);
        dialog_wheel_right.setVisibleItems(5);
        dialog_wheel_right.setViewAdapter(rightAdapter);
        dialog_wheel_right.setCurrentItem(getRightItem(totalTier));
        dialog_wheel_right.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                indexRight = wheel.getCurrentItem();
                String currentText = (String) rightAdapter.getItemText(wheel.getCurrentItem());
                totalTier = currentText;
                setTextviewSize(currentText,rightAdapter);
            }
        });

        dialog_wheel_right.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) rightAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText,rightAdapter);
            }
        });

        wheel_view_confirm_btn.setOnClickListener(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses the full screen width, not the 80% used by the other dialogs, and bottom gravity,
        // so the dialog sits along the bottom edge.
        params.width = context.getResources().getDisplayMetrics().widthPixels;//屏幕宽度
        window.setGravity(Gravity.BOTTOM); // 设置显示在底部
        window.setAttributes(params);
    }
    /**
     * Walks the views returned by the adapter's getTestViews and compares each view's text with
     * the selected label, giving matches maxsize and all others minsize. Because the match is by
     * text, any view showing the same label is enlarged; the labels built in the constructor are
     * all distinct.
     */
    protected void setTextviewSize(String currientText, TextAdapter textAdapter) {
        ArrayList<View> arrayList = textAdapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (currientText.equals(currentText)) {
                textvew.setTextSize(maxsize);
            } else {
                textvew.setTextSize(minsize);
            }
        }
    }

    /**
     * 获取wheelview的对应位置
     */
    private int getLeftItem(String name){
        int position = 0;
        int size = lefts.size();
        for (int i = 0; i < size; i++) {
            if(name.equals(lefts.get(i))){
                return position;
            }else{
                position++;
            }
        }
        tier = "";
        position = 22;
        return position;
    }

    /**
     * Same search as getLeftItem but over rights, clearing totalTier instead when nothing matches.
     */
    private int getRightItem(String name){
        int position = 0;
        int size = rights.size();
        for (int i = 0; i < size; i++) {
            if(name.equals(rights.get(i))){
                return position;
            }else{
                position++;
            }
        }
        totalTier = "";
        position = 22;
        return position;
    }

    /**
     * 按钮的点击事件
     */
    @Override
    public void onClick(View v) {
        // Reports each wheel's tracked label and index, for example "第3层", 2, "共5层", 4; the dialog
        // stays open afterwards.
        if (v.getId() == R.id.wheel_view_confirm_btn) {
            onTwoConfirmListener.confirmTwoItem(tier,indexLeft,totalTier,indexRight);
        }
    }

    /**
     * Wheel adapter over a label list; the base class is given item_wheel_layout, and
     * setItemTextResource names tempValue as the TextView it fills with getItemText.
     */
    private class TextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;



        protected TextAdapter(Context context, ArrayList<String> list, int currentItem,
                              int maxsize, int minsize) {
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
            // Prefixing "" turns the list element into the CharSequence the wheel displays.
            return ""+list.get(index);
        }
    }
}
