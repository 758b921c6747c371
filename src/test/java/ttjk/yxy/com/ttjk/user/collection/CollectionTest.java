/*
 * Checks the collections screen reached from the 我的 tab. It lists the logged-in user's collected
 * providers for the selected tab, cancels one collection behind a confirmation and checks the
 * stored rows. It then switches to the second tab and hires from it. Hiring opens
 * OrderCreateActivity carrying the provider's name.
 */
package ttjk.yxy.com.ttjk.user.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.order.OrderCreateActivity;

/** 我的收藏 from the 我的 tab: the providers collected, by type; one cancelled, one hired. */
public class CollectionTest extends MallTestBase {

    @Test
    public void collectedProvidersAreListedByTypeCancelledAndHired() throws Exception {
        CollectionActivity screen = FromStart.next(FromStart.userTab(FromStart.mall("13800138000", "tt123456"),
                R.id.btn_collection), CollectionActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        assertEquals(Arrays.asList("王师傅", "李师傅"), waitForRows(rv, R.id.tv_pro_name, 2));

        // The cancel button is found inside the named row, so the collection removed is the one
        // beside that name.
        row(rv, R.id.tv_pro_name, "李师傅").findViewById(R.id.btn_cancel).performClick();
        FromStart.confirm("确定取消收藏？");
        assertTrue(toasted("取消收藏成功"));
        // Read without waiting, so the row must already be gone when the toast shows.
        assertEquals(Arrays.asList("王师傅"), texts(rv, R.id.tv_pro_name));
        List<String> kept = new ArrayList<>();
        // Collects every stored collection's providerId in store order. Two remain, "11" and "21",
        // so only the cancelled row was removed and collections shown under the other tab are
        // kept.
        for (JsonObject collection : MallUser.rows("collections")) kept.add(collection.get("providerId").getAsString());
        assertEquals(Arrays.asList("11", "21"), kept);

        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).select();
        // Selecting the second tab reloads the same RecyclerView, so rows are awaited again before
        // use.
        assertEquals(Arrays.asList("洁家保洁公司"), waitForRows(rv, R.id.tv_pro_name, 1));
        row(rv, R.id.tv_pro_name, "洁家保洁公司").findViewById(R.id.btn_hire).performClick();
        // Hiring from a collection opens order creation directly, with the provider already
        // chosen.
        OrderCreateActivity order = FromStart.next(screen, OrderCreateActivity.class);
        assertEquals("洁家保洁公司", ((TextView) order.findViewById(R.id.provider_name)).getText().toString());
    }
}
