package ttjk.yxy.com.ttjk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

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
import com.alnevex.me.view.Indicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.FromStart;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.home.allLook.AllLookActivity;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchActivity;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** 首页 from the start: banners, the category pages, the carousel, the newest orders and the city. */
public class HomeFragmentTest extends MallTestBase {

    /** The grid pages of the category pager, left to right. */
    private static List<GridView> pages(ViewPager pager) {
        List<GridView> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) pages.add((GridView) pager.getChildAt(i));
        pages.sort(Comparator.comparingInt(View::getLeft));
        return pages;
    }

    /** The text a web page shows, as the stand-in serves it to the WebView. */
    private static String page(String url) throws Exception {
        return OkHttpClientGloble.get().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void theHomePageShowsWhatTheServerHoldsAndLeadsOn() throws Exception {
        MainActivity main = FromStart.mall().get();
        Indicator banners = main.findViewById(R.id.layout_indicator);
        assertTrue(waitFor(() -> banners.getMax() == 2, 10));

        // nine categories on two pages, a dot each; the second page's first one is the mall's
        ViewPager grid = main.findViewById(R.id.viewpager);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2, 10));
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.ll_dot)).getChildCount());
        grid.setCurrentItem(1);
        GridView second = pages(grid).get(1);
        assertEquals("天图优品", ((TextView) second.getAdapter().getView(0, null, second).findViewById(R.id.tv_li)).getText().toString());
        second.performItemClick(null, 0, 0);
        MeWebViewActivity mall = FromStart.next(main, MeWebViewActivity.class);
        String url = shadowOf((WebView) mall.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("https://www.shop.example/mobile/", url);
        assertTrue(page(url).contains("天图优品商城"));

        HorizontalListView quick = main.findViewById(R.id.hlv);
        assertTrue(waitFor(() -> quick.getAdapter() != null, 10));
        quick.performItemClick(null, 3, 3);
        assertEquals("5", FromStart.next(main, ProviderSearchActivity.class).getIntent().getStringExtra("service_id"));

        // the newest orders scroll by, newest first
        ListView orders = main.findViewById(R.id.lv_scrollListView);
        assertTrue(waitFor(() -> orders.getAdapter() != null, 10));
        View newest = orders.getAdapter().getView(0, null, orders);
        assertEquals("姓名：阿四", ((TextView) newest.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("开锁换锁:防盗门锁", ((TextView) newest.findViewById(R.id.tv_service)).getText().toString());

        // 大家都在看: an entry opens its content's screen
        ViewPager carousel = (ViewPager) ((ViewGroup) main.findViewById(R.id.x_banner)).getChildAt(0);
        assertTrue(waitFor(() -> carousel.getChildCount() > 0, 10));
        carousel.getChildAt(0).performClick();
        AllLookActivity look = FromStart.next(main, AllLookActivity.class);
        RecyclerView entries = look.findViewById(R.id.rv);
        assertEquals(Arrays.asList("换季收纳小窍门"), texts(entries, R.id.tv_title));
        row(entries, R.id.tv_title, "换季收纳小窍门").performClick();
        assertEquals("换季收纳小窍门", FromStart.next(look, MeHtmlActivity.class).getIntent().getStringExtra("title"));

        main.findViewById(R.id.btn_partner).performClick();
        String partner = shadowOf((WebView) FromStart.next(main, MeWebViewActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page(partner).contains("成为城市合伙人"));
    }

    @Test
    public void theChosenCityIsTheHomePagesOnTheNextStart() throws Exception {
        MainActivity main = FromStart.mall().get();
        main.findViewById(R.id.btn_city).performClick();
        RecyclerView cities = (RecyclerView) ((ViewGroup) main.findViewById(R.id.layout_city)).getChildAt(0);
        assertTrue(waitFor(() -> cities.getAdapter() != null && texts(cities, R.id.tv_name).contains("成都市"), 10));
        row(cities, R.id.tv_name, "成都市").performClick();
        assertEquals("成都市", ((TextView) main.findViewById(R.id.btn_city)).getText().toString());

        FromStart.leaveMall();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("成都市", ((TextView) again.findViewById(R.id.btn_city)).getText().toString());
    }
}
