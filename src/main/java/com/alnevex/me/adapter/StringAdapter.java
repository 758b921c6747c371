package com.alnevex.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;

import com.alnevex.me.R;

/**
 * @describe 字符串 列表 适配器
 */

public class StringAdapter extends ArrayAdapter<String> {

    /**
     * Each string is shown in the item_dialog_list layout.
     */
    public StringAdapter(@NonNull Context context, String[] resource) {
        super(context, R.layout.item_dialog_list, resource);
    }

}
