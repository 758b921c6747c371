/*
 * Adapts one page of a shared category list for a grid. Every index the grid asks for is offset by
 * page times pageSize into the full list, so several adapters can share one list and each show its
 * own slice. Each cell shows the entry's categoryName and loads its image into a recycled row
 * view.
 */
package ttjk.yxy.com.ttjk.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.me.util.UtilImage;

import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.home.Classification;

/**
 * One page of the home category grid: the slice of the whole list that page index and pageSize
 * select, e.g. page 1 of size 8 shows entries 8 to 15.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<Classification.data> data;
    private int page;
    private int pageSize;

    public GridViewAdapter(Context context, List<Classification.data> data, int page, int pageSize) {
        this.context = context;
        this.data = data;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // The count is what is left after the earlier pages, capped at pageSize. With 20 entries
        // and pageSize 8, page 2 gets min(8, 20 - 16) = 4 cells.
        return Math.min(pageSize, data.size() - page * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return data.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index into the whole list, not the position within the page.
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when the grid has none to recycle. The text and image are set on
        // every call, so a reused view never keeps an older entry.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_horizontallistview, null);
        }
        Classification.data item = data.get(position + page * pageSize);
        ((TextView) convertView.findViewById(R.id.tv_li)).setText(item.categoryName);
        UtilImage.setImageUrl((ImageView) convertView.findViewById(R.id.iv_url_oic), item.image);
        return convertView;
    }
}
