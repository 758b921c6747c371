/*
 * Runs provider searches from MainActivity. One test logs in, searches by name, opens a provider's
 * page, uncollects it, collects it again and hires it. The other simulates the phone's location,
 * opens a quick service, and checks the provider order by distance, then by the evaluation tab,
 * then after a filter. collected reads the user's collections rows through MallUser and returns
 * their providerId values in stored order, so the asserts check both what the server keeps and the
 * order it appends in.
 */
package ttjk.yxy.com.ttjk.home.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevex.me.util.UnitLocation;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.order.OrderCreateActivity;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** 服务商 from the home page: a name search, a provider's page, collect and uncollect, hire; a quick service's tabs and filters. */
public class ProviderSearchTest extends MallTestBase {

    private static List<String> collected() {
        List<String> ids = new ArrayList<>();
        // Ids come back as strings in row order. Uncollecting removes a row and collecting appends
        // one, so 12 ends up last.
        for (JsonObject collection : MallUser.rows("collections")) ids.add(collection.get("providerId").getAsString());
        return ids;
    }

    @Test
    public void aProviderFoundByNameIsUncollectedCollectedAndHired() throws Exception {
        // This user starts with provider 12 collected, which is why the detail button at first
        // reads 取消收藏.
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        main.findViewById(R.id.btn_home).performClick();
        ((EditText) main.findViewById(R.id.editText)).setText("李");
        main.findViewById(R.id.btn_search).performClick();
        ProviderSearchActivity search = FromStart.next(main, ProviderSearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv);
        // waitForRows waits until exactly one row shows a provider_name view.
        assertEquals(Arrays.asList("李师傅"), waitForRows(rv, R.id.provider_name, 1));

        row(rv, R.id.provider_name, "李师傅").performClick();
        ProviderDetailActivity detail = FromStart.next(search, ProviderDetailActivity.class);
        TextView collect = detail.findViewById(R.id.btn_collection);
        // The button's text depends on the collection state, which loads after the page opens,
        // hence the wait.
        assertTrue(waitFor(() -> "取消收藏".equals(collect.getText().toString()), 10));
        assertEquals("个人服务商（已缴纳保证金）", ((TextView) detail.findViewById(R.id.tv_sfs)).getText().toString());
        collect.performClick();
        assertTrue(toasted("取消收藏成功"));
        // After the uncollect, the server's rows for this user no longer include 12.
        assertEquals(Arrays.asList("11", "21"), collected());
        collect.performClick();
        assertTrue(toasted("收藏成功"));
        assertEquals("取消收藏", collect.getText().toString());
        assertEquals(Arrays.asList("11", "21", "12"), collected());

        detail.findViewById(R.id.btn_hire).performClick();
        // Hiring opens the order form with this provider's name already filled in.
        OrderCreateActivity form = FromStart.next(detail, OrderCreateActivity.class);
        assertEquals("李师傅", ((TextView) form.findViewById(R.id.provider_name)).getText().toString());
    }

    /** The quick service searches its category by distance from where the phone is; tabs and filters re-sort and narrow it. */
    @Test
    public void aQuickServiceListsItsProvidersByDistanceThenByTabAndFilter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The permissions and the enabled network provider must be in place before the activity
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = FromStart.mall().get();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.5402); // by 科技园, where 洁家保洁公司 is
        here.setLongitude(113.9520);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        // Polling UnitLocation's latitude makes sure the app has taken the fix before the quick
        // service searches by distance.
        assertTrue(waitFor(() -> UnitLocation.getInstance().getAddress().lat == 22.5402, 10));

        HorizontalListView quick = main.findViewById(R.id.hlv);
        assertTrue(waitFor(() -> quick.getAdapter() != null, 10));
        quick.performItemClick(null, 0, 0); // 家政保洁
        ProviderSearchActivity search = FromStart.next(main, ProviderSearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv);
        // Nearest first: the company at the simulated spot comes ahead of 王师傅.
        assertEquals(Arrays.asList("洁家保洁公司", "王师傅"), waitForRows(rv, R.id.provider_name, 2));

        search.findViewById(R.id.evaluate).performClick(); // 评价: the better praised first
        assertTrue(waitFor(() -> texts(rv, R.id.provider_name).equals(Arrays.asList("王师傅", "洁家保洁公司")), 10));

        search.findViewById(R.id.btn_filter).performClick();
        // The drawer's list is looked up inside layout_setting because the screen's main list also
        // has the id rv.
        RecyclerView filters = search.findViewById(R.id.layout_setting).findViewById(R.id.rv);
        // The filter rows appear only once the options load, and they include both a category and
        // a provider kind.
        assertTrue(waitFor(() -> texts(filters, R.id.tv).contains("家政保洁") && texts(filters, R.id.tv).contains("企业"), 10));
        row(filters, R.id.tv, "企业").performClick();
        // A chosen filter takes effect only when the drawer's search button is pressed.
        search.findViewById(R.id.btn_menu_search).performClick();
        assertTrue(waitFor(() -> texts(rv, R.id.provider_name).equals(Arrays.asList("洁家保洁公司")), 10));
        // The remaining row lists its service types joined by a comma.
        assertEquals("服务类型：日常保洁,开荒保洁", texts(rv, R.id.service_types).get(0));
    }
}
