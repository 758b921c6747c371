/*
 * Shows a bottom-anchored, full-width dialog with a title and a five-row wheel over a list of
 * strings, and reports the chosen entry when confirm is tapped. The constructor only stores its
 * arguments. onCreate inflates the layout, and init then finds the starting row, builds
 * TextAdapter and wires the wheel listeners. The fields name and index are shared state: init
 * seeds them, every wheel change overwrites both, and onClick hands them to OnConfirmListener.
 * Rows whose text matches the current one are drawn at maxsize, and the rest at minsize.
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

/**
 * 单滑动dialog
 */
public class OneWheelDialog extends Dialog implements View.OnClickListener {
    String title = "";
    TextView dialog_title_tv;
    TextView wheel_view_confirm_btn; // 确认按钮
    ArrayList<String> list; // 显示的列表
    private WheelView dialog_wheel_view;
    private TextAdapter adapter;
    String name = "";
    /**
     * Text sizes used by the adapter and by setTextviewSize: 20 for the current row's text and 14
     * for the others.
     */
    private int maxsize = 20;
    private int minsize = 14;
    Context context;
    /**
     * onClick calls this without a null check, so it must be set before confirm is tapped.
     */
    OnConfirmListener confirmListener;
    /**
     * Index reported on confirm; set to the starting item in init and updated on every wheel
     * change.
     */
    private int index = 0;
    OnWheelSelectedListener selectedListener;

    public OneWheelDialog(Context context, String _chosen_name, ArrayList<String> _lists, String _title) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.name = _chosen_name;
        list = _lists;
        this.title = _title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.wheel_dialog, null);
        setContentView(view);
        init(view);
    }


    // 已经选择项目
    public void setSelectedListener(OnWheelSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    // 确认
    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    private void init(View view) {
        dialog_title_tv = (TextView) view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);
        wheel_view_confirm_btn = (TextView) view.findViewById(R.id.wheel_view_confirm_btn);
        dialog_wheel_view = (WheelView) view.findViewById(R.id.dialog_wheel_view);
        // A name missing from the list yields 0 and empties name, which onClick then replaces with
        // the first entry unless the wheel moves.
        index = getItem(name);
        adapter = new TextAdapter(context, list, getItem(name), maxsize, minsize);
        dialog_wheel_view.setVisibleItems(5);
        dialog_wheel_view.setViewAdapter(adapter);
        dialog_wheel_view.setCurrentItem(getItem(name));
        dialog_wheel_view.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // 返回选项的索引
                index = wheel.getCurrentItem();
                // Reads the text back from the adapter so that name and index both describe the
                // row the wheel now shows, then refreshes the sizes.
                String text = adapter.getItemText(wheel.getCurrentItem()).toString();
                name = text;
                setTextviewSize(name, adapter);

            }
        });

        dialog_wheel_view.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Re-applies the sizes once scrolling stops, using the settled row, without
                // touching name or index.
                String text = adapter.getItemText(wheel.getCurrentItem()).toString();
                setTextviewSize(text, adapter);

            }
        });

        wheel_view_confirm_btn.setOnClickListener(this);
        // Stretches the window to the full screen width in pixels and anchors it to the bottom
        // edge.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width = width;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(params);
    }

    // 当前选择项目变化
    protected void setTextviewSize(String curriteItemText, TextAdapter adapter) {
        // Matches by text, not by position: with [A, B, A] and A current, both A views get
        // maxsize.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            currentText = textView.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textView.setTextSize(maxsize);
            } else {
                textView.setTextSize(minsize);
            }
        }
    }

    /**
     * 获取当前项的索引
     */
    private int getItem(String text) {
        // Linear search for the first equal entry, e.g. "B" in [A, B, C] gives 1; with no match it
        // empties name and returns 0.
        int index = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String stex = list.get(i);
            if (text.equals(stex)) {
                index = i;
                return index;
            }
            index++;
        }
        name = "";
        return 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wheel_view_confirm_btn) {
            // 确认
            if (name.equals("")) {
                name = list.get(0);
            }
            confirmListener.confirmItem(name,index);

        }
    }

    private class TextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected TextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize,
                              int minsize) {

            super(context, R.layout.item_wheel_layout, 0,
                    currentItem, maxsize, minsize);
            this.list = list;

            // Tells the base adapter which view id in each item layout receives the item text.
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {

            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // String concatenation turns each entry into a String, so a null entry shows as
            // "null".
            return "" + list.get(index);
        }
    }

    /**
     * 选择完成 返回 已经选中项
     */
    public interface OnWheelSelectedListener {
        void selectedItem(int index,String _selectName);
    }
    /**
     * 选择完成 返回 已经选中项
     */
    public interface OnConfirmListener {
        void confirmItem(String _selectName,int index);
    }
}
