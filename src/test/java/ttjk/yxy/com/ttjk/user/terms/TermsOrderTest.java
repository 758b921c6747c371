/*
 * Drives the order list screen through its status tabs. It opens the screen by an explicit intent
 * from the logged-in main activity, then checks which buttons each row shows and what the stored
 * server data, read back through MallUser.rows, holds after each action. open must run first in
 * each test, because it sets the screen and lv that tab, shown and buttons read. tab selects a tab
 * and shown waits until the list matches exactly, so every action on a row happens only after that
 * tab's reload. The first test takes one order from unpaid to deleted, and the second refunds an
 * order whose service is still waiting.
 */
package ttjk.yxy.com.ttjk.user.terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;

/**
 * 物品订单 (no button of the start leads there; the manifest lets it open by intent): each row's
 * buttons by its status, and what they change on the server.
 */
public class TermsOrderTest extends MallTestBase {

    /**
     * Both fields are set only by open, so each test calls open before any helper.
     */
    private TermsOrderActivity screen;
    private RecyclerView lv;

    private void open() throws Exception {
        // Logs in with a seeded account, then starts the order screen by intent and picks up the
        // TermsOrderActivity started from main.
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        main.startActivity(new Intent(main, TermsOrderActivity.class));
        screen = FromStart.next(main, TermsOrderActivity.class);
        lv = screen.findViewById(R.id.lv);
    }

    /** Selects the tab and waits for its rows' goods names. */
    private List<String> tab(int position, String... names) throws InterruptedException {
        ((TabLayout) screen.findViewById(R.id.layout_tab)).getTabAt(position).select();
        // Returns the names only after they match, so a caller's assertEquals on the same names
        // mostly reports a timeout as a readable mismatch.
        return shown(names);
    }

    /**
     * Waits for the list to show these goods (a tab's list replaces whatever came before, so each
     * reload is awaited before the next tab is asked for).
     */
    private List<String> shown(String... names) throws InterruptedException {
        // The result of waitFor is ignored, so on timeout the next line still returns the actual
        // names and the caller's assertion shows them; with no names it waits for an empty list,
        // which is how a tab emptied by an action is checked.
        waitFor(() -> texts(lv, R.id.tv_goods_name).equals(Arrays.asList(names)), 10);
        return texts(lv, R.id.tv_goods_name);
    }

