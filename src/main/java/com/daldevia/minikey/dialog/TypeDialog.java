/*
 * Shows a screen-wide, bottom-anchored dialog holding a grid of the strings in R.array.car_type,
 * with one cell drawn as selected, and reports user actions to a listener. The constructor loads
 * the strings and the starting index, and onCreate calls init. init inflates the layout, builds
 * GridAdapter with that index and wires up the close button and the grid clicks. A grid click
 * stores the position in the adapter, redraws the cells and then passes the position to the
 * listener's getPosition. The close button calls closed. setOnClickTypeListener must be called
 * before the user clicks, because both handlers call the listener directly.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

public class TypeDialog extends Dialog {



    private Context context;
    /**
     * Only the starting selection: it is handed to the adapter once in init, and later selections
     * are kept in the adapter's own index, not here.
     */
    private int typeIndex;
    /**
     * One label per grid cell; its length is the adapter's cell count, and a cell's position
     * indexes into it.
     */
    String[] types;
    private TypeDialog.OnClickTypeListener onClickTypeListener;
    private GridAdapter adapter;

    public TypeDialog(Context context,int typeIndex) {
        super(context, R.style.MyDialogStyle);

        this.context = context;
        this.typeIndex=typeIndex;
        // Loaded in the constructor so the array is ready before init builds the adapter that
        // reads it.
        types=context.getResources().getStringArray(R.array.car_type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        // Inflated without a parent and then set as the whole dialog content; the close button and
        // grid are found inside this view.
        View view = LayoutInflater.from(context).inflate(R.layout.type_dialog, null);
        setContentView(view);
        TextView close = (TextView) view.findViewById(R.id.type_closed_btn);
        GridView gridview = (GridView) view.findViewById(R.id.type_grid_view);
        close.setOnClickListener(new clickListener());
        adapter = new GridAdapter(context,typeIndex);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The new position is stored before notifyDataSetChanged so the redraw already
                // sees it; the listener is told last, after the grid shows the new choice.
                adapter.setPosition(position);
                adapter.notifyDataSetChanged();
                onClickTypeListener.getPosition(position);
            }
        });
        // Widens the window to the full display width in pixels and pins it to the bottom of the
        // screen.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度为屏幕宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public void setOnClickTypeListener(TypeDialog.OnClickTypeListener onClickTypeListener) {

        this.onClickTypeListener = onClickTypeListener;
    }

    /**
     * A non-static inner class, so getCount and getView read the enclosing dialog's types array
     * rather than a copy.
     */
    class GridAdapter extends BaseAdapter {
        Context context;
        /**
         * The position drawn as selected. A value outside 0..types.length-1, such as -1, never
         * equals a position, so no cell is highlighted.
         */
        int index = 0;

        public GridAdapter(Context context,int index) {
            this.context = context;
            this.index=index;
        }

        public void setPosition(int index) {
            this.index = index;
        }

        @Override
        public int getCount() {
            return types.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself (boxed) rather than the label; callers wanting the text
            // must index types.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused: a new row is inflated and its holder is stored in the tag, while a
            // recycled row gets its holder back from the tag.
            ViewHolder viewHolder = null;
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.type_dialog_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both branches set the background and text colour, so a recycled row never keeps the
            // previous cell's look. For example, with index 2, cell 2 gets radio_button_check and
            // color_2f, and every other cell gets radio_button_uncheck and color_66656a.
            if (index == position) {


                viewHolder.type_name_tv.setBackgroundResource(R.drawable.radio_button_check);
                viewHolder.type_name_tv.setTextColor(context.getResources().getColor(R.color.color_2f));
            } else {
                viewHolder.type_name_tv.setBackgroundResource(R.drawable.radio_button_uncheck);
                viewHolder.type_name_tv.setTextColor(context.getResources().getColor(R.color.color_66656a));
            }
            viewHolder.type_name_tv.setText(types[position]);
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.type_name_tv)
            TextView type_name_tv;

            public ViewHolder(View rootView) {
                // Fills type_name_tv from the row view through ButterKnife.
                ButterKnife.bind(this, rootView);
            }
        }
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Only type_closed_btn is handled; a click from any other view id does nothing.
            switch (view.getId()) {
                case R.id.type_closed_btn:
                   onClickTypeListener.closed();
                    break;

            }

        }
    }

    /**
     * closed is called for the close button; getPosition receives the 0-based position of the
     * clicked grid cell.
     */
    public interface OnClickTypeListener {

        void closed();

        void getPosition(int index);
    }

}
