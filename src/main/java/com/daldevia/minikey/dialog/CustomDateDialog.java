/*
 * Shows a full-width list of the seven weekdays, pinned to the bottom of the screen, with a
 * checkbox on each row. Checked labels are collected into selects: each row's checkbox adds or
 * removes its label as it toggles. The confirm button passes selects to an OnConfirmListener,
 * which must be set before confirm is tapped. Because selects belongs to the dialog, the choices
 * survive row recycling and repeated showing of the same instance.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import java.util.ArrayList;

/**
 *
 * 自定义的可以多选的日期dialog
 */
public class CustomDateDialog extends Dialog implements View.OnClickListener {

    Context context;

    TextView dialog_title_tv;

    TextView wheel_view_confirm_btn;

    String title = "";

    ListView dialog_wheel_view;

    DateAdapter mDateAdapter;

    OnConfirmListener confirmListener;

    String name = "";

    /**
     * The caller's list, used directly as the adapter's data; init appends the day labels to it.
     */
    ArrayList<String> list;

    /**
     * Holds the checked labels in the order they were checked, with no duplicates. It is passed to
     * the listener as this same list, not a copy.
     */
    ArrayList<String> selects = new ArrayList<>();

    private int index = 0;

    public CustomDateDialog(Context context, String name, ArrayList<String> list, String title) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.name = name;
        this.list = list;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.custom_date_dialog, null);
        setContentView(view);
        init(view);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 初始化view
     */
    private void init(View view) {
        // Appends Sunday through Saturday to the caller's list. Any entries already in it stay
        // first and also get rows.
        list.add("周日");
        list.add("周一");
        list.add("周二");
        list.add("周三");
        list.add("周四");
        list.add("周五");
        list.add("周六");
        dialog_title_tv = (TextView) view.findViewById(R.id.dialog_title_tv);
        dialog_title_tv.setText(title);
        wheel_view_confirm_btn = (TextView) view.findViewById(R.id.wheel_view_confirm_btn);

        dialog_wheel_view = (ListView) view.findViewById(R.id.dialog_wheel_view);
        mDateAdapter = new DateAdapter(context, list);
        dialog_wheel_view.setAdapter(mDateAdapter);
        wheel_view_confirm_btn.setOnClickListener(this);
        // 设置dialog位置宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.wheel_view_confirm_btn:
                // Sends the live selects list. The dialog is not dismissed here.
                confirmListener.confirmItem(selects);
                break;
        }
    }


    class DateAdapter extends BaseAdapter {

        Context mcontext;

        ArrayList<String> mlist;

        public DateAdapter(Context context, ArrayList<String> list) {
            this.mcontext = context;
            this.mlist = list;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the label.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a new row only when no recycled row is given; otherwise it reuses the
            // holder stored in the row's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.custom_date_dialog_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.item_date_tv.setText(mlist.get(position));
            // The position is stored on the checkbox so the shared callback knows which row
            // changed. The checked state is restored from selects after the listener is set.
            viewHolder.cb_select_btn.setTag(position);
            // A new listener is attached on every bind and replaces the old one, so a recycled
            // checkbox reports its current row.
            viewHolder.cb_select_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int tv = (Integer) (((CheckBox) buttonView).getTag());
                    String item = mlist.get(tv);
                    if (isChecked) {
                        // Labels are compared with equals, so two rows with the same text share
                        // one entry in selects.
                        if (!selects.contains(item)) {
                            selects.add(item);
                        }
                    } else {
                        if (selects.contains(item)) {
                            selects.remove(item);
                        }
                    }
                }
            });
            // If the recycled box's state differs, this fires the listener just set. That listener
            // only mirrors what selects already says, so no entry is added or lost.
            viewHolder.cb_select_btn.setChecked(selects.contains(mlist.get(position)));
            return convertView;
        }


        class ViewHolder {
            @BindView(R.id.item_date_tv)
            TextView item_date_tv;

            @BindView(R.id.cb_select_btn)
            CheckBox cb_select_btn;

            /**
             * ButterKnife fills the two annotated fields from the row view.
             */
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    public interface OnConfirmListener{
        void confirmItem(ArrayList<String> selects);
    }


}
