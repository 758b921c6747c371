package com.daldevia.minikey.ui;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.ServerStandIn;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Property bills: pay all bills of a house, the year's history, one bill's fees. */
@RunWith(RobolectricTestRunner.class)
public class PropertyBillsTest {
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void allBillsOfTheHouseArePaidInOneOrder() throws Exception {
        server.reply("/bill/bills", "{'code':0,'data':{'HOUSES':["
                + "{'HOUSE_ID':7,'CITY_NAME':'深圳','VIL_NAME':'南山','HOUSE_NAME':'1栋101','BILLS':["
                + "{'BILL_ID':11,'RECEIVABLE_MONEY':100.5},"
                + "{'BILL_ID':12,'RECEIVABLE_MONEY':50}]},"
                + "{'HOUSE_ID':8,'HOUSE_NAME':'2栋202','BILLS':[]}]}}");
        server.reply("/payment/payBill", "{'code':0,'data':{'orderString':'app_id=1&biz=bills'}}");
        PayActivity screen = Robolectric.buildActivity(PayActivity.class).setup().get();
        Button pay = screen.findViewById(R.id.pay_money_btn);
        waitFor(() -> pay.getText().toString().startsWith("一键缴费"));
        assertEquals("一键缴费(￥150.5)", pay.getText().toString());
        assertEquals(2, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
        // one house with bills is enough for the dot, wherever it stands in the list
        assertEquals(View.VISIBLE, screen.findViewById(R.id.red_icon).getVisibility());

        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.alipay.app";
        alipay.activityInfo.name = "PayActivity";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        pay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.zfb_pay).performClick();
        waitFor(() -> "用户取消了支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        JSONObject order = new JSONObject(server.last("/payment/payBill").body);
        assertEquals("11,12", order.getString("BILL_IDS"));
        assertEquals("2", order.getString("PAY_TYPE"));
    }

    @Test
    public void aHistoryRowOpensTheBillWithItsFees() throws Exception {
        server.reply("/bill/historyBills", "{'code':0,'data':{'BILLS':[{'BILL_ID':21,'RECEIVABLE_MONEY':80,'STATUS':2}]}}");
        server.reply("/bill/detail", "{'code':0,'data':{'HOUSE_NAME':'1栋101','STATUS':2,'RECEIVABLE_MONEY':80,"
                + "'FEES':[{'FEE_NAME':'水费','UNIT_PRICE':3},"
                + "{'FEE_NAME':'物业费','FEE_MONEY':50}]}}");
        HistoryBillActivity history = Robolectric.buildActivity(HistoryBillActivity.class,
                new Intent().putExtra("houseId", 7)).setup().get();
        ListView rows = history.findViewById(R.id.history_listview);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertTrue(server.last("/bill/historyBills").uri.endsWith("HOUSE_ID=7&YEAR=" + Calendar.getInstance().get(Calendar.YEAR)));
        rows.performItemClick(null, 0, 0);
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), open.getComponent().getClassName());

        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, open).setup().get();
        assertEquals("￥80.0", ((TextView) detail.findViewById(R.id.bill_money_tv)).getText().toString());
        ListView fees = detail.findViewById(R.id.bill_fee_listview);
        waitFor(() -> fees.getAdapter().getCount() == 2);
        assertTrue(server.last("/bill/detail").uri.endsWith("BILL_ID=21"));
        assertEquals("未缴清", ((TextView) detail.findViewById(R.id.bill_status_tv)).getText().toString());
        View service = fees.getAdapter().getView(1, null, fees);
        assertEquals("--", ((TextView) service.findViewById(R.id.item_price_tv)).getText().toString());
    }
}
