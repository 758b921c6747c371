package com.daldevia.minikey.wheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of a WheelView made from a layout holding a TextView; subclasses give the row count and
 * texts. The row of the starting item is written at the large size, the others at the small one.
 */
public abstract class AbstractWheelTextAdapter {

    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private final int currentItem;
    private final int maxsize;
    private final int minsize;
    /** Every text view made for a row, so a dialog can resize them as the selection moves. */
    private final ArrayList<View> textViews = new ArrayList<>();

    /**
     * @param itemResource     layout of a row
     * @param itemTextResource id of the row's TextView; 0 when the row itself is the TextView
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxsize, int minsize) {
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getTestViews() {
        return textViews;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * The row of the given item, reusing cachedView (a row this adapter made before) if given.
     */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An index outside the list, below zero or past the end, has no row, so the wheel shows a
        // blank filler there.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            view = inflater.inflate(itemResourceId, parent, false);
            // A row's text view is recorded only when the row is first inflated, so a recycled row
            // is not added twice.
            if (getTextView(view) != null) {
                textViews.add(getTextView(view));
            }
        }
        TextView textView = getTextView(view);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            // The size depends on the item given at construction, not on the wheel's current item,
            // so the large row stays put unless someone resizes the views from getTestViews.
            textView.setTextSize(index == currentItem ? maxsize : minsize);
        }
        return view;
    }

    private TextView getTextView(View view) {
        if (itemTextResourceId == 0 && view instanceof TextView) {
            return (TextView) view;
        }
        // When the id is 0 and the row is not a TextView, there is no text view: the row shows no
        // text and is not recorded.
        return itemTextResourceId != 0 ? (TextView) view.findViewById(itemTextResourceId) : null;
    }
}
