/*
 * Checks the home tab's category grid and quick-service row against the categories held by the
 * mall server that FromStart.mall runs against. names reads each cell's tv_li label by asking the
 * adapter for a fresh view. The test gathers the names from every pager page, left to right. The
 * After method calls FromStart.end, so each test starts without the previous one's servers.
 */
package ttjk.yxy.com.ttjk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.FromStart;
import standin.StartScreen;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** The mall's home tab against the stand-in mall server: the categories it holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeStandInTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /** The names a list of category cells shows. */
    private static List<String> names(Adapter adapter, ViewGroup parent) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes every position inflate its own cell, so no cell is reused
            // between positions.
            names.add(((TextView) adapter.getView(i, null, parent).findViewById(R.id.tv_li)).getText().toString());
        }
        return names;
    }

    @Test
    public void homeShowsTheCategoriesTheServerHolds() throws Exception {
        MainActivity main = FromStart.mall().get();
        ViewPager grid = main.findViewById(R.id.viewpager);
        HorizontalListView quick = main.findViewById(R.id.hlv);
        assertTrue(StartScreen.waitFor(() -> grid.getAdapter() != null && quick.getAdapter() != null, 10));

        // The grid: every category, eight a page; the quick-service row: the quick ones.
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            pages.add(grid.getChildAt(i));
        }
        // Pages are sorted by left edge because the pager's child order need not match page order.
        pages.sort(Comparator.comparingInt(View::getLeft));
        List<String> all = new ArrayList<>();
        for (View page : pages) {
            all.addAll(names(((GridView) page).getAdapter(), (GridView) page));
        }
        assertEquals("[家政保洁, 家电维修, 管道疏通, 搬家服务, 开锁换锁, 月嫂育儿, 洗衣洗鞋, 汽车服务, 天图优品]", all.toString());
        // Nine categories at eight a page give two pages, so the pager's adapter counts 2 while
        // the grids hold nine names.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("[家政保洁, 家电维修, 管道疏通, 开锁换锁]",
                names(quick.getAdapter(), quick).toString());
    }
}
