/*
 * Stand-in for indexablerecyclerview (me.yokeyword.indexablerv), which no registry serves: a
 * working list that groups its items under their index letters (by pinyin, through TinyPinyin's
 * stand-in), shows header groups first, has an index bar and reports clicks. Only what the
 * sources call.
 */
package me.yokeyword.indexablerv;

import java.util.ArrayList;
import java.util.List;

/**
 * A group shown above the indexed items, under its own title and index, with rows made by the
 * layout's adapter; clicks on them go to that adapter's listener.
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> {

    final IndexableAdapter<T> adapter;
    final String index;
    final String indexTitle;
    final List<T> datas;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle,
            List<T> datas) {
        this.adapter = adapter;
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas != null ? new ArrayList<>(datas) : new ArrayList<T>();
    }
}
