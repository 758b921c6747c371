/*
 * Keeps checked state for a list of Views indexed by position, using each View's selected flag for
 * display and a sorted list of checked positions for queries. Each View gets a click listener
 * bound to its index. The listener toggles the View through setChecked, which enforces the check
 * limit, lets the listener veto the change, and then updates both the View and the list.
 */
package com.alnevex.me.util;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UnitCheckView {

    private int lastCheckedPosition;
    private int maxCheckCount = 1000;

    private ArrayList<View> views = new ArrayList<>();
    private LinkedList<Integer> checkedPositions = new LinkedList<>();
    private OnCheckedListener onCheckedListener;
    private boolean toggle = true;
    private boolean isBreak = false;

    public interface OnCheckedListener {
        boolean onChecked(View unCheckedView, int unCheckedPosition, View checkedView, int checkedPosition);
    }

    public UnitCheckView() {
        onCheckedListener = new OnCheckedListener() {
            @Override
            public boolean onChecked(View unCheckedView, int unCheckedPosition, View checkedView, int checkedPosition) {
                return false;
            }
        };
    }

    public UnitCheckView(View... views) {
        this();

        addViews(views);
    }

    public void addViews(View... views) {
        boolean add = false;

        for (View view : views) {
            if (this.views.contains(view)) {
                continue;
            }

            this.views.add(view);
            add = true;
        }

        if (add == false) return;

        // All passed views are rebound to their index, including ones that were already present.
        initListener(views);
    }

    /**
     * 设置监听
     *
     * @param v
     * @param position
     */
    public void setView(final View v, final int position) {

        if (position < 0) return;

        // Positions more than 100 beyond the end are ignored.
        if ((views.size() - position) < -100) return;

        if (views.size() <= position) {
            // Gaps are filled with null. For example, with 3 views, position 5 adds nulls at 3 and
            // 4 and puts v at 5.
            for (int i = 0, len = position - views.size(); i < len; i++) {
                views.add(null);
            }

            views.add(v);
        } else {
            // A View placed in an existing slot takes its selected state from the checked list,
            // not from its own flag.
            if (checkedPositions.contains(position)) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }

            views.set(position, v);
        }

        // 选中添加到选中列表
        if (v.isSelected()) {

            addBySort(checkedPositions, position);
        }

        setClickPosition(v, position);
    }

    public boolean isChecked(int position) {
        return checkedPositions.contains(position);
    }

    public void removeView(View v) {
        int position = views.indexOf(v);
        if (position < 0) return;
        views.remove(position);
        shiftAfterRemove(position);
    }

    public void removeView(int position) {
        views.remove(position);
        shiftAfterRemove(position);
    }

    /**
     * Drops the removed position and shifts later checked positions down by one; for example,
     * checked [1, 4] becomes [1, 3] after removing 2. Views from the removed index onward are
     * rebound because their click listeners hold the old index.
     */
    private void shiftAfterRemove(int position) {
        checkedPositions.remove(Integer.valueOf(position));
        for (int i = 0; i < checkedPositions.size(); i++) {
            int p = checkedPositions.get(i);
            if (p > position) checkedPositions.set(i, p - 1);
        }
        for (int i = position; i < views.size(); i++) {
            if (views.get(i) != null) setClickPosition(views.get(i), i);
        }
    }

    public void removeAllView() {
        views.clear();
        checkedPositions.clear();
    }

    private void initListener(View[] views) {
        for (int i = 0; i < views.length; i++) {
            View v = views[i];

            setClickPosition(v, this.views.indexOf(v));
        }
    }

    public void setClickPosition(View v, int _position) {
        final int position = _position;
        // The listener keeps the index given here and toggles based on the View's selected flag at
        // click time.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(position, !view.isSelected());
            }
        });
    }

    public void setChecked(int position, boolean checked) {
        setChecked(position, checked, true);
    }

    public void setChecked(final int position, final boolean checked, boolean isNeedCallBack) {

        // At the limit, a new check is ignored unless setBreak(true) was called; in that case the
        // last checked position is unchecked first. With a limit of 1 this acts as single choice:
        // checking 3 while 1 is checked unchecks 1, then checks 3. This runs before the bounds
        // check.
        if (checked && checkedPositions.size() >= maxCheckCount) {
            if (!isBreak) return;

            setChecked(lastCheckedPosition, false);
        }

        // 防止越界
        if (position < 0 || views.size() <= position) return;

        // 将更改状态改掉的view
        View checkedView = null;
        int checkedPosition = -1;
        View unCheckedView = null;
        int unCheckedPosition = -1;

        // Exactly one of the view/position pairs passed to the listener is filled; the other stays
        // null and -1.
        if (checked) {
            checkedView = views.get(position);
            checkedPosition = position;
        } else {
            unCheckedView = views.get(position);
            unCheckedPosition = position;
        }

        if (!toggle) return;

        toggle = true;

        // 回调返回true时拦截本次状态修改
        boolean isBreak = true;
        if (onCheckedListener != null && isNeedCallBack) {
            isBreak = !onCheckedListener.onChecked(unCheckedView, unCheckedPosition, checkedView, checkedPosition);
        }

        if (!isBreak) {
            toggle = true;
            return;
        }

        // 取消之前被选择的
        if (unCheckedView != null) {
            // Unchecking a View that is not selected, or checking one that already is, returns
            // without touching the list or lastCheckedPosition.
            if (!unCheckedView.isSelected()) {
                return;
            }

            unCheckedView.setSelected(false);

            int index = checkedPositions.indexOf(unCheckedPosition);
            if (index >= 0) checkedPositions.remove(index);
        }

        // 重新选择
        if (checkedView != null) {
            if (checkedView.isSelected()) {
                return;
            }

            checkedView.setSelected(true);

            lastCheckedPosition = checkedPosition;
            addBySort(checkedPositions, checkedPosition);
        }

        toggle = true;
    }

    public void checkAll() {
        for (int i = 0; i < views.size(); i++) {
            setChecked(i, true);
        }
    }

    public void clearCheckAll() {
        for (int i = 0; i < views.size(); i++) {
            setChecked(i, false);
        }
    }

    /**
     * 是否全选了
     */
    public boolean isAllCheck() {
        // Null slots are skipped, so an empty list counts as all checked.
        for (View view : views) {
            // 有一个没选择则说明没有全选
            if (view != null && !view.isSelected())
                return false;
        }

        return true;
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public void setMaxCheckCount(int maxCheckCount) {
        this.maxCheckCount = maxCheckCount;
    }

    public void setBreak(boolean aBreak) {
        isBreak = aBreak;
    }

    /**
     * Returns the live list; changing it changes the tracked state without touching the Views.
     */
    public LinkedList<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public LinkedList<Integer> getCheckPositions(boolean isChecked) {
        if (isChecked) {
            return checkedPositions;
        }

        LinkedList<Integer> arr = new LinkedList<>();
        for (int i = 0; i < views.size(); i++) {
            if (checkedPositions.contains(i)) continue;

            arr.add(i);
        }

        return arr;
    }

    /**
     * Inserts newInt into an ascending list after all smaller values and ignores duplicates. For
     * example, 5 into [1, 4, 7] stops at 7 with position 2, giving [1, 4, 5, 7].
     */
    public static void addBySort(List<Integer> list, int newInt) {

        if (list == null) return;

        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            int num = list.get(i);

            if (newInt == num) return;

            if (newInt > num) {
                position = i + 1;
            } else {
                break;
            }
        }

        list.add(position, newInt);
    }
}
