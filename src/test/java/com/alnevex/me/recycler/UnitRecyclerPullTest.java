/*
 * Robolectric tests that put a RecyclerView, a BaseRecycleAdapter subclass and a
 * RecyclerEmptyLoadingLayout together, with a UnitRecyclerPull over them in the first test. Each
 * test builds its own activity and list, changes data or pull state through the adapter or the
 * pull, and then calls layout before it reads views back by adapter position. The first test
 * follows page requests through refresh, load-more and failure callbacks. The other two check
 * where the empty, foot, head and inserted views sit as rows are added, removed and moved. The
 * items helper builds numbered rows for every test.
 */
package com.alnevex.me.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A list that pages through UnitRecyclerPull: loading and empty views, refresh, load more. */
@RunWith(RobolectricTestRunner.class)
public class UnitRecyclerPullTest {

    /**
     * Minimal adapter: every row uses item_dialog_list and is filled by casting the holder's
     * itemView to TextView, so each check below reads a row's text from that root view.
     */
    static class Adapter extends BaseRecycleAdapter<String> {
        @Override
        protected void setItemView(RecycleHolder holder, String s, int position, int viewtype) {
            ((TextView) holder.itemView).setText(s);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_dialog_list;
        }
    }

    @Test
    public void pagesThroughRefreshAndLoadMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter();
        rv.setAdapter(adapter);
        // The second argument is the text the empty slot shows once a load returns nothing, as the
        // assertions after onSuccess show.
        RecyclerEmptyLoadingLayout emptyLayout = new RecyclerEmptyLoadingLayout(rv, "暂无订单");
        adapter.setEmptyView(emptyLayout.getRootView());

        // The pull wraps the same list and adapter, so its header and the foot added next count
        // among the adapter's items but not among its data rows.
        UnitRecyclerPull pull = UnitRecyclerPull.Builder.create(rv).build(adapter);
        pull.addFootPullView();
        List<Integer> pages = new ArrayList<>();
        // Each load-more request appends its page number here, so the list records both how many
        // requests were made and which pages they asked for.
        pull.setOnPullUpListener(pages::add);

        // While the first page loads the empty slot says so, and after an empty reply it shows the text.
        emptyLayout.onPre(null);
        TextView tvEmpty = emptyLayout.getRootView().findViewById(R.id.tv_empty);
        assertEquals("加载中..", tvEmpty.getText().toString());
        emptyLayout.onSuccess("", "", null);
        assertEquals("暂无订单", tvEmpty.getText().toString());
        // getItemCount counts the decorations, while getCount, used from here on, counts only data
        // rows.
        pull.onRefreshComplete(true, new ArrayList<String>());
        assertEquals(2, adapter.getItemCount()); // pull header and empty view

        pull.onRefreshComplete(true, items(0, 10));
        assertEquals(10, adapter.getCount());
        // A layout pass is needed before scrolling; with rows laid out, scrolling by 30 reaches
        // the foot and asks for page 2.
        layout(rv);
        rv.scrollBy(0, 30);
        rv.scrollBy(0, 30);
        assertEquals("[2]", pages.toString()); // once, though the list moved twice while loading

        // A short page is the last one: the foot says so and stays under the list.
        pull.onLoadMoreComplete(true, items(10, 4));
        assertEquals(14, adapter.getCount());
        layout(rv);
        rv.scrollBy(0, 2000);
        // Work posted to the main looper, such as the foot's change of state, runs before the next
        // layout.
        ShadowLooper.idleMainLooper();
        layout(rv);
        assertEquals(1, adapter.getFootCount());
        // Position 0 is the pull header, so data row i sits at position i + 1: item 13 is at 14
        // and the foot at 15.
        assertEquals("item 13", ((TextView) rv.getLayoutManager().findViewByPosition(14)).getText().toString());
        // The foot is found only once it is laid out on screen, so the list scrolls to it first.
        rv.scrollToPosition(15);
        layout(rv);
        TextView tvFoot = rv.getLayoutManager().findViewByPosition(15).findViewById(R.id.tv_foot);
        assertEquals("没有更多了", tvFoot.getText().toString());
        // Scrolling to the end after the last page asks for nothing more.
        assertEquals("[2]", pages.toString());

