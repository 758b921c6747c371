/*
 * Lays a data list out together with extra views: header views first, then one empty-state slot
 * while the list has no rows, then the data rows with insert views placed before chosen row
 * indexes, then footer views. getItemCount and getItemViewType describe that layout. Each non-data
 * view is encoded into a view type that onCreateViewHolder decodes back to the stored View, while
 * data rows are inflated from subclass layouts and bound through setItemView with their index in
 * list. The data-changing methods send the range notice before changing list, because the position
 * maths reads the old list size. notifyRangeRemoved redraws everything whenever insert views
 * exist, and notifyRangeInserted does so when an insert key lies at or after the insertion point.
 */
package com.alnevex.me.adapter;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.me.R;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.interfac.OnListLongClickListener;
import com.alnevex.me.recycler.RecyclerHeadFootI;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the row layout per view type (getItemLayoutId), bind rows (setItemView) and
 * may split rows into several types (getViewType); the RecyclerHeadFootI methods at the end only
 * forward to the methods here.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecycleHolder> implements RecyclerHeadFootI<T> {
    /**
     * Value for the what tag when the click came from the row's root view; setClick stores
     * whatever what it is given and the listeners pass it on unchanged.
     */
    public static final int CLICK_ROOT = -1;//根布局点击
    /**
     * View type getViewType returns when a subclass does not override it; it lies below 100000, so
     * onCreateViewHolder treats it as a data row.
     */
    protected static final int TYPE_DEFAULT = -10;
    /**
     * Type of the single empty-state slot, which sits right after the headers.
     */
    private static final int TYPE_EMPTY = -3;
    protected List<T> list = new ArrayList<>();
    private List<View> headViews = new ArrayList<>();//头布局
    private List<View> footViews = new ArrayList<>();//尾布局
    /**
     * Parallel to headViews: entry i is the id given to headViews[i] when it was added, taken from
     * headCount, which only grows, so ids stay distinct after removals and a header keeps its view
     * type when others are added in front of it.
     */
    private List<Integer> headPositionList = new ArrayList<>();//头布局位置
    private List<Integer> footPositionList = new ArrayList<>();//尾布局位置
    private int headCount;//头总数
    private int footCount;//尾总数
    private View emptyView;
    private View insideEmptyView;
    /**
     * Kept in step with list by checkEmpty on every getItemViewType call; getEmptyCount reads it,
     * while getItemCount tests list.size() directly.
     */
    private boolean isShowEmpty = true;//当前列表是否显示为空
    /**
     * Key is the data index the views go before; the value holds them in display order.
     * SparseArray keeps keys sorted, and several methods below rely on walking keys in that
     * ascending order.
     */
    private SparseArray<List<View>> insertViewList = new SparseArray<>();//插入布局列表
    private OnListClickListener<T> onListClickListener;
    private OnListLongClickListener<T> onListLongClickListener;
    /**
     * True until setData or addData first runs; read through isInit().
     */
    private boolean isInit = true;//是否初始化
    /**
     * Shared by every view set up with setClick; the position tag holds the index into list rather
     * than the adapter position, so the row data is read straight from list.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.position);
            int what = (int) v.getTag(R.id.what);
            if (onListClickListener != null) {
                onListClickListener.onListClick(what, list.get(position), v, position);
            }
        }
    };
    /**
     * Consumes every long click by returning true, even when no listener is set.
     */
    private View.OnLongClickListener onItemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int position = (int) v.getTag(R.id.position);
            int what = (int) v.getTag(R.id.what);
            if (onListLongClickListener != null) {
                onListLongClickListener.onListLongClick(what, list.get(position), v, position);
            }
            return true;
        }
    };
    /**
     * View types at or above 3x this value are headers, at or above 2x footers, at or above 1x
     * insert views; the remainder carries the header id, the footer id, or the insert key and
     * index.
     */
    private int constant = 100000;//自定义布局viewtype的基数
    /**
     * An insert type is constant + key * 100 + index within the key's group; e.g. key 3, second
     * view: 100000 + 300 + 1 = 100301, decoded as row 3, col 1. Decoding holds only while a group
     * has under 100 views and key * 100 stays under 100000, else it runs into the next key or the
     * footer range.
     */
    private int constantInsert = 100;//插入布局的补位数

    @Override
    public RecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Bands are tested from the highest base down, so each type falls into one band. Example:
        // headers B then A with ids 1 and 0 give position 0 type 300001, id 1, found at index 0 of
        // headPositionList, so view B.
        if (viewType >= constant * 3) {//判断是否是头布局
            int position = headPositionList.indexOf(viewType - constant * 3);
            // Header, empty, footer and insert holders wrap the stored View itself instead of
            // inflating a new one.
            return new RecycleHolder(headViews.get(position));
        } else if (viewType == TYPE_EMPTY) {
            return new RecycleHolder(emptyView);
        } else if (viewType >= constant * 2) {//判断是否是尾布局
            int position = footPositionList.indexOf(viewType - constant * 2);
            return new RecycleHolder(footViews.get(position));
        } else if (viewType >= constant) {//插入view
            int value = viewType - constant;
            int row = value / constantInsert;
            int col = value % constantInsert;
            View view = insertViewList.get(row).get(col);
            return new RecycleHolder(view);
        }
        // Only data rows get here; onCreateHolder lets a subclass prepare each freshly inflated
        // view once per holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        RecycleHolder holder = new RecycleHolder(view);
        onCreateHolder(view, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecycleHolder holder, int position) {
        // Headers, footers, insert views and the empty slot carry their own content, so only data
        // rows are bound, with the adapter position turned back into an index into list.
        int viewType = getItemViewType(position);
        if (viewType != TYPE_EMPTY && viewType < constant) {//非头布局非尾布局
            setItemView(holder, getDefaultPositionByRel(position), viewType);
        }
    }

    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemCount() {
        // The empty slot stands in for the rows only while emptyView is set and list has nothing.
        int count = emptyView != null && list.size() == 0 ? 1 : getCount();
        return headViews.size() + footViews.size() + getInsertCount() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Syncs isShowEmpty first, as the checks below read getEmptyCount.
        checkEmpty();
        if (isHeadView(position)) {
            return constant * 3 + headPositionList.get(position);//头布局
        }
        if (getEmptyCount() > 0 && position == headViews.size()) {
            return TYPE_EMPTY;
        }
        if (isFootView(position)) {
            // Index among the footers: everything before them (headers, empty slot, rows, insert
            // views) is subtracted.
            int p = position - getInsertCount() - getCount() - getHeadCount() - getEmptyCount();
            return constant * 2 + footPositionList.get(p);//尾布局
        }
        int insertResult = getInsertResultByRel(position);
        if (insertResult >= 0) {//插入view
            return constant + insertResult;
        }
        // What is left is a data row; its type comes from the subclass for its list index.
        return getViewType(getDefaultPositionByRel(position));//非头布局非尾布局
    }

    /**
     * 点击事件
     *
     * @param what     布局
     * @param position 位置
     */
    protected void setClick(View itemView, int what, int position) {
        // Tags are read back by onItemClickListener; position should be the list index given to
        // setItemView, since the listener calls list.get with it.
        itemView.setTag(R.id.position, position);
        itemView.setTag(R.id.what, what);
        itemView.setOnClickListener(onItemClickListener);
    }

    protected void setLongClick(View itemView, int what, int position) {
        itemView.setTag(R.id.position, position);
        itemView.setTag(R.id.what, what);
        itemView.setOnLongClickListener(onItemLongClickListener);

    }

    /**
     * position对应的是否是头布局
     *
     * @return 是否是头布局
     */
    public boolean isHeadView(int position) {
        // Headers fill positions 0 to headViews.size() - 1.
        return position < headViews.size();
    }

    /**
     * position对应的是否是尾布局
     *
     * @return 是否是尾布局
     */
    public boolean isFootView(int position) {
        // Footers start after headers, the empty slot, data rows and insert views.
        return position >= getHeadCount() + getCount() + getInsertCount() + getEmptyCount();
    }

    /**
     * position对应的是否是插入布局
     *
     * @return 是否是插入布局
     */
    public boolean isInsertView(int position) {
        return getInsertResultByRel(position) >= 0;
    }

    /**
     * 是否是头布局
     *
     * @param itemView 布局
     * @return 是否是头布局
     */
    public boolean isHeadView(View itemView) {
        return headViews.contains(itemView);
    }

    /**
     * 是否是尾布局
     *
     * @param itemView 布局
     * @return 是否是尾布局
     */
    public boolean isFootView(View itemView) {
        return footViews.contains(itemView);
    }

    /**
     * 是否是插入布局
     *
     * @param itemView 布局
     * @return 是否是插入布局
     */
    public boolean isInsertView(View itemView) {
        for (int i = 0; i < insertViewList.size(); i++) {
            List<View> views = insertViewList.valueAt(i);
            if (views.contains(itemView)) {//是否包含view
                return true;
            }
        }
        return false;
    }

    /**
     * 获取头数量
     *
     * @return 头数量
     */
    public int getHeadCount() {
        return headViews.size();
    }

    /**
     * 获取尾数量
     *
     * @return 尾数量
     */
    public int getFootCount() {
        return footViews.size();
    }

    /**
     * 获取插入布局的数量
     *
     * @return 插入布局的数量
     */
    public int getInsertCount() {
        int count = 0;
        for (int i = 0; i < insertViewList.size(); i++) {
            count += insertViewList.valueAt(i).size();
        }
        return count;
    }

    /**
     * 通过插入的view获取对应的position
     *
     * @param itemView 插入的view
     * @return position
     */
    public int getRelPositionByInsert(View itemView) {
        // Starts at -1 so adding the view's 1-based place among insert views yields a 0-based
        // index; it stays -1 when itemView is not an insert view.
        int position = -1;//-1默认
        int result = getInsertResult(itemView);
        int row = result / constantInsert;
        if (result >= 0) {
            for (int i = 0; i < insertViewList.size(); i++) {
                List<View> views = insertViewList.valueAt(i);
                int key = insertViewList.keyAt(i);
                if (key < row) {
                    position += views.size();
                } else if (key == row) {
                    int index = views.indexOf(itemView);
                    position += index + 1;
                }
            }
        }
        if (position >= 0) {
            // Rows before the group are min(key, row count), since keys past the end sit after the
            // last row. Example: no headers, 5 rows, key 2 holding X then Y: Y gives -1 + 2 = 1,
            // plus min(2, 5) = 3.
            position += (headViews.size() + Math.min(row, getCount()) + getEmptyCount());
        }
        return position;
    }

    /**
     * 通过绑定的position获取原有的position
     *
     * @param position 实际的position
     * @return 原有的position
     */
    protected int getDefaultPositionByRel(int position) {
        // Example: no headers, 5 rows, two insert views at key 2 (positions 2 and 3): position 4
        // minus 2 inserts gives list index 2.
        return position - getHeadCount() - getInsertCountByRel(position) - getEmptyCount();
    }

    /**
     * 获取原有的position对应的绑定的position
     *
     * @param position 原有的position
     * @return 绑定的position
     */
    protected int getRelPositionByDefault(int position) {
        int positionRel = position;//绑定的position
        positionRel += getHeadCount();//+头布局数量
        positionRel += getEmptyCount();
        for (int i = 0; i < insertViewList.size(); i++) {
            int key = insertViewList.keyAt(i);
            // Groups keyed at or below the index come before the row; the ascending keys let the
            // loop stop at the first larger key. Example: index 2, one header, a group of 2 at key
            // 2: 2 + 1 + 2 = 5.
            if (key <= position) {
                positionRel += insertViewList.valueAt(i).size();
            } else {//下个key对应的position已经比当前position大了 不用再添加
                break;
            }
        }
        return positionRel;
    }

    /**
     * 获取插入view对应的位置 如果不是则-1
     *
     * @param position 位置
     * @return 插入view对应的key
     */
    private int getInsertResultByRel(int position) {
        // Positions past the end are never insert views.
        if (position >= getItemCount()) {
            return -1;
        }
        position -= (getHeadCount() + getEmptyCount());
        int totalSize = 0;
        for (int i = 0; i < insertViewList.size(); i++) {
            int key = insertViewList.keyAt(i);
            List<View> views = insertViewList.valueAt(i);
            int start;
            // A group's first slot is its key plus the views of earlier groups, with the key
            // clamped to the row count so keys beyond the data sit after the last row.
            if (key <= getCount() - 1) {//前面的所有插入view+key小于当前集合size
                start = key + totalSize;
            } else {//前面的所有插入view+key大于当前集合size定为集合size
                start = getCount() + totalSize;
            }
            if (start <= position && start + views.size() > position) {//当前Key的匹配已完成
                // Example: 5 rows, no headers, a group of 2 at key 2: relative positions 2 and 3
                // give 200 and 201, and position 4 falls through as data.
                return key * constantInsert + position - start;
            } else if (start > position) {//查找完成
                return -1;
            } else {//查找完第一个后 总查找数增加
                totalSize += views.size();
            }
        }
        return -1;
    }

    /**
     * 获取在position之前有几个插入布局
     *
     * @param position 绑定的角标
     * @return 插入布局数量
     */
    protected int getInsertCountByRel(int position) {
        if (insertViewList.size() == 0) {//没有插入数据
            return 0;
        }
        // Each insert view at a key below the shifted position pulls it back by one and is
        // counted; reaching a key equal to it stops the count. Example: position 4, a group of 2
        // at key 2: 4 > 2, then 3 > 2, so count 2.
        int pos = position - (getHeadCount() + getEmptyCount());
        int count = 0;
        for (int i = 0; i < insertViewList.size(); i++) {
            int key = insertViewList.keyAt(i);
            List<View> views = insertViewList.get(key);
            for (int j = 0; j < views.size(); j++) {
                if (pos > key) {
                    pos--;
                    count++;
                } else if (pos == key) {//为插入布局 终止
                    return count;
                }
            }
        }
        return count;
    }

    /**
     * 获取插入view对应的位置
     *
     * @param itemView 自定义添加的view
     * @return 位置
     */
    private int getInsertResult(View itemView) {
        for (int i = 0; i < insertViewList.size(); i++) {
            int k = insertViewList.keyAt(i);
            List<View> views = insertViewList.valueAt(i);
            int position = views.indexOf(itemView);
            if (position >= 0) {
                // Same key * 100 + index code as the insert view types, or -1 when the view is in
                // no group.
                return k * constantInsert + position;
            }
        }
        return -1;
    }

    private int getEmptyCount() {
        // One slot only while emptyView is set and checkEmpty or notifyRangeRemoved has marked the
        // list empty.
        return emptyView == null || !isShowEmpty ? 0 : 1;
    }

    private void checkEmpty() {
        if (emptyView == null) {
            return;
        }
        if (list.size() > 0) {
            isShowEmpty = false;
        } else {
            isShowEmpty = true;
        }
    }

    private void notifyRangeChanged(int position, int rangeCount) {
        position = getRelPositionByDefault(position);
        notifyItemRangeChanged(position, rangeCount, "");
    }

    private void notifyRangeInserted(int position, int rangeCount) {
        // An insert key at or after the insertion point means insert views shift along with the
        // rows, so that case redraws everything.
        if (insertViewList.size() != 0 && insertViewList.keyAt(insertViewList.size() - 1) >= position) {//有插入布局的存在 直接刷新
            notifyDataSetChanged();
            return;
        }
        position = getRelPositionByDefault(position);
        // When the list goes from empty to holding rows, the rows take the empty slot's place, the
        // slot just before position. This runs before the add, so the list is still empty.
        if (getEmptyCount() == 1 && list.size() == 0) {
            notifyItemRangeRemoved(position - 1, 1);
            notifyItemRangeInserted(position - 1, rangeCount);
            return;
        }
        notifyItemRangeInserted(position, rangeCount);//先刷新新增的
        // The changed notice covers the slots after the new range up to the footers, counted from
        // getItemCount before list grows.
        notifyItemRangeChanged(position + rangeCount, getItemCount() - position - rangeCount - getFootCount());//再刷新新增之后的原始位置 但不包括尾表头
    }

    private void notifyRangeMoved(int position, int toPosition, int itemCount) {
        position = getRelPositionByDefault(position);
        toPosition = getRelPositionByDefault(toPosition) - 1;
        notifyItemMoved(position, toPosition);
    }

    private void notifyRangeRemoved(int position, int itemCount) {
        // Without insert views the list index maps to an adapter position by adding headers and
        // the empty slot only.
        if (insertViewList.size() == 0) {//无插入布局
            position = getRelPositionByDefault(position);
            // When every row goes, the empty view takes their place. This runs before the rows are
            // removed, so the list still holds them.
            if (emptyView != null && list.size() == itemCount) {
                notifyItemRangeRemoved(position, itemCount);
                notifyItemInserted(position);
                isShowEmpty = true;
                return;
            }
            notifyItemRangeRemoved(position, itemCount);//先删除当前
            // The changed notice for the slots after the removed range is sized from getItemCount
            // while list still holds the removed rows, leaving out the footers.
            int changeCount = getItemCount() + itemCount - position - getFootCount() - 1;//再刷新当前之后的count
            if (changeCount > 0 && list.size() > 0) {//大于0有更新内容
                notifyItemRangeChanged(position, changeCount);
            }
        } else {//有插入布局
            notifyDataSetChanged();
        }
    }

    /**
     * 绑定条目数据
     *
     * @param position 原有的position
     */
    protected void setItemView(RecycleHolder holder, int position, int viewtype) {
        // position here is the list index, already converted from the adapter position.
        T data = list.get(position);
        // A subclass can skip binding by returning true from checkRepeat; the holder's model and
        // position then keep their old values.
        if (checkRepeat(holder, data, position)) {
            return;
        }
        setItemView(holder, data, position, viewtype);
        // The bound row and its index are stored on the holder only after the subclass has filled
        // it.
        holder.model = data;
        holder.position = position;
    }

    /**
     * 检查重复
     *
     * @return 是否重复 true为重复 进行阻拦
     */
    protected boolean checkRepeat(RecycleHolder holder, T data, int position) {
        return false;
    }

    /**
     * 子类整咯child
     *
     * @param position 真实的条目的position
     */
    protected abstract void setItemView(RecycleHolder holder, T t, int position, int viewtype);

    /**
     * @param position 当前自己条目对应的position
     * @return 条目的viewType
     */
    protected int getViewType(int position) {
        return TYPE_DEFAULT;
    }

    /**
     * 获取条目布局Id
     *
     * @return 布局Id
     */
    protected abstract int getItemLayoutId(int viewType);

    protected void onCreateHolder(View view, int viewType) {

    }

    /**
     * 是否单成一行
     */
    protected boolean isSingleLine(int position) {
        // Headers, footers and the empty slot take the full grid width through matchGridLayout;
        // data rows and insert views take one span.
        return isHeadView(position) || isFootView(position) || (getEmptyCount() > 0 && position == headViews.size());
    }

    private void dataChange(List<T> list) {
        if (insideEmptyView != null) {
            // insideEmptyView shows when given null or when list holds no rows, and hides
            // otherwise; onDataChange then lets a subclass react.
            insideEmptyView.setVisibility(list == null || this.list.size() <= 0 ? View.VISIBLE : View.GONE);
        }
        onDataChange(list);
    }

    protected void onDataChange(List<T> list) {

    }

    public void setRecycleView(RecyclerView recyclerView) {
        // Sets a vertical LinearLayoutManager, attaches this adapter and adds a one-colour divider
        // between items.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        ColorDrawable colorDrawable = new ColorDrawable(0xffd2d2d2);
        ((DividerItemDecoration) itemDecoration).setDrawable(colorDrawable);
        recyclerView.addItemDecoration(itemDecoration);
    }

    public List<T> getList() {
        return list;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public void setOnListLongClickListener(OnListLongClickListener<T> onListLongClickListener) {
        this.onListLongClickListener = onListLongClickListener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setInsideEmptyView(View insideEmptyView) {
        this.insideEmptyView = insideEmptyView;
        // Hidden at first; dataChange decides later when it shows.
        this.insideEmptyView.setVisibility(View.GONE);
    }

    public void setData(List<T> list) {
        if (list == null) {
            return;
        }
        // Old rows are removed with range notifications and the new ones added, rather than
        // rebuilding the whole list. The new rows are copied first, as they may be the old list.
        list = new ArrayList<>(list);
        remove(this.list);
        addData(list);
        isInit = false;
    }

    public void set(List<T> list) {
        // Keeps the caller's list object itself, so later edits to it feed this adapter; unlike
        // setData it skips dataChange and leaves isInit unchanged.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            // Notified before addAll, since notifyRangeInserted reads list.size() as the state
            // before the add.
            notifyRangeInserted(this.list.size(), list.size());
            this.list.addAll(list);
        }
        isInit = false;
        dataChange(this.list);
    }

    public void addData(T t) {
        if (t == null) {
            return;
        }
        // Same order as the list overload: notice first, then the add.
        notifyRangeInserted(list.size(), 1);
        list.add(t);
        isInit = false;
        dataChange(list);
    }

    public void refreshItem(T t) {
        // An item not in list gets no notice, but dataChange still runs.
        int index = list.indexOf(t);
        if (index >= 0) {
            // Maps the list index to its adapter position, counting headers, the empty slot and
            // earlier insert views.
            notifyItemChanged(getRelPositionByDefault(index));
        }
        dataChange(list);
    }

    public void setItem(T t, int index) {
        list.set(index, t);
        notifyItemChanged(getRelPositionByDefault(index));
        dataChange(list);
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
        dataChange(list);
    }

    public void remove(int position) {
        // The notice comes first because notifyRangeRemoved compares list.size() with the removed
        // count to swap in the empty view.
        notifyRangeRemoved(position, 1);
        list.remove(position);
        dataChange(list);
    }

    public void remove(T t) {
        int index = list.indexOf(t);
        if (index >= 0) {
            remove(index);
        }
        dataChange(list);
    }

    public void remove(List<T> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The notified range starts at the first element's index and spans list.size() slots, so
        // it matches the change when the given rows sit together in that order; removeAll still
        // drops every matching row. Nothing happens when the first element is absent.
        int index = this.list.indexOf(list.get(0));
        if (index < 0) {
            return;
        }
        notifyRangeRemoved(index, list.size());
        this.list.removeAll(list);
        dataChange(this.list);
    }

    /**
     * 添加头布局
     *
     * @param itemView view
     */
    public void addHeadViewTop(final View itemView, boolean isAnimator) {
        // Index headViews.size() places the view after the existing headers, just above the rows.
        addHeadView(itemView, headViews.size(), isAnimator);
    }

    /**
     * 添加头布局
     *
     * @param itemView view
     */
    public void addHeadView(final View itemView) {
        // Places the view at index 0, above any existing header, with an insert animation.
        addHeadView(itemView, true);
    }

    /**
     * 添加头布局
     *
     * @param itemView view
     */
    public void addHeadView(final View itemView, boolean isAnimator) {
        addHeadView(itemView, 0, isAnimator);
    }

    /**
     * 添加头布局
     *
     * @param itemView view
     */
    public void addHeadView(final View itemView, int position, boolean isAnimator) {
        // Null and already-added views are ignored. position is both the index in headViews and
        // the adapter position, since headers lead the list.
        if (itemView == null || headViews.contains(itemView)) {
            return;
        }
        headViews.add(position, itemView);
        if (isAnimator) {
            notifyItemInserted(position);
        } else {
            notifyDataSetChanged();
        }
        // The new header gets the next id from headCount, stored alongside it in headPositionList;
        // onCreateViewHolder uses it to find the view.
        headPositionList.add(position, headCount);
        headCount++;
    }

    /**
     * 添加底部布局
     *
     * @param view view
     */
    public void addFootView(final View view) {
        if (view == null || footViews.contains(view)) {
            return;
        }
        //这样做的原因是 原先视图绑定的也在此基础上数量加1  所以这个尾布局也需要在此基础上+1 直接post到消息队列 依次有序
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Position just after the last current footer, taken before footViews grows.
                notifyItemInserted(getCount() + getHeadCount() + getFootCount() + getEmptyCount() + getInsertCount());
                footViews.add(view);
                footPositionList.add(footCount);
                footCount++;
            }
        });
    }

    /**
     * 移除头部布局
     *
     * @param index 顺序
     */
    public void removeHeadView(int index) {
        if (index < 0 || index >= headViews.size()) {
            return;
        }
        // Notice first, then removal; headCount is left as is so the ids of the remaining headers
        // stay distinct.
        notifyItemRemoved(index);
        headViews.remove(index);
        headPositionList.remove(index);
    }

    /**
     * 移除头部布局
     *
     * @param itemView 头布局
     */
    public void removeHeadView(View itemView) {
        if (itemView != null) {
            // indexOf gives -1 for an unknown view, which the index overload ignores.
            removeHeadView(headViews.indexOf(itemView));
        }
    }

    /**
     * 移除尾部布局
     *
     * @param index 顺序
     */
    public void removeFootView(int index) {
        if (index < 0 || index >= footViews.size()) {
            return;
        }
        // The footer index becomes its adapter position by adding everything that comes before the
        // footers.
        notifyItemRemoved(getCount() + getHeadCount() + getInsertCount() + index + getEmptyCount());
        footViews.remove(index);
        footPositionList.remove(index);
    }

    /**
     * 移除尾部布局
     *
     * @param itemView 尾布局
     */
    public void removeFootView(View itemView) {
        if (itemView != null) {
            removeFootView(footViews.indexOf(itemView));
        }
    }

    /**
     * 添加自定义view
     *
     * @param itemView   自定义view
     * @param myPosition 插入的position
     */
    public void insertView(View itemView, int myPosition) {
        // A view already inserted is moved to the new key instead of being added twice.
        if (changeInsertPosition(itemView, myPosition)) {
            return;
        }
        // myPosition is a list index: the view shows before that row, or after the last row when
        // it is at or past the row count.
        List<View> views = insertViewList.get(myPosition);//获取当前自定义view集合
        if (views == null) {//当前集合不存在 创建一个集合由集合管理view
            views = new ArrayList<>();
            insertViewList.put(myPosition, views);//根据数组上的key来作为排列顺序 所以只需顺序添加即可 下一个的key肯定比上个大
        }
        views.add(itemView);
        // The position is worked out after the add, as the lookup needs the view inside its group.
        notifyItemInserted(getRelPositionByInsert(itemView));
    }

    /**
     * 移除自定义view
     *
     * @param itemView 移除的自定义view
     */
    public void removeInsert(View itemView) {
        // Both lookups run before removal, since they find the view through its group.
        int position = getRelPositionByInsert(itemView);
        int result = getInsertResult(itemView);
        if (result >= 0) {
            // Only itemView leaves its group; the key goes once its group is empty.
            insertViewList.get(result / constantInsert).remove(itemView);
            if (insertViewList.get(result / constantInsert).isEmpty()) insertViewList.remove(result / constantInsert);
        }
        if (result >= 0 && position >= 0) {
            notifyItemRemoved(position);
        }
    }

    /**
     * 更换自定义view的位置
     *
     * @param itemView 需要移动的自定义view
     * @param myPosition 绑定后的position
     */
    public boolean changeInsertPosition(View itemView, int myPosition) {
        // Returns true only when itemView was already an insert view; it then leaves its old group
        // and goes to the end of the myPosition group.
        int position = getRelPositionByInsert(itemView);
        if (position >= 0) {//当前存在view
            int result = getInsertResult(itemView);
            if (result >= 0) {
                insertViewList.get(result / constantInsert).remove(itemView);
                if (insertViewList.get(result / constantInsert).isEmpty()) insertViewList.remove(result / constantInsert);

                List<View> views = insertViewList.get(myPosition);//获取当前自定义view集合
                if (views == null) {//当前集合不存在 创建一个集合由集合管理view
                    views = new ArrayList<>();
                    insertViewList.put(myPosition, views);//根据数组上的key来作为排列顺序 所以只需顺序添加即可 下一个的key肯定比上个大
                }
                views.add(itemView);
                // The target is the last slot of the myPosition group: getRelPositionByDefault
                // counts that group, now holding the view, so one is taken off. Example: no
                // headers, at least 4 rows, key 3 with only this view: 3 + 1 - 1 = 3.
                notifyItemMoved(position, getRelPositionByDefault(myPosition) - 1);
                return true;
            }
        }
        return false;
    }

    /**
     * 移除头布局、尾布局或自定义view
     *
     * @param itemView 需要移除的view
     */
    public void removeItemView(View itemView) {
        // Headers are checked first, then footers; anything else goes to removeInsert, which does
        // nothing for a view in no group.
        if (headViews.contains(itemView)) {
            removeHeadView(itemView);
        } else if (footViews.contains(itemView)) {
            removeFootView(itemView);
        } else {
            removeInsert(itemView);
        }
    }

    /**
     * 适配GridLayoutManager 自定义view是否占一整行
     *
     * @param gridLayoutManager GridLayoutManager
     */
    public void matchGridLayout(final GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isSingleLine(position)) {
                    return gridLayoutManager.getSpanCount();//一整行的span数量
                }
                return 1;//默认1
            }
        });
    }

    public boolean isInit() {
        return isInit;
    }

    /**
     * The interface methods from here on only forward to the public methods above.
     */
    @Override
    public void addFootViewI(View footView) {
        addFootView(footView);
    }

    @Override
    public void removeFootViewI(View footView) {
        removeFootView(footView);
    }

    @Override
    public void addHeadViewI(View headView) {
        addHeadView(headView);
    }

    @Override
    public void removeHeadViewI(View headView) {
        removeHeadView(headView);
    }

    @Override
    public int getHeadCountI() {
        return getHeadCount();
    }

    @Override
    public int getFootCountI() {
        return getFootCount();
    }

    @Override
    public int getCountI() {
        return getCount();
    }

    @Override
    public void setList(List<T> list) {
        setData(list);
    }

    @Override
    public void addList(List<T> list) {
        addData(list);
    }

    @Override
    public long getItemId(int position) {
        // Ids are adapter positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }
}
