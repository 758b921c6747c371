/*
 * Stand-in for indexablerecyclerview (me.yokeyword.indexablerv), which no registry serves: a
 * working list that groups its items under their index letters (by pinyin, through TinyPinyin's
 * stand-in), shows header groups first, has an index bar and reports clicks. Only what the
 * sources call.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an IndexableLayout and their views: a title row per index group and a content row
 * per item, made and filled by the subclass.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the item's place in the list given to setDatas (-1 in a header)
         * @param currentPosition  the row's place in the layout
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    /** Set by the layout showing this adapter, to show new items. */
    Runnable onDatasChanged;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas != null ? new ArrayList<>(datas) : new ArrayList<T>();
        if (onDatasChanged != null) {
            onDatasChanged.run();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    List<T> getDatas() {
        return datas;
    }

    void click(View v, int originalPosition, int currentPosition, T entity) {
        if (onItemContentClickListener != null) {
            onItemContentClickListener.onItemClick(v, originalPosition, currentPosition, entity);
        }
    }
}
