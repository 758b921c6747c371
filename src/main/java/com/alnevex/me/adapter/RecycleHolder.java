package com.alnevex.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Wraps a RecyclerView row view and carries public position and model fields for adapters to fill.
 */
public class RecycleHolder extends RecyclerView.ViewHolder {
    public int position;
    public Object model;

    public RecycleHolder(View itemView) {
        super(itemView);
    }
}
