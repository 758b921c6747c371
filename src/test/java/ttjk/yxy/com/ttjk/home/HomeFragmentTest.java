/*
 * Runs MainActivity's home tab from FromStart.mall and checks what it loads and where it leads:
 * the banner count, the category pages in the ViewPager, the quick-service row, the scrolling
 * newest orders, the carousel, the partner button, the city picker, and the group buys fetched
 * once a location resolves to a city. pages puts the pager's grids in left-to-right order. page
 * fetches a URL through the app's shared OkHttp client to read the text the WebView would load.
 * ShenzhenGeocoder is a Robolectric shadow that makes Geocoder name 深圳市 for any coordinates.
 */
package ttjk.yxy.com.ttjk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevex.me.activity.MeHtmlActivity;
import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.okhttp.OkHttpClientGloble;
import com.alnevex.me.util.UtilLog;
import com.alnevex.me.view.Indicator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import standin.FromStart;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.home.allLook.AllLookActivity;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchActivity;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** 首页 from the start: banners, the category pages, the carousel, the newest orders, the city and the group buys near it. */
public class HomeFragmentTest extends MallTestBase {

    /** The grid pages of the category pager, left to right. */
    private static List<GridView> pages(ViewPager pager) {
        // A pager's child order need not follow page order, so the grids are sorted by their left
        // edge. That only works after a layout pass; before one, every left is 0.
        List<GridView> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) pages.add((GridView) pager.getChildAt(i));
        pages.sort(Comparator.comparingInt(View::getLeft));
        return pages;
    }

    /** The text a web page shows, as the stand-in serves it to the WebView. */
    private static String page(String url) throws Exception {
        // The call runs synchronously on the test thread, and string() reads the whole response
        // body.
        return OkHttpClientGloble.get().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void theHomePageShowsWhatTheServerHoldsAndLeadsOn() throws Exception {
        MainActivity main = FromStart.mall().get();
        Indicator banners = main.findViewById(R.id.layout_indicator);
        // The Indicator's max stands for the number of banners. The wait is needed because the
        // banners load asynchronously.
        assertTrue(waitFor(() -> banners.getMax() == 2, 10));

        // nine categories on two pages, a dot each; the second page's first one is the mall's
        ViewPager grid = main.findViewById(R.id.viewpager);
        // Both pages must exist as child views, not just the adapter, before pages can sort them.
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2, 10));
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.ll_dot)).getChildCount());
        // After the second page is selected, index 1 of the sorted list is that page's grid.
        grid.setCurrentItem(1);
        GridView second = pages(grid).get(1);
        // A null convertView makes the adapter build a fresh cell, whose label is then read.
        assertEquals("天图优品", ((TextView) second.getAdapter().getView(0, null, second).findViewById(R.id.tv_li)).getText().toString());
        // performItemClick with a null view still runs the grid's item click listener for position
        // 0.
        second.performItemClick(null, 0, 0);
        MeWebViewActivity mall = FromStart.next(main, MeWebViewActivity.class);
        String url = shadowOf((WebView) mall.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The mall screen must load its configured address, and the page served there must carry
        // the mall's title.
        assertEquals("https://www.shop.example/mobile/", url);
        assertTrue(page(url).contains("天图优品商城"));

        HorizontalListView quick = main.findViewById(R.id.hlv);
        assertTrue(waitFor(() -> quick.getAdapter() != null, 10));
        // Position 3 is the fourth quick service, and its search screen must receive service_id 5.
        quick.performItemClick(null, 3, 3);
        assertEquals("5", FromStart.next(main, ProviderSearchActivity.class).getIntent().getStringExtra("service_id"));

        // the newest orders scroll by, newest first
        ListView orders = main.findViewById(R.id.lv_scrollListView);
        assertTrue(waitFor(() -> orders.getAdapter() != null, 10));
        // Adapter position 0 holds the newest order.
        View newest = orders.getAdapter().getView(0, null, orders);
        assertEquals("姓名：阿四", ((TextView) newest.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("开锁换锁:防盗门锁", ((TextView) newest.findViewById(R.id.tv_service)).getText().toString());

        // 大家都在看: an entry opens its content's screen
        ViewPager carousel = (ViewPager) ((ViewGroup) main.findViewById(R.id.x_banner)).getChildAt(0);
        assertTrue(waitFor(() -> carousel.getChildCount() > 0, 10));
        carousel.getChildAt(0).performClick();
        AllLookActivity look = FromStart.next(main, AllLookActivity.class);
        RecyclerView entries = look.findViewById(R.id.rv);
        // texts lays the list out at 480 by 4000 px first, so every entry within that height is
        // read.
        assertEquals(Arrays.asList("换季收纳小窍门"), texts(entries, R.id.tv_title));
        row(entries, R.id.tv_title, "换季收纳小窍门").performClick();
        assertEquals("换季收纳小窍门", FromStart.next(look, MeHtmlActivity.class).getIntent().getStringExtra("title"));

        main.findViewById(R.id.btn_partner).performClick();
        String partner = shadowOf((WebView) FromStart.next(main, MeWebViewActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page(partner).contains("成为城市合伙人"));
    }

    /** The phone's geocoder where the test stands (Robolectric's names no place). */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // The shadow reports that a geocoder is present.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Every lookup returns this one address whatever the coordinates or max, so the city
            // always resolves to 深圳市.
            Address place = new Address(Locale.CHINA);
            place.setLocality("深圳市");
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = ShenzhenGeocoder.class)
    public void onceTheCityIsFoundTheHomePageGetsTheGroupBuysNearby() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions and an enabled network provider are set before the activity
        // starts, so they are in place when it asks for a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        UtilLog.isDebug = true; // the page keeps the group buys to itself: the app's log shows what it got
        try {
            MainActivity main = FromStart.mall().get();
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(22.5402); // 科技园
            here.setLongitude(113.9520);
            here.setTime(System.currentTimeMillis());
            // The fix is simulated after the activity is up, so anything it registered on the
            // network provider receives it.
            shadowOf(locations).simulateLocation(here);
            assertTrue(waitFor(() -> "深圳市".contentEquals(((TextView) main.findViewById(R.id.btn_city)).getText()), 10));
            List<String> got = new ArrayList<>();
            assertTrue(waitFor(() -> {
                for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
                    // Log lines look like a prefix, then ===, then JSON. The isEmpty check means
                    // only the first /getBanner reply that has an info field fills got. The whole
                    // log is scanned again on each poll.
                    if (got.isEmpty() && line.msg.startsWith("响应内容：/getBanner===") && line.msg.contains("\"info\"")) {
                        // The reply's JSON is the text after the first ===.
                        GroupBuyBanner.Entity reply = new Gson().fromJson(line.msg.substring(line.msg.indexOf("===") + 3), GroupBuyBanner.Entity.class);
                        if (reply.isSuccess()) reply.data.forEach(banner -> got.add(banner.title));
                    }
                }
                return !got.isEmpty();
            }, 10));
            assertEquals(Arrays.asList("三人拼团 空调清洗 ￥59", "邻里拼团 两小时保洁 ￥39"), got); // 成都's is too far
        } finally {
            // isDebug is a static flag, so it is reset in finally to keep later tests from logging
            // responses.
            UtilLog.isDebug = false;
        }
    }

    @Test
    public void theChosenCityIsTheHomePagesOnTheNextStart() throws Exception {
        MainActivity main = FromStart.mall().get();
        main.findViewById(R.id.btn_city).performClick();
        // The city list is the RecyclerView inside layout_city. Its rows appear once the cities
        // load.
        RecyclerView cities = (RecyclerView) ((ViewGroup) main.findViewById(R.id.layout_city)).getChildAt(0);
        assertTrue(waitFor(() -> cities.getAdapter() != null && texts(cities, R.id.tv_name).contains("成都市"), 10));
        row(cities, R.id.tv_name, "成都市").performClick();
        assertEquals("成都市", ((TextView) main.findViewById(R.id.btn_city)).getText().toString());

        // A MainActivity built after leaveMall must still show 成都市, so the choice is kept outside
        // the first activity.
        FromStart.leaveMall();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("成都市", ((TextView) again.findViewById(R.id.btn_city)).getText().toString());
    }
}
