package com.daldevia.minikey.ui;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.ServerStandIn;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Repairs: file one for a house, look at it, list and cancel orders, browse the picked photos. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void aPersonalRepairIsFiledForTheChosenHouseAndShown() throws Exception {
        server.reply("/owner/houseList", "{'code':0,'data':{'houses':[{'HOUSE_ID':301,'HOUSE_NAME':'1栋101'}]}}");
        server.reply("/repair/order", "{'code':0,'desc':'ok','data':{'REPAIR_ID':5}}");
        RepairAreaActivity form = Robolectric.buildActivity(RepairAreaActivity.class,
                new Intent().putExtra("currentName", "幸福小区")).setup().get();
        TextView house = form.findViewById(R.id.tv_floor_address);
        waitFor(() -> house.getText().length() > 0);
        assertEquals("1栋101", house.getText().toString());
        assertEquals("13812345678", ((EditText) form.findViewById(R.id.editText_desc_et)).getText().toString());
        ((EditText) form.findViewById(R.id.editText_content)).setText("厨房水管漏水");
        form.findViewById(R.id.button_commit).performClick();
        Intent[] open = new Intent[1];
        waitFor(() -> (open[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals("报修提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("5", open[0].getStringExtra("repairId"));
        String body = server.last("/repair/order").body;
        // the house is sent by its id, as a personal repair
        assertTrue(body, body.contains("\"HOUSE_ID\":\"301\""));
        assertTrue(body, body.contains("\"CATEGORY\":1"));

        server.reply("GET /repair/order", "{'code':0,'data':{'ORDER_NUM':'R005','STATUS':1,'CATEGORY':1,"
                + "'ADDRESS':'1栋101','REMARK':'厨房水管漏水','REPAIR_MAN':'张师傅'}}");
        Activity detail = Robolectric.buildActivity(ReapirOrderDetailActivity.class, open[0]).setup().get();
        TextView status = detail.findViewById(R.id.order_status_tv);
        waitFor(() -> status.getText().length() > 0);
        assertTrue(server.last("/repair/order?").uri.endsWith("REPAIR_ID=5"));
        assertEquals("待服务", status.getText().toString());
        assertEquals("个人维修", ((TextView) detail.findViewById(R.id.order_type_tv)).getText().toString());
    }

    @Test
    public void anOrderOpensFromTheListAndIsCancelled() throws Exception {
        server.reply("/repair/orderList", "{'code':0,'data':{'total':2,'isNext':false,'repaires':["
                + "{'REPAIR_ID':5,'STATUS':1,'CATEGORY':1,'ORDER_NUM':'R005','REMARK':'漏水'},"
                + "{'REPAIR_ID':6,'STATUS':2,'CATEGORY':2,'ORDER_NUM':'R006','REMARK':'路灯'}]}}");
        RepairOrderActivity orders = Robolectric.buildActivity(RepairOrderActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.order_pull_list_view)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() == 3);
        // the header row comes first
        list.performItemClick(null, 2, 2);
        assertEquals("6", shadowOf(orders).getNextStartedActivity().getStringExtra("repairId"));

        TextView cancel = list.getAdapter().getView(1, null, list).findViewById(R.id.item_order_btn);
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("5", new JSONObject(server.last("/repair/cancelOrder").body).getString("REPAIR_ID"));
    }

    @Test
    public void theBrowserDeletesAPhotoAndHandsBackTheRest() {
        Intent in = new Intent().putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")))
                .putExtra("image_index", 1).putExtra("is_show_delect", true);
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, in).setup().get();
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.indicator)).getText().toString());
        photos.findViewById(R.id.textview_Right).performClick();
        photos.findViewById(R.id.back_btn).performClick();
        Intent result = shadowOf(photos).getResultIntent();
        assertEquals(Arrays.asList("/a.jpg"), result.getStringArrayListExtra("image_urls"));
        assertTrue(result.getBooleanExtra("is_refresh", false));
    }
}
