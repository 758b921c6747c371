/*
 * Stand-in for indexablerecyclerview (me.yokeyword.indexablerv), which no registry serves: a
 * working list that groups its items under their index letters (by pinyin, through TinyPinyin's
 * stand-in), shows header groups first, has an index bar and reports clicks. Only what the
 * sources call.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A list of items grouped by index letter: the header groups first, then one group per initial
 * of the items' pinyin (A to Z, and # for the rest), each under a title row, sorted by pinyin.
 * The index bar on the right scrolls to a group.
 */
public class IndexableLayout extends FrameLayout {

    private static final int TITLE = 0;
    private static final int CONTENT = 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final List<Row> rows = new ArrayList<>();
    private final List<SimpleHeaderAdapter<?>> headers = new ArrayList<>();
    private IndexableAdapter<?> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new Rows());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.onDatasChanged = new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        };
        rebuild();
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> header) {
        headers.add(header);
        rebuild();
    }

    private void rebuild() {
        rows.clear();
        indexBar.removeAllViews();
        for (SimpleHeaderAdapter<?> header : headers) {
            addIndex(header.index);
            rows.add(new Row(TITLE, header.indexTitle, null, -1, header.adapter));
            for (IndexableEntity entity : header.datas) {
                rows.add(new Row(CONTENT, null, entity, -1, header.adapter));
            }
        }
        if (adapter != null) {
            List<Row> items = new ArrayList<>();
            List<? extends IndexableEntity> datas = adapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                Row row = new Row(CONTENT, null, datas.get(i), i, adapter);
                row.pinyin = Pinyin.toPinyin(datas.get(i).getFieldIndexBy(), "");
                char c = row.pinyin.isEmpty() ? '#' : Character.toUpperCase(row.pinyin.charAt(0));
                row.title = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
                items.add(row);
            }
            Collections.sort(items, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    // "#" sorts after the letters
                    int byTitle = a.title.replace('#', '[').compareTo(b.title.replace('#', '['));
                    return byTitle != 0 ? byTitle : a.pinyin.compareTo(b.pinyin);
                }
            });
            String group = null;
            for (Row row : items) {
                if (!row.title.equals(group)) {
                    group = row.title;
                    addIndex(group);
                    rows.add(new Row(TITLE, group, null, -1, adapter));
                }
                rows.add(row);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void addIndex(final String index) {
        final int position = rows.size();
        TextView view = new TextView(getContext());
        view.setText(index);
        view.setGravity(Gravity.CENTER);
        view.setPadding(12, 2, 12, 2);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
            }
        });
        indexBar.addView(view);
    }

    private static class Row {
        final int type;
        String title;
        final IndexableEntity entity;
        final int originalPosition;
        final IndexableAdapter<?> adapter;
        String pinyin;

        Row(int type, String title, IndexableEntity entity, int originalPosition,
                IndexableAdapter<?> adapter) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.adapter = adapter;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            IndexableAdapter<?> a = adapter != null ? adapter : headers.get(0).adapter;
            return viewType == TITLE ? a.onCreateTitleViewHolder(parent)
                    : a.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            final IndexableAdapter rowAdapter = row.adapter;
            if (row.type == TITLE) {
                rowAdapter.onBindTitleViewHolder(holder, row.title);
                return;
            }
            rowAdapter.onBindContentViewHolder(holder, row.entity);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowAdapter.click(v, row.originalPosition, holder.getAdapterPosition(), row.entity);
                }
            });
        }
    }
}
