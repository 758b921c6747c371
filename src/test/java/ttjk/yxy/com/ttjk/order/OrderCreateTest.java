package ttjk.yxy.com.ttjk.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.Requests;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearch;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchTest;
import ttjk.yxy.com.ttjk.order.goods.detail.GoodsDetailActivity;
import ttjk.yxy.com.ttjk.user.address.Address;

/** J5: the order form with a provider, its project and type chips, goods picked on their screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderCreateTest {

    @Test
    public void formSendsTheProviderTypeAddressAndPickedGoods() throws Exception {
        Requests requests = new Requests();
        try {
            Gson gson = new Gson();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCreateActivity.class)
                    .putExtra("provider", gson.fromJson("{providerId:12,userType:2,realName:'李师傅',isAuthed:'1'}", ProviderSearch.class));
            OrderCreateActivity form = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup().get();
            requests.await("getCategoryServiceType");

            // The projects reply and the address that AddressActivity returns.
            List<ServiceProject> projects = gson.fromJson("[{categoryId:3,categoryName:'家电维修',"
                    + "serviceTypes:[{serviceTypeId:31,serviceTypeName:'上门维修'}],"
                    + "childrens:[{categoryId:41,categoryName:'空调',goodsImage:'k.png'},{categoryId:42,categoryName:'冰箱'}]}]",
                    new TypeToken<List<ServiceProject>>() {}.getType());
            Requests.set(form, "serviceList", projects);
            Requests.call(form, "setServiceUI", projects);
            ((LinearLayout) form.findViewById(R.id.layout_service)).getChildAt(0).performClick();
            ((LinearLayout) form.findViewById(R.id.layout_service_type)).getChildAt(0).performClick();
            Address address = gson.fromJson("{addressId:'7',detailAddress:'幸福路1号'}", Address.class);
            Requests.set(form, "address", address);
            Requests.call(form, "setAddressUI", address);

            form.findViewById(R.id.btn_goods_add).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, pick).setup().get();
            ProviderSearchTest.row((RecyclerView) goods.findViewById(R.id.rv), R.id.tv_name).performClick();
            goods.findViewById(R.id.btn_commit).performClick();
            assertTrue(goods.isFinishing());
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(goods).getResultIntent());

            form.findViewById(R.id.btn_commit).performClick();
            String sent = requests.await("order/create");
            for (String part : new String[]{"POST ", "\"providerId\":12", "\"serviceTypeId\":31", "\"contactAddressId\":7",
                    "\"goodsName\":\"空调\"", "\"goodsAmount\":1", "\"parentCategoryName\":\"家电维修\""}) {
                assertTrue(sent, sent.contains(part));
            }
        } finally {
            requests.close();
        }
    }
}
