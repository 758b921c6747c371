package ttjk.yxy.com.ttjk.home.Terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alnevex.me.recycler.UnitRecyclerPull;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.Requests;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchTest;
import ttjk.yxy.com.ttjk.user.address.Address;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** J6: a category's tabs and services, the business's list, a service's detail and its payment. */
@RunWith(RobolectricTestRunner.class)
public class TermsPurchaseTest {

    private final Gson gson = new Gson();

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String goodsServiceIdOfNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(TermsServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("goodsServiceId");
    }

    @Test
    public void categoryServiceDetailAndPayment() throws Exception {
        Requests requests = new Requests();
        try {
            TermsActivity terms = open(TermsActivity.class, new Intent().putExtra("categoryName", "保洁").putExtra("categoryId", 5));
            assertTrue(requests.await("getBusiness").endsWith("categoryId=5 "));
            Requests.call(terms, "setUI", gson.fromJson("{categoryId:5,categoryName:'保洁',image:'b.png',"
                    + "data:[{categoryId:51,categoryName:'日常保洁'},{categoryId:52,categoryName:'深度保洁'}]}", TermsBusiness.class));
            requests.await("getServiceInfoList?categoryId=51&");
            ((HorizontalListView) terms.findViewById(R.id.hlv)).performItemClick(null, 1, 1);
            requests.await("getServiceInfoList?categoryId=52&");

            TermsService service = gson.fromJson("{id:9,title:'两小时保洁',serviceDesc:'上门',servicePrice:80}", TermsService.class);
            TermsActivity.ServiceAdapter adapter = Requests.get(terms, "serviceAdapter");
            adapter.setData(new ArrayList<>(Collections.singletonList(service)));
            ProviderSearchTest.row((RecyclerView) terms.findViewById(R.id.rv), R.id.tv_service_title).performClick();
            assertEquals("9", goodsServiceIdOfNext(terms));

            // The banner lists the whole business, whose rows lead to the same detail.
            terms.findViewById(R.id.iv_banner).performClick();
            TermsServiceActivity list = open(TermsServiceActivity.class, shadowOf(terms).getNextStartedActivity());
            requests.await("getServiceInfoList?categoryId=5&");
            UnitRecyclerPull pull = Requests.get(list, "unitRecyclerPull");
            pull.onRefreshComplete(true, Collections.singletonList(service));
            ProviderSearchTest.row((RecyclerView) list.findViewById(R.id.rv), R.id.tv_service_title).performClick();
            assertEquals("9", goodsServiceIdOfNext(list));

            TermsServiceDetailActivity detail = open(TermsServiceDetailActivity.class, new Intent().putExtra("goodsServiceId", "9"));
            requests.await("getServiceInfoDetail?goodsServiceId=9");
            TermsServiceDetail shown = gson.fromJson("{cover:'c.png',title:'两小时保洁',serviceDescList:['d.png'],"
                    + "subServiceList:[{goodsServiceId:91,allowableCoin:'0',title:'两小时',servicePrice:80.0}]}", TermsServiceDetail.class);
            Requests.set(detail, "termsServiceDetail", shown);
            Requests.call(detail, "setUI", shown);
            assertEquals("两小时", ((TextView) detail.findViewById(R.id.tv_service)).getText().toString());

            // The pay screen as the detail's commit opens it, once the user has logged in.
            TermsPayActivity pay = open(TermsPayActivity.class, new Intent().putExtra("terms_service", shown)
                    .putExtra("service_position", new ArrayList<>(Collections.singletonList(0))));
            requests.await("initiatePay?appType=0");
            TermsPayType.Array types = gson.fromJson("{coinNum:0,basePayPlatforms:[{payType:1,platformName:'支付宝'}]}", TermsPayType.Array.class);
            Requests.set(pay, "payType", types);
            Requests.call(pay, "setPayTypeUI", types);
            Requests.set(pay, "address", gson.fromJson("{addressId:'7',detailAddress:'幸福路1号'}", Address.class));
            pay.findViewById(R.id.btn_commit).performClick();
            String sent = requests.await("createServiceOrder");
            for (String part : new String[]{"POST ", "\"payType\":1", "\"contactAddressId\":\"7\"", "\"goodsServiceId\":91", "\"num\":1"}) {
                assertTrue(sent, sent.contains(part));
            }
        } finally {
            requests.close();
        }
    }
}
