/*
 * Extends the base recycler adapter so that any group row of list can be followed by its own rows
 * of child items of type F. expandMap holds the children of each open group. The position
 * conversions walk it in key order to count the child rows sitting before a row, so its sizes must
 * change only through expand and closeExpand, which also notify RecyclerView. Group and child rows
 * are told apart by view type, and each kind is bound through its own abstract method.
 */
package com.alnevex.me.adapter;

import android.util.SparseArray;
import android.view.View;

import com.alnevex.me.R;
import com.alnevex.me.interfac.OnListChildClickListener;
import com.alnevex.me.model.ExpandPosition;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandRecyclerAdapter<T, F> extends BaseRecycleAdapter<T> {
    protected static final int CLICK_CHILD_ROOT = -2;
    /**
     * Payloads sent with notifyItemChanged so onBindViewHolder refreshes only the group row's
     * expanded state instead of rebinding the whole row.
     */
    private static final String PAYLOAD_EXPAND = "expand";
    private static final String PAYLOAD_CLOSE = "close";
    /**
     * Default view type of child rows, returned by getExpandViewType unless a subclass overrides
     * it.
     */
    protected static final int TYPE_EXPAND = -9;

    /**
     * expandMap
     * key值为需展开的position(默认的)
     * value 展开的数据
     */
    private SparseArray<List<F>> expandMap = new SparseArray<>();

    private OnListChildClickListener<F> onListChildClickListener;
    /**
     * Shared by every child view passed to setChildClick; it reads back the group, child and what
     * tags that method stored and hands the matching child item to the listener.
     */
    private View.OnClickListener onItemChildClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag(R.id.position);
            int positionChild = (Integer) v.getTag(R.id.position_child);
            int what = (Integer) v.getTag(R.id.what);
            if (onListChildClickListener != null) {
                onListChildClickListener.onListChildClick(what, v, position,
                        positionChild, expandMap.get(position).get(positionChild));
            }
        }
    };

    @Override
    public void onBindViewHolder(RecycleHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object data = payloads.get(0);
            // Expand and close payloads rebind only the group row's expanded state via onExpand;
            // the adapter position becomes a default position through the base class, then a list
            // index by dropping the child rows before it.
            if (data.equals(PAYLOAD_EXPAND) || data.equals(PAYLOAD_CLOSE)) {
                int pos = getDefaultPositionByRel(position);
                int normalPosition = getNormalPosition(pos);
                onExpand(holder, list.get(normalPosition), normalPosition, isExpand(normalPosition));
            } else {
                // Any other payload falls back to the base class.
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    protected void setItemView(RecycleHolder holder, int position, int viewType) {
        // -10 marks a group row here; any other view type is treated as a child row and resolved
        // to its group and child index.
        if (viewType == -10) {    // 整体列表项
            int normalPosition = getNormalPosition(position);
            setItemView(holder, list.get(normalPosition), normalPosition, viewType);
        } else {    // expand 展开列表
            ExpandPosition expandPosition = getExpandPosition(position);
            setExpandItemView(holder, expandMap.get(expandPosition.groupPosition).get(expandPosition.childPosition), expandPosition.groupPosition, expandPosition.childPosition, viewType);
        }
    }

    @Override
    protected void setItemView(RecycleHolder holder, T t, int position, int viewType) {
        // onExpand runs before the subclass binds the rest of the row, and runs again alone after
        // an expand or close payload.
        onExpand(holder, t, position, isExpand(position));

        setItemView(holder, t, position);
    }

    protected abstract void onExpand(RecycleHolder holder, T model, int position, boolean isExpand);

    protected abstract void setItemView(RecycleHolder holder, T t, int position);

    // 展开条目 view
    protected abstract void setExpandItemView(RecycleHolder holder, F f, int groupPos, int childPos, int viewType);

    @Override
    protected int getViewType(int position) {
        // A row covered by an open group gets a child view type; otherwise the base class decides.
        ExpandPosition expandPosition = getExpandPosition(position);
        if (expandPosition.groupPosition != -1) {
            return getExpandViewType(expandPosition.groupPosition, expandPosition.childPosition);
        }
        return super.getViewType(position);
    }

    /**
     * 展开条目的 viewType
     *
     * @param groupPosition 展开的位置
     * @param childPosition 展开的孩子位置
     * @return viewType
     */
    protected int getExpandViewType(int groupPosition, int childPosition) {
        // Subclasses may return different types per child; every type other than -10 reaches
        // geExpandLayoutId.
        return TYPE_EXPAND;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Group rows take getNormalLayoutId; TYPE_EXPAND and any custom child type go to
        // geExpandLayoutId.
        if (viewType == -10) {
            return getNormalLayoutId();
        } else {
            return geExpandLayoutId(viewType);
        }
    }

    protected abstract int getNormalLayoutId();

    protected abstract int geExpandLayoutId(int viewType);

    @Override
    public int getCount() {
        // Adds the child rows getExpandCount finds: the sizes of open groups walked in key order
        // while the key stays below the argument minus the running total.
        return super.getCount() + getExpandCount(1000);
    }

    @Override
    protected int getRelPositionByDefault(int pos) {
        // Shifts a group's default position past the child rows of open groups with smaller keys
        // before the base class maps it; with group 1 open on two children, default position 4
        // becomes 6.
        pos += getPreExpandCount(pos);
        return super.getRelPositionByDefault(pos);
    }

    private int getNormalPosition(int relPosition) {
        // Example: groups 1 (two children) and 4 (three children) are open; row 5 comes after
        // group 1's two children, getExpandCount(5) returns 2, so the list index is 3.
        return relPosition - getExpandCount(relPosition);
    }

    /**
     * 获取展开的位置
     *
     * @param relPosition relPosition
     * @return ExpandPosition
     */
    private ExpandPosition getExpandPosition(int relPosition) {
        // Walks open groups in ascending key order, with preExCount holding the child rows already
        // passed. With groups 1 (two children) and 4 (three) open, row 3 gives group 1, child 3 -
        // 1 - 1 = 1; row 5 stops at group 4 because 4 >= 5 - 2, so no group is set.
        ExpandPosition expandPosition = new ExpandPosition();
        int preExCount = 0;
        for (int i = 0; i < expandMap.size(); i++) {
            int groupPosition = expandMap.keyAt(i);
            int rel = relPosition - preExCount;
            if (groupPosition >= rel) {
                break;
            }
            List<F> list = expandMap.valueAt(i);
            // The row lies inside this group's children when it is at most the group's row plus
            // its child count.
            if (list.size() + groupPosition + preExCount >= relPosition) {
                expandPosition.groupPosition = groupPosition;
                expandPosition.childPosition = rel - groupPosition - 1;
                break;
            }
            preExCount += list.size();
        }

        return expandPosition;
    }

    /**
     * 获取前面展开多少个
     *
     * @return int
     */
    private int getExpandCount(int defaultPosition) {
        int preCount = 0;
        // SparseArray hands out keys in ascending order, so preCount grows from the top of the
        // list down.
        for (int i = 0; i < expandMap.size(); i++) {
            int groupPosition = expandMap.keyAt(i);
            List<F> list = expandMap.valueAt(i);
            int rel = defaultPosition - preCount;
            if (groupPosition >= rel) {
                break;
            }
            // 当前可展开
            if (list.size() + groupPosition + preCount - list.size() >= defaultPosition) {
                preCount += rel - groupPosition - 1;
                break;
            }
            preCount += list.size();
        }
        return preCount;
    }

    /**
     * 获取前面打开过多少个 Expand 列表;
     *
     * @param defaultPosition 默认的位置
     * @return int
     */
    private int getPreExpandCount(int defaultPosition) {
        // Adds the children of every open group whose key is below defaultPosition, with no
        // adjustment for rows already passed; callers pass a group's default position, so keys and
        // argument share one numbering.
        int preCount = 0;
        for (int i = 0; i < expandMap.size(); i++) {
            int groupPosition = expandMap.keyAt(i);
            List<F> list = expandMap.valueAt(i);
            if (defaultPosition > groupPosition && null != list) {
                preCount += list.size();
            }
        }
        return preCount;
    }

    @Override
    protected boolean isSingleLine(int position) {
        // Group rows always count as single line; other rows defer to the base class.
        return getViewType(position) == -10 || super.isSingleLine(position);
    }

    /**
     * 是否展开
     *
     * @param groupPosition groupPosition
     * @return boolean
     */
    public boolean isExpand(int groupPosition) {
        List<F> list = expandMap.get(groupPosition);
        // An absent entry and an empty list both count as closed.
        return list != null && list.size() > 0;
    }

    /**
     * 展开
     *
     * @param groupPosition 默认的
     */
    public void expand(int groupPosition, F child) {
        // Wraps the single child in a new list so the one-item case takes the same path.
        List<F> childs = new ArrayList<>();
        childs.add(child);
        expand(groupPosition, childs);
    }

    /**
     * 展开
     *
     * @param groupPosition 先不处理默认值
     */
    public void expand(int groupPosition, List<F> childs) {
        // Null or empty children, or an already open group, leave everything unchanged, so
        // expanding twice never doubles the rows.
        if (null == childs || childs.size() == 0 || isExpand(groupPosition)) {
            return;
        }
        // The map is updated before notifying so getCount and getViewType already include the new
        // rows; the caller's list itself is stored, so setChildItem writes into it.
        expandMap.put(groupPosition, childs);

        // The group's adapter row is its base position plus the children of open groups above it;
        // the new rows go right after it.
        int relPosition = super.getRelPositionByDefault(groupPosition);

        relPosition += getPreExpandCount(groupPosition);

        int position = relPosition + 1;
        // The group row is refreshed through the expand payload, then exactly childs.size() rows
        // are inserted below it.
        notifyItemChanged(position - 1, PAYLOAD_EXPAND);
        notifyItemRangeInserted(position, childs.size());
    }

    /**
     * 当前状态取反
     *
     * @param groupPosition groupPosition
     * @param childs        展开列表
     */
    public void toggle(int groupPosition, List<F> childs) {
        // An open group is closed and childs is ignored in that case.
        if (isExpand(groupPosition)) {
            closeExpand(groupPosition);
        } else {
            expand(groupPosition, childs);
        }
    }

    /**
     * 当前状态取反
     *
     * @param groupPosition groupPosition
     * @param child         展开列表
     */
    public void toggle(int groupPosition, F child) {
        if (isExpand(groupPosition)) {
            closeExpand(groupPosition);
        } else {
            expand(groupPosition, child);
        }
    }


    /**
     * 关闭展开
     *
     * @param groupPosition groupPosition 默认的位置
     */
    public void closeExpand(int groupPosition) {
        if (!isExpand(groupPosition)) {
            return;
        }
        List<F> childs = expandMap.get(groupPosition);
        if (childs == null || childs.size() == 0) {
            return;
        }
        // Computed as in expand; getPreExpandCount skips this group's own key, so removing the
        // entry does not move it.
        int pos = super.getRelPositionByDefault(groupPosition);
        pos += getPreExpandCount(groupPosition);

        int relPosition = pos + 1;
        // Removing before notifying keeps getCount equal to the rows left after
        // notifyItemRangeRemoved.
        expandMap.remove(groupPosition);
        notifyItemChanged(relPosition - 1, PAYLOAD_CLOSE);
        notifyItemRangeRemoved(relPosition, childs.size());
    }

    /**
     * 展开列表 Item 点击事件
     *
     * @param v             view
     * @param what          标记
     * @param groupPosition 展开的位置
     * @param childPosition 展开的孩子位置
     */
    protected void setChildClick(View v, int what, int groupPosition, int childPosition) {
        // Subclasses call this from setExpandItemView; the tags let the shared listener find the
        // child item, and what is passed back unchanged to tell clickable views apart.
        v.setTag(R.id.position, groupPosition);
        v.setTag(R.id.position_child, childPosition);
        v.setTag(R.id.what, what);
        v.setOnClickListener(onItemChildClickListener);
    }

    public void setOnListChildClickListener(OnListChildClickListener<F> listener) {
        this.onListChildClickListener = listener;
    }

    /**
     * 设置展开列表的子项
     *
     * @param groupPosition groupPosition
     * @param f             f
     */
    public void setChildItem(int groupPosition, int childPos, F f) {
        List<F> fs = expandMap.get(groupPosition);
        // The group must be open, or get returns null and set throws; the new item shows only
        // after the row is rebound, since nothing is notified here.
        fs.set(childPos, f);
    }

    public List<F> getChildItem(int groupPosition) {
        // Returns null when the group is not open.
        return expandMap.get(groupPosition);
    }
}
