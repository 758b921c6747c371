package ttjk.yxy.com.ttjk.user.terms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.TestScreens;
import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;

/** Goods orders: the buttons follow OrderUtil, and an unpaid order is paid again. */
public class TermsOrderTest extends TestScreens {

    private static View payAgain(View row, int payWay) {
        row.findViewById(R.id.btn_pay_again).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(payWay);
        return row;
    }

    /** S9: 钱包支付 sends pay type 6 and 支付宝 1, the server's 1支付宝 2微信 6余额. */
    @Test
    public void unpaidOrderIsPaidAgainAfterTheWalletIsCreated() throws Exception {
        TermsOrderActivity screen = Robolectric.buildActivity(TermsOrderActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.layout_tab);
        tabs.getTabAt(1).select();
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/app/order/getOrderList");
        assertEquals("GET https://api.shop.example/app/order/getOrderList?pageNum=1&pageSize=10&status=100", sent.url());
        sent.reply("{\"list\":[{\"orderId\":3,\"goodsName\":\"体检套餐\",\"orderStatus\":100},{\"orderId\":4,\"goodsName\":\"洗衣券\",\"orderStatus\":200}]}");
        RecyclerView lv = screen.findViewById(R.id.lv);
        View unpaid = row(lv, R.id.tv_goods_name, "体检套餐");
        assertEquals(View.GONE, unpaid.findViewById(R.id.btn_sure).getVisibility());
        assertEquals(View.VISIBLE, row(lv, R.id.tv_goods_name, "洗衣券").findViewById(R.id.btn_sure).getVisibility());

        payAgain(unpaid, 0);
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) password.findViewById(R.id.et_password)).setText("abc123");
        password.findViewById(R.id.btn_sure).performClick();
        sent = ShadowHttpRequest.take("/order/pay");
        assertEquals("PUT https://tt.app.example/daldevia/order/pay", sent.url());
        String body = "{\"orderId\":3,\"walletPwd\":\"abc123\",\"payType\":6}";
        assertEquals(body, sent.body());
        sent.reply(0, "WALLET__FAIL_001", "null");
        ttjk.yxy.com.ttjk.user.wallet.WalletTest.createWallet("abc123", "abc123");
        ShadowHttpRequest.take("/wallet/create").reply("null");
        sent = ShadowHttpRequest.take("/order/pay");
        assertEquals(body, sent.body());
        sent.reply("null");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        ShadowHttpRequest.take("/app/order/getOrderList");

        payAgain(unpaid, 2);
        assertEquals("{\"orderId\":3,\"walletPwd\":\"\",\"payType\":1}", ShadowHttpRequest.take("/order/pay").body());
    }
}
