/*
 * Shows a full-width, bottom-anchored dialog with a title over a list of strings, and reports the
 * tapped entry. init inflates the layout, sets the title, fills the ListView through
 * RentTypeAdapter, which reads the contents field directly, and sizes the window. An item tap
 * passes the entry's text, the dialog title and its position to the OnRentTypeListener; the dialog
 * itself is not dismissed.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import java.util.ArrayList;

public class RentTypeDialog extends Dialog {
    private Context context;
    private ArrayList<String> contents;
    String title;
    private RentTypeAdapter adapter;
    public OnRentTypeListener onRentTypeListener;

    public void setOnRentTypeListener(OnRentTypeListener onRentTypeListener) {
        this.onRentTypeListener = onRentTypeListener;
    }

    public RentTypeDialog(Context _context, ArrayList<String> contents, String title) {
        super(_context, R.style.MyDialogStyle);
        this.context = _context;
        this.contents = contents;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.rent_type_dialog, null);
        setContentView(view);
        TextView rent_type_title_tv = (TextView) view.findViewById(R.id.rent_type_title_tv);
        ListView list = (ListView) view.findViewById(R.id.rent_type_list);
        rent_type_title_tv.setText(title);
        adapter = new RentTypeAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Calls the listener without a null check, so setOnRentTypeListener must run
                // before a row is tapped; e.g. tapping the second row reports contents.get(1), the
                // title and 1.
                onRentTypeListener.getType(contents.get(position), title,position);
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params =dialogWindow.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        params.width =width;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);

    }

    class RentTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null contents list gives an empty list view rather than an exception; getItem has
            // no such guard, but ListView only asks for positions below this count.
            return contents == null ? 0 : contents.size();
        }

        @Override
        public String getItem(int position) {
            return contents.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycles row views: a new row is inflated and its ViewHolder stored in the tag,
            // while a reused row takes its holder back from the tag, so every row's tag is a
            // ViewHolder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.rent_type_dialog_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.item_type_tv.setText(getItem(position));
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.item_type_tv)
            TextView item_type_tv;

            public ViewHolder(View view) {
                // ButterKnife fills item_type_tv from the row view through the matching
                // ViewBinding class.
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface OnRentTypeListener {
        void getType(String type, String title,int position);
    }

}
