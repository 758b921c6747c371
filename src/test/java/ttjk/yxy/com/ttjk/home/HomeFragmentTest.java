package ttjk.yxy.com.ttjk.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.view.Indicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.Requests;
import ttjk.yxy.com.ttjk.home.Terms.TermsActivity;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchActivity;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** J1: the home page's lists, filled from replies on the handler path, and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static void reply(Handler handler, int what, String json) {
        Message msg = handler.obtainMessage(what);
        Bundle data = new Bundle();
        data.putString("dataBody", json);
        msg.setData(data);
        handler.sendMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(MainActivity main, String extra) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(extra);
        return intent.getComponent().getClassName() + " " + value;
    }

    @Test
    public void homeListsShowTheirRepliesAndOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        Handler handler = Requests.get(home, "handler");

        reply(handler, 98981, "{head:{status:1},data:[{icon:'a.png',title:'一',content:'<p>1</p>'},"
                + "{icon:'b.png',title:'二',content:'<p>2</p>'}]}");
        assertEquals(2, ((Indicator) main.findViewById(R.id.layout_indicator)).getMax());

        // Ten categories make two grid pages with a dot each; the first is the mall's.
        StringBuilder categories = new StringBuilder("{head:{status:1},data:[{categoryId:100,categoryName:'天图优品'}");
        for (int i = 1; i < 10; i++) {
            categories.append(",{categoryId:").append(100 + i).append(",categoryName:'分类").append(i).append("'}");
        }
        reply(handler, 98982, categories.append("]}").toString());
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.ll_dot)).getChildCount());
        List<View> pages = Requests.get(home, "mPagerList");
        GridView first = (GridView) pages.get(0);
        first.performItemClick(null, 0, 0);
        assertEquals(MeWebViewActivity.class.getName() + " null", next(main, "categoryId"));
        // Item 1 on page 1 is category 9.
        pager.setCurrentItem(1);
        GridView second = (GridView) pages.get(1);
        assertEquals(2, second.getAdapter().getCount());
        second.performItemClick(null, 1, 1);
        assertEquals(TermsActivity.class.getName() + " 109", next(main, "categoryId"));

        reply(handler, 98986, "{head:{status:1},data:[{categoryId:'7',categoryName:'保洁',image:'c.png'}]}");
        HorizontalListView quick = main.findViewById(R.id.hlv);
        assertEquals(1, quick.getAdapter().getCount());
        quick.performItemClick(null, 0, 0);
        assertEquals(ProviderSearchActivity.class.getName() + " 7", next(main, "service_id"));

        // A reply without newest orders hides their list.
        reply(handler, 98990, "{head:{status:1}}");
        assertEquals(View.GONE, main.findViewById(R.id.lv_scrollListView).getVisibility());
    }
}
