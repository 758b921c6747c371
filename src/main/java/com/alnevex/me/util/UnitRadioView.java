package com.alnevex.me.util;

import android.view.View;

import java.util.ArrayList;

/**
 * Single selection over a set of Views by position, the one-of-many sibling of UnitCheckView: the
 * selected view is the only one with setSelected(true).
 */
public class UnitRadioView {

    private ArrayList<View> views = new ArrayList<>();
    /**
     * -1 means none; getView turns it into null, so the first selection has no previous view to
     * clear.
     */
    private int position = -1;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        /**
         * Called before the selection moves; returning true stops the move.
         */
        boolean onSelect(View prevView, int prevPosition, View view, int position);
    }

    public UnitRadioView() {
    }

    /**
     * Appends the views; a click on one selects it.
     */
    public void addViews(View... views) {
        for (View view : views) {
            // A view already held is skipped, keeping its first position and click listener.
            if (this.views.contains(view)) continue;
            this.views.add(view);
            // Added views go after any null gaps left by setView.
            setClickPosition(view, this.views.size() - 1);
        }
    }

    /**
     * Puts the view at the position, e.g. a recycled list row, and gives it that position's state.
     */
    public void setView(View v, int position) {
        if (position < 0) return;
        // Lower slots stay null until their rows are set; selecting a null slot moves the position
        // but marks no view.
        while (views.size() <= position) {
            views.add(null);
        }
        views.set(position, v);
        // A recycled view may still show another row's state, so false is set too.
        v.setSelected(position == this.position);
        setClickPosition(v, position);
    }

    private void setClickPosition(View v, final int position) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed here; a later setView on the same view replaces this
                // listener.
                select(position);
            }
        });
    }

    /**
     * Selects the position as a click does: the listener is asked first and may stop it.
     */
    public void select(int position) {
        if (position < 0 || position >= views.size()) return;
        // prevView is null when nothing is selected or the previous slot is empty.
        if (onSelectListener != null
                && onSelectListener.onSelect(getView(this.position), this.position, views.get(position), position)) {
            return;
        }
        selectView(position);
    }

    /**
     * Selects the position without asking the listener, e.g. once a request it waited for succeeds.
     */
    public void selectView(int position) {
        if (position < 0 || position >= views.size()) return;
        View prev = getView(this.position);
        if (prev != null) {
            prev.setSelected(false);
        }
        // Selecting the current position again clears and sets the same view, leaving it selected.
        this.position = position;
        View view = views.get(position);
        if (view != null) {
            view.setSelected(true);
        }
    }

    /**
     * The selected position, or -1 when none is selected.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Forgets the views and the selection.
     */
    public void clear() {
        // The views keep their click listeners, but their positions fall out of range until views
        // are added again.
        views.clear();
        position = -1;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private View getView(int position) {
        return position >= 0 && position < views.size() ? views.get(position) : null;
    }
}