    /** The buttons the row of these goods shows. */
    private List<String> buttons(String goods) {
        View row = row(lv, R.id.tv_goods_name, goods);
        List<String> shown = new ArrayList<>();
        // The five action buttons are checked in this fixed order, so the returned list follows
        // this array, not the layout; buttons that are not VISIBLE are left out.
        for (int id : new int[]{R.id.btn_pay_again, R.id.btn_sure, R.id.btn_comment, R.id.btn_refund, R.id.btn_delete}) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) shown.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return shown;
    }

    private static String status(int orderId) {
        // Reads the stored orders, not the screen; returns null when no order has this id, which
        // is how deletion is checked below.
        for (JsonObject order : MallUser.rows("termsOrders")) {
            if (order.get("orderId").getAsInt() == orderId) return order.get("orderStatusName").getAsString();
        }
        return null;
    }

    @Test
    public void ordersArePaidAgainConfirmedCommentedAndDeleted() throws Exception {
        open();
        // Tab 1 holds only the one unpaid order, and its only button is pay again.
        assertEquals(Arrays.asList("两小时单次"), tab(1, "两小时单次")); // 待付款
        assertEquals(Arrays.asList("再次支付"), buttons("两小时单次"));
        row(lv, R.id.tv_goods_name, "两小时单次").findViewById(R.id.btn_pay_again).performClick();
        // Item 0 of the pay-type dialog is wallet payment; the dialog that is latest after it is
        // the password prompt.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 钱包支付
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) password.findViewById(R.id.et_password)).setText("pay123");
        password.findViewById(R.id.btn_sure).performClick();
        assertTrue(toasted("支付成功"));
        assertEquals("待确认", status(1001));
        // Paying from the wallet lowers its stored balance to 120.00.
        assertEquals("120.00", MallUser.rows("wallets").get(0).get("balance").getAsString());
        assertEquals(Arrays.asList(), shown());

        // Order 1001, just paid, now sits in tab 2 behind order 1002, which was already waiting
        // for confirmation.
        assertEquals(Arrays.asList("同城一车", "两小时单次"), tab(2, "同城一车", "两小时单次")); // 待确认
        assertEquals(Arrays.asList("确认完成"), buttons("同城一车"));
        row(lv, R.id.tv_goods_name, "同城一车").findViewById(R.id.btn_sure).performClick();
        FromStart.confirm("确认已收货？");
        // The confirmed order leaves tab 2, and its stored status moves on to 待点评.
        assertEquals(Arrays.asList("两小时单次"), shown("两小时单次"));
        assertEquals("待点评", status(1002));

        // Tab 4 lists the order confirmed above.
        assertEquals(Arrays.asList("同城一车"), tab(4, "同城一车")); // 待点评
        row(lv, R.id.tv_goods_name, "同城一车").findViewById(R.id.btn_comment).performClick();
        TermsOrderCommentActivity comment = FromStart.next(screen, TermsOrderCommentActivity.class);
        comment.findViewById(R.id.btn_commit).performClick();
        // An empty comment is refused before anything is sent.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.et_comment)).setText("准时到，搬得很小心");
        RadioGroup grade = comment.findViewById(R.id.rg_lv);
        // Chooses the first grade option by its child's runtime id.
        grade.check(grade.getChildAt(0).getId());
        long now = SystemClock.uptimeMillis();
        for (int id : new int[]{R.id.rating_quality, R.id.rating_speed, R.id.rating_attitude}) {
            View rating = comment.findViewById(id);
            // Only a DOWN one pixel from each rating bar's right edge is sent, to set each rating
            // near its top value.
            rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rating.getWidth() - 1, 1, 0));
        }
        comment.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("评价成功"));
        assertEquals("已完成", status(1002));
        // Feeds the comment screen's result back to the order screen by hand; its reload is then
        // awaited as an empty tab.
        shadowOf(screen).receiveResult(comment.getIntent(), shadowOf(comment).getResultCode(), null);
        assertEquals(Arrays.asList(), shown());

        assertEquals(Arrays.asList("同城一车"), tab(5, "同城一车")); // 已完成
        row(lv, R.id.tv_goods_name, "同城一车").findViewById(R.id.btn_delete).performClick();
        FromStart.confirm("确定删除该订单？");
        assertTrue(toasted("删除成功"));
        // null means the order is gone from the stored data, not just hidden.
        assertEquals(null, status(1002));
        assertEquals(Arrays.asList(), tab(5));
    }

    @Test
    public void anOrderWaitingForItsServiceIsRefundedWhole() throws Exception {
        open();
        // Tab 0 lists every order, here in descending id: 1003, 1002, 1001.
        assertEquals(Arrays.asList("每周一次", "同城一车", "两小时单次"), tab(0, "每周一次", "同城一车", "两小时单次"));
        assertEquals(Arrays.asList("退款"), buttons("每周一次"));
        // Tapping the row itself, away from its buttons, opens the detail screen.
        row(lv, R.id.tv_goods_name, "每周一次").performClick();
        TermsOrderDetailActivity detail = FromStart.next(screen, TermsOrderDetailActivity.class);
        assertEquals("￥560.00", ((TextView) detail.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("TS202405270003", ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());

        row(lv, R.id.tv_goods_name, "每周一次").findViewById(R.id.btn_refund).performClick();
        TermsRefundActivity refund = FromStart.next(screen, TermsRefundActivity.class);
        // The refund offers the whole amount, the same 560.00 the detail showed.
        assertEquals("退款金额：￥560.00", ((TextView) refund.findViewById(R.id.tv_amount)).getText().toString());
        refund.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_remark)).setText("搬家了，用不上");
        refund.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("退款申请已提交"));
        // The refund screen's result is passed back so the list reloads with the new refund
        // status.
        shadowOf(screen).receiveResult(refund.getIntent(), shadowOf(refund).getResultCode(), null);
        assertTrue(waitFor(() -> "退款中".equals(((TextView) row(lv, R.id.tv_goods_name, "每周一次")
                .findViewById(R.id.tv_refund_status)).getText().toString()), 10));
        // While refunding, the row shows none of the five buttons.
        assertEquals(Arrays.asList(), buttons("每周一次"));
        assertEquals("退款中", status(1003));
    }
}
