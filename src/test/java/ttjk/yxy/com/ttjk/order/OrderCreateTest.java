/*
 * Creates a service order through the app against MallServer. It goes from the home quick-service
 * list to the provider search and then the order form, where an address, a project, a service type
 * and goods are chosen. Each chooser screen's result is handed back to the form by hand. While the
 * form is open, the test removes the picked address from MallServer's private state, checks that
 * the refused send leaves the commit button usable, then restores the address and sends again.
 * Last it reads the new order from the server's rows.
 */
package ttjk.yxy.com.ttjk.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallServer;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchActivity;
import ttjk.yxy.com.ttjk.order.goods.detail.GoodsDetailActivity;
import ttjk.yxy.com.ttjk.user.address.AddressActivity;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** 发布订单 from a quick service: address, project, type and goods; the server prices the order. */
public class OrderCreateTest extends MallTestBase {

    @Test
    public void anOrderOfTheChosenTypeAndGoodsIsCreatedToBeQuoted() throws Exception {
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        main.findViewById(R.id.btn_home).performClick();
        HorizontalListView quick = main.findViewById(R.id.hlv);
        // The quick list gets its adapter only after the home data loads.
        assertTrue(waitFor(() -> quick.getAdapter() != null, 10));
        quick.performItemClick(null, 1, 1); // 家电维修
        ProviderSearchActivity search = FromStart.next(main, ProviderSearchActivity.class);
        search.findViewById(R.id.btn_order).performClick();
        OrderCreateActivity form = FromStart.next(search, OrderCreateActivity.class);
        form.findViewById(R.id.btn_commit).performClick();
        // Sending before an address is picked is refused with this toast.
        assertEquals("请选择服务地址", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.btn_address).performClick();
        AddressActivity addresses = FromStart.next(form, AddressActivity.class);
        RecyclerView rv = addresses.findViewById(R.id.rv);
        waitForRows(rv, R.id.tv_name, 2);
        row(rv, R.id.tv_name, "阿三").performClick();
        // Robolectric does not deliver the address screen's result, so it is passed to the form
        // here.
        shadowOf(form).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        LinearLayout projects = form.findViewById(R.id.layout_service);
        // The four project entries appear only after a load.
        assertTrue(waitFor(() -> projects.getChildCount() == 4, 10));
        projects.getChildAt(1).performClick(); // 家电维修
        ((LinearLayout) form.findViewById(R.id.layout_service_type)).getChildAt(1).performClick(); // 冰箱维修
        form.findViewById(R.id.btn_goods_add).performClick();
        GoodsDetailActivity goods = FromStart.next(form, GoodsDetailActivity.class);
        RecyclerView kinds = goods.findViewById(R.id.rv);
        row(kinds, R.id.tv_name, "冰箱").performClick();
        row(kinds, R.id.tv_name, "空调").performClick();
        goods.findViewById(R.id.btn_commit).performClick();
        shadowOf(form).receiveResult(goods.getIntent(), Activity.RESULT_OK, shadowOf(goods).getResultIntent());

        // MallServer keeps its data in a private field named state, read here by reflection from
        // the running server.
        Field state = MallServer.class.getDeclaredField("state");
        state.setAccessible(true);
        JsonArray stored = ((JsonObject) state.get(MallServer.start())).getAsJsonArray("addresses");
        // Without it, the create route finds no address of this user with the sent id and answers
        // 请选择服务地址.
        JsonElement picked = stored.remove(0); // the address, gone from the server meanwhile
        form.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("请选择服务地址"));
        assertTrue(form.findViewById(R.id.btn_commit).isClickable()); // to send again
        // Appending it back is enough, since the server looks the address up by id, not by
        // position.
        stored.add(picked);
        form.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("发布成功"));
        assertTrue(form.isFinishing());
        List<JsonObject> orders = MallUser.rows("orders");
        JsonObject created = orders.get(orders.size() - 1);
        assertEquals("1", created.get("userId").getAsString());
        assertEquals("冰箱维修", created.get("serviceTypeName").getAsString());
        // No provider was named, so the order waits for quotes at status 100, 待报价.
        assertEquals("待报价", created.get("orderStatusName").getAsString());
        // The server sums each kind's price times its goodsAmount and keeps two decimal places.
        assertEquals("170.00", created.get("actualMoney").getAsString()); // 冰箱 90 + 空调 80
        assertEquals("阳光花园3栋2单元501", created.getAsJsonObject("userContactAddress").get("detailAddress").getAsString());
    }
}