        // Pulling down again replaces the list and starts over at page 1.
        pull.onRefreshComplete(true, items(100, 10));
        assertEquals(10, adapter.getCount());
        assertEquals("item 100", adapter.getItem(0));
        assertEquals(0, adapter.getFootCount());
        layout(rv);
        rv.scrollBy(0, 2000);
        assertEquals("[2, 2]", pages.toString());
        // tvFoot was found before the refresh; reading it here expects the same foot view to come
        // back and show the failure text.
        pull.onLoadMoreComplete(false, new ArrayList<String>());
        assertEquals("加载失败", tvFoot.getText().toString());
    }

    @Test
    public void theFirstRowAddedTakesTheEmptyViewsPlaceAboveTheFoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter();
        rv.setAdapter(adapter);
        // Without this the fade of the empty view would not run, and the wait later in this test
        // would have nothing to wait for.
        activity.setContentView(rv); // shown, so that its animations run
        View empty = new RecyclerEmptyLoadingLayout(rv, "暂无订单").getRootView();
        adapter.setEmptyView(empty);
        TextView foot = new TextView(activity);
        adapter.addFootView(foot);
        // Work posted during setup runs before the first layout, so the list starts with the empty
        // view followed by the foot.
        ShadowLooper.idleMainLooper();
        layout(rv);

        // The first data row takes position 0, and the foot moves to position 1 right behind it.
        adapter.addData("item 0");
        layout(rv);
        assertEquals("item 0", ((TextView) rv.getLayoutManager().findViewByPosition(0)).getText().toString());
        assertEquals(foot, rv.getLayoutManager().findViewByPosition(1));

        // The last row taken away gives its place back to the empty view, once that has faded out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        adapter.remove(0);
        layout(rv);
        assertEquals(empty, rv.getLayoutManager().findViewByPosition(0));
        assertEquals(foot, rv.getLayoutManager().findViewByPosition(1));

        // The rows set again from the adapter's own list are kept.
        adapter.set(items(0, 2));
        adapter.setData(adapter.getList());
        layout(rv);
        assertEquals(2, adapter.getCount());
        // No pull header here, so row 1 is at position 1.
        assertEquals("item 1", ((TextView) rv.getLayoutManager().findViewByPosition(1)).getText().toString());
    }

    @Test
    public void headsAndInsertedViewsStayWhereTheyArePutAndRowsRefreshInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        Adapter adapter = new Adapter();
        rv.setAdapter(adapter);
        // The three rows go in before any head, so the heads added next push them down.
        adapter.addData(items(0, 3));
        View head0 = new View(activity), head1 = new View(activity), inserted0 = new View(activity), inserted1 = new View(activity), inserted2 = new View(activity);
        adapter.addHeadView(head0, false);
        layout(rv);
        adapter.addHeadViewTop(head1, true); // below the first head
        layout(rv);
        // With two heads, item 0 moves to position 2.
        assertEquals(head0, rv.getLayoutManager().findViewByPosition(0));
        assertEquals(head1, rv.getLayoutManager().findViewByPosition(1));
        assertEquals("item 0", ((TextView) rv.getLayoutManager().findViewByPosition(2)).getText().toString());

        // A row changed in place shows its new text, not the one of the row at its list index.
        adapter.getList().set(0, "item 0 changed");
        adapter.refreshItem("item 0 changed");
        layout(rv);
        assertEquals("item 0 changed", ((TextView) rv.getLayoutManager().findViewByPosition(2)).getText().toString());

        // Three views before row 1: one moved or one removed leaves the others.
        adapter.insertView(inserted0, 1);
        adapter.insertView(inserted1, 1);
        adapter.insertView(inserted2, 1);
        layout(rv);
        adapter.changeInsertPosition(inserted2, 2);
        layout(rv);
        // 2 heads + 3 rows + 3 inserted views = 8 items.
        assertEquals(8, adapter.getItemCount());
        assertEquals(inserted1, rv.getLayoutManager().findViewByPosition(4));
        adapter.removeInsert(inserted0);
        layout(rv);
        // Removing one inserted view leaves 7 items and moves inserted1 up by one position.
        assertEquals(7, adapter.getItemCount());
        assertEquals(inserted1, rv.getLayoutManager().findViewByPosition(3));
    }

    /**
     * Rows are named by number, for example items(10, 4) gives item 10 to item 13, so each page's
     * rows differ from those of the last.
     */
    private static List<String> items(int from, int count) {
        List<String> list = new ArrayList<>();
        for (int i = from; i < from + count; i++) list.add("item " + i);
        return list;
    }

    /**
     * findViewByPosition finds only children that a layout pass has placed, so every check runs
     * after this explicit measure and layout at 480 by 400 pixels. With that height the longer
     * lists run off screen, so the tests scroll.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 400);
    }
}
