package ttjk.yxy.com.ttjk.user.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.TestScreens;
import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;

/** Collected providers by type, and one taken off the list. */
public class CollectionTest extends TestScreens {

    @Test
    public void collectionIsListedByTypeAndCancelled() throws Exception {
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/getUserCollectList");
        assertTrue(sent.url(), sent.url().endsWith("getUserCollectList?pageNum=1&pageSize=10&providerType=2"));
        sent.reply("{\"list\":[{\"providerId\":11,\"realName\":\"王师傅\",\"userType\":\"2\"},{\"providerId\":12,\"userType\":\"2\"}]}");

        RecyclerView rv = screen.findViewById(R.id.rv);
        row(rv, R.id.tv_pro_name, "王师傅").findViewById(R.id.btn_cancel).performClick();
        confirm("确定取消收藏？");
        sent = ShadowHttpRequest.take("/collection/cancel");
        assertEquals("{\"providerId\":11,\"providerType\":\"2\"}", sent.body());
        sent.reply("null");
        assertEquals(1, ((CollectionAdapter) rv.getAdapter()).getCount());
        row(rv, R.id.tv_pro_name, "佚名");

        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).select();
        assertTrue(ShadowHttpRequest.take("/getUserCollectList").url().endsWith("providerType=3"));
    }
}
