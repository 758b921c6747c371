/*
 * Builds IndexableLayout with a minimal adapter whose title and content rows are plain TextViews.
 * It adds a hot-city header holding 北京, feeds in four cities, and then checks the order of the
 * rendered rows and the positions reported on a click. Pinyin is set up with the city dictionary
 * before the data is given, so that dictionary's readings decide the initials.
 */
package me.yokeyword.indexablerv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** IndexableLayout as HomeFragment's city list uses it. */
@RunWith(RobolectricTestRunner.class)
public class IndexableLayoutTest {

    /**
     * Indexed by its own name; the layout takes the pinyin initial from whatever getFieldIndexBy
     * returns.
     */
    static class City implements IndexableEntity {
        final String name;

        City(String name) {
            this.name = name;
        }

        @Override
        public String getFieldIndexBy() {
            return name;
        }
    }

    static class CityAdapter extends IndexableAdapter<City> {
        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // Content rows reuse the title holder, so every row in the list is a bare TextView and
            // the test can read each row's text the same way.
            return onCreateTitleViewHolder(parent);
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((TextView) holder.itemView).setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, City entity) {
            ((TextView) holder.itemView).setText(entity.name);
        }
    }

    @Test
    public void groupsCitiesByPinyinInitialUnderTheHotHeaderAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndexableLayout layout = new IndexableLayout(activity);
        activity.setContentView(layout);
        City beijing = new City("北京");
        layout.setLayoutManager(new LinearLayoutManager(activity));
        // Runs before setDatas, so the initials are worked out with the city dictionary already
        // loaded.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(activity)));
        CityAdapter adapter = new CityAdapter();
        layout.setAdapter(adapter);
        // The header shows its title 热门城市 and its one item 北京; the 热 index label does not appear
        // among the rows shown.
        layout.addHeaderAdapter(new SimpleHeaderAdapter<>(adapter, "热", "热门城市", Arrays.asList(beijing)));
        // The cities go in unsorted. The layout groups them as B 北京, C 成都 重庆 and S 上海, each under
        // a title row, with 成都 (chengdu) ahead of 重庆 (chongqing).
        adapter.setDatas(Arrays.asList(new City("上海"), new City("重庆"), beijing, new City("成都")));
        final List<String> clicks = new ArrayList<>();
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, city) ->
                clicks.add(originalPosition + " " + currentPosition + " " + city.name));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // 重庆 is read CHONGQING by the city dictionary, so it files under C
        assertEquals(Arrays.asList("热门城市", "北京", "B", "北京", "C", "成都", "重庆", "S", "上海"), shown);
        // Row 6 is 重庆, which was index 1 in the list given to setDatas, so the click reports "1 6
        // 重庆". Row 1 is the header's 北京, which has no place in that data list, so its original
        // position is -1.
        list.getChildAt(6).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("1 6 重庆", "-1 1 北京"), clicks);
    }
}
