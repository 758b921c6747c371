package ttjk.yxy.com.ttjk.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alnevex.me.activity.MeActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.TestScreens;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;
import ttjk.yxy.com.ttjk.user.UserFragment;
import ttjk.yxy.com.ttjk.user.login.Login;
import ttjk.yxy.com.ttjk.user.order.comment.OrderCommentActivity;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetail;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetailActivity;
import ttjk.yxy.com.ttjk.user.refund.RefundRecordActivity;

/** The order list by status from the user page, and a refund asked and listed. */
public class OrderTest extends TestScreens {

    private static final String ORDERS = "{\"list\":["
            + "{\"orderId\":5,\"orderCode\":\"A5\",\"orderStatus\":300,\"userContactAddress\":{\"addressId\":\"8\"}},"
            + "{\"orderId\":6,\"orderCode\":\"A6\",\"orderStatus\":600}]}";

    private MeActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(MeActivity.class).setup().get();
        Login login = new Login();
        login.token = "t-9";
        UserGlobal.getInstance().setLogin(host, login);
    }

    /** S7: 待支付 lists the orders the detail screen lets the user pay (300). */
    @Test
    public void statusButtonOpensItsTabAndRowsOpenTheirScreen() {
        UserFragment fragment = new UserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.btn_order_hire).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        TabLayout tabs = screen.findViewById(R.id.layout_tab);
        assertEquals("待支付", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/getOrderList");
        assertTrue(sent.url(), sent.url().startsWith("GET https://api.service.example/service/order/getOrderList?pageNum=1&pageSize=10&status=300"));
        assertEquals("t-9", sent.request.header("token"));
        sent.reply(ORDERS);

        RecyclerView lv = screen.findViewById(R.id.lv);
        row(lv, R.id.tv_order_no, "订单编号：A6").performClick();
        idle();
        Intent comment = started(screen, OrderCommentActivity.class);
        assertEquals(6, ((Order) comment.getSerializableExtra("order")).orderId);
        row(lv, R.id.tv_order_no, "订单编号：A5").performClick();
        idle();
        Intent detail = started(screen, OrderDetailActivity.class);
        assertEquals("8", ((Order) detail.getSerializableExtra("order")).userContactAddress.addressId);

        tabs.getTabAt(5).select();
        assertTrue(ShadowHttpRequest.take("/getOrderList").url().contains("status=600"));
    }

    @Test
    public void refundIsAskedAndListed() throws Exception {
        Order order = new Gson().fromJson("{\"orderId\":5,\"orderCode\":\"A5\"}", Order.class);
        OrderDetail detail = new Gson().fromJson("{\"orderId\":5,\"actualMoney\":\"30\"}", OrderDetail.class);
        Intent intent = new Intent(host, OrderRefundActivity.class).putExtra("order", order).putExtra("orderDetail", detail);
        OrderRefundActivity screen = Robolectric.buildActivity(OrderRefundActivity.class, intent).setup().get();
        assertEquals("￥30", ((TextView) screen.findViewById(R.id.tv_amount)).getText().toString());
        RadioGroup type = screen.findViewById(R.id.rg_refund_type);
        type.check(type.getChildAt(1).getId());
        RadioGroup reason = screen.findViewById(R.id.rg_reason);
        reason.check(reason.getChildAt(1).getId());
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_money)).setText("20");
        screen.findViewById(R.id.btn_commit).performClick();
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/service/order/refund");
        assertEquals("{\"orderId\":5,\"refundType\":2,\"refundMoney\":20.0,\"reasonType\":\"服务质量问题\",\"remark\":\"\"}", sent.body());
        sent.reply("null");
        assertEquals(MeActivity.RESULT_success, shadowOf(screen).getResultCode());

        RefundRecordActivity record = Robolectric.buildActivity(RefundRecordActivity.class).setup().get();
        ShadowHttpRequest.take("/getRefundList").reply("{\"list\":[{\"refundCode\":\"R1\",\"refundMoney\":\"20\",\"refundStatusName\":\"退款中\"}]}");
        TextView status = row(record.findViewById(R.id.rv), R.id.tv_order_no, "退款编号：R1").findViewById(R.id.tv_status);
        assertEquals("退款中", status.getText().toString());
    }
}
