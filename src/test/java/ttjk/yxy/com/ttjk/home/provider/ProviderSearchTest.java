package ttjk.yxy.com.ttjk.home.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alnevex.me.recycler.UnitRecyclerPull;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.Requests;
import ttjk.yxy.com.ttjk.order.OrderCreateActivity;

/** J3/J4: a name search, a found provider's page and hiring it on the order form. */
@RunWith(RobolectricTestRunner.class)
public class ProviderSearchTest {

    /** The laid-out row of the list that holds the view id. */
    public static View row(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(id) != null) return rv.getChildAt(i);
        }
        throw new AssertionError("no row");
    }

    @Test
    public void nameSearchLeadsThroughTheProviderToTheOrderForm() throws Exception {
        Requests requests = new Requests();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderSearchActivity.class).putExtra("search", "李");
            ProviderSearchActivity search = Robolectric.buildActivity(ProviderSearchActivity.class, intent).setup().get();
            String sent = requests.await("searchProvider");
            assertTrue(sent, sent.contains("searchType=1") && sent.contains("providerName=%E6%9D%8E"));

            ProviderSearch found = new Gson().fromJson("{providerId:12,userType:2,realName:'李师傅',praiseRate:98,"
                    + "isAuthed:'1',region:'东城区',providerCategory:[{categoryName:'保洁',serviceTypeList:['日常保洁']}]}", ProviderSearch.class);
            UnitRecyclerPull pull = Requests.get(search, "unitRecyclerPull");
            pull.onRefreshComplete(true, Collections.singletonList(found));
            row((RecyclerView) search.findViewById(R.id.rv), R.id.provider_name).performClick();

            ProviderDetailActivity detail = Robolectric.buildActivity(ProviderDetailActivity.class,
                    shadowOf(search).getNextStartedActivity()).setup().get();
            assertEquals("李师傅", ((TextView) detail.findViewById(R.id.tv_mastername)).getText().toString());
            assertEquals("个人服务商（已缴纳保证金）", ((TextView) detail.findViewById(R.id.tv_sfs)).getText().toString());
            assertTrue(requests.await("getProviderDetail").contains("providerId=12"));

            detail.findViewById(R.id.btn_hire).performClick();
            OrderCreateActivity form = Robolectric.buildActivity(OrderCreateActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("李师傅", ((TextView) form.findViewById(R.id.provider_name)).getText().toString());
        } finally {
            requests.close();
        }
    }
}
