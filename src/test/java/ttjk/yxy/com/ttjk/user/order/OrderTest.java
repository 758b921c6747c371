/*
 * Checks the orders screen from the 我的 tab, where each button opens the list on a status tab.
 * orders() logs in a phone and opens the list. detail() opens one order by code and waits until it
 * has loaded. pay() and password() answer the payment dialogs in the order the app shows them: the
 * way chooser first, then a password dialog for the wallet. Outcomes are checked in the orders,
 * wallets, payments, comments and refunds rows MallUser reads. order(n) maps an order id to its
 * store row.
 */
package ttjk.yxy.com.ttjk.user.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallServer;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.user.order.comment.OrderCommentActivity;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetailActivity;
import ttjk.yxy.com.ttjk.user.refund.RefundRecordActivity;
import ttjk.yxy.com.ttjk.user.wallet.WalletTest;

/** 我的订单 from the 我的 tab: by status; a quote hired, an order paid, commented, refunded. */
public class OrderTest extends MallTestBase {

    /** The user's orders from the 我的 tab's button with this id. */
    private static OrderActivity orders(String phone, int button) throws Exception {
        // Every phone used here logs in with the same password, so seeded users must share it.
        return FromStart.next(FromStart.userTab(FromStart.mall(phone, "tt123456"), button), OrderActivity.class);
    }

    /** The detail of the listed order with this code. */
    private static OrderDetailActivity detail(OrderActivity orders, String code) throws Exception {
        // The list shows the code with a "订单编号：" prefix, while the detail shows it bare; both
        // forms are awaited.
        RecyclerView lv = orders.findViewById(R.id.lv);
        assertTrue(waitFor(() -> texts(lv, R.id.tv_order_no).contains("订单编号：" + code), 10));
        row(lv, R.id.tv_order_no, "订单编号：" + code).performClick();
        OrderDetailActivity detail = FromStart.next(orders, OrderDetailActivity.class);
        // The detail loads asynchronously, so the test polls until it shows the code before
        // returning.
        assertTrue(waitFor(() -> code.equals(((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString()), 10));
        return detail;
    }

    private static JsonObject order(int orderId) {
        // Ids start at 1 and rows are read in id order, so order 3 is the third row, at index 2.
        return MallUser.rows("orders").get(orderId - 1);
    }

    /** Taps 支付 and picks the way (0 钱包, 1 微信, 2 支付宝). */
    private static void pay(OrderDetailActivity detail, int way) {
        detail.findViewById(R.id.btn_pay).performClick();
        // The chooser is the newest dialog, and its item index picks the way.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(way);
    }

    private static void password(String password) {
        // Works only while the password dialog is the newest dialog, so it must follow the wallet
        // choice directly.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void aQuotingProviderIsHiredAndTheOrderPaidFromTheWallet() throws Exception {
        OrderActivity orders = orders("13800138000", R.id.btn_order_offer);
        TabLayout tabs = orders.findViewById(R.id.layout_tab);
        // The screen opened from btn_order_offer starts on the 待报价 tab.
        assertEquals("待报价", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        TextView empty = orders.findViewById(R.id.tv_empty);
        // The empty text is polled because the list loads after the tab is shown.
        assertTrue(waitFor(() -> "暂无订单".equals(empty.getText().toString()), 10)); // none is waiting for quotes
        tabs.getTabAt(2).select(); // 待雇佣
        OrderDetailActivity detail = detail(orders, "TT202405220003");
        LinearLayout providers = detail.findViewById(R.id.layout_provider);
        // Two quotes are listed, and payment stays hidden until one is hired.
        assertEquals(2, providers.getChildCount());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_pay).getVisibility());

        // Hires the first quote, which is expected to be the provider named below.
        providers.getChildAt(0).findViewById(R.id.btn_hire).performClick();
        FromStart.confirm("确定要雇佣他吗?");
        assertTrue(toasted("雇佣成功"));
        // Payment appears only after the hire reply, so its visibility is polled.
        assertTrue(waitFor(() -> detail.findViewById(R.id.layout_pay).getVisibility() == View.VISIBLE, 10));
        assertEquals("王师傅", ((TextView) providers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // After hiring, only the hired provider remains listed.
        assertEquals(1, providers.getChildCount());

        pay(detail, 0);
        password("pay123");
        assertTrue(toasted("支付成功"));
        // Read right after the toast, so the detail finishes together with showing it.
        assertTrue(detail.isFinishing());
        assertEquals("待完成", order(3).get("orderStatusName").getAsString());
        // The stored wallet balance after paying is kept as a string with two decimals.
        assertEquals("110.00", MallUser.rows("wallets").get(0).get("balance").getAsString());
    }

    /** Alipay's stand-in leaves the order unpaid unless a test sets it paid; with no WeChat app the code says so. */
    @Test
    public void thePayersLeaveTheOrderUnpaid() throws Exception {
        OrderActivity orders = orders("13800138000", R.id.btn_order_hire);
        OrderDetailActivity detail = detail(orders, "TT202405230004");
        // Registers an activity for the alipays URI so the app finds the Alipay app installed.
        // WeChat gets no such entry, which makes way 1 report it missing.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.alipay.app";
        alipay.activityInfo.name = "PayActivity";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        // Way 2 is Alipay: with no answer set by the test, it reports a cancelled payment.
        pay(detail, 2);
        assertTrue(toasted("用户取消了支付"));
        pay(detail, 1);
        assertTrue(toasted("未安装微信，请先安装"));
        // Neither attempt changes the order's status.
        assertEquals("待支付", order(4).get("orderStatusName").getAsString());
        // Each attempt leaves a payments row; their payType values are checked in attempt order.
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(MallUser.rows("payments").get(0).get("payType").getAsString(),
                MallUser.rows("payments").get(1).get("payType").getAsString()));

        // Sets the answer for the next Alipay call only, before the third attempt.
        PayTask.setNextAnswer("9000", "", "支付成功"); // a test's own paid answer: Alipay notifies the server
        pay(detail, 2);
        // The paid status reaches the store asynchronously, so it is polled.
        assertTrue(waitFor(() -> "待完成".equals(order(4).get("orderStatusName").getAsString()), 10));
    }

    /** Without a wallet the payment asks for one, then is tried again: the new wallet holds nothing yet. */
    @Test
    public void aUserWithoutAWalletCreatesOneAndThePaymentIsTriedAgain() throws Exception {
        // This phone's user has no wallet, so the wallet payment has to create one first.
        OrderDetailActivity detail = detail(orders("13900139000", R.id.btn_order_hire), "TT202405240005");
        pay(detail, 0);
        password("pay789");
        // The app answers the password with a dialog that has a confirmation field, which is
        // awaited before it is filled.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_sure_password) != null, 10));
        // The wallet is created with the same password twice. The retried payment then fails for
        // lack of balance, as the toast shows.
        WalletTest.createWallet("pay789", "pay789");
        assertTrue(toasted("余额不足"));
        // The new wallet is the second wallets row, after the seeded user's.
        assertEquals("pay789", MallUser.rows("wallets").get(1).get("walletPwd").getAsString());
        assertEquals("待支付", order(5).get("orderStatusName").getAsString());
    }

    @Test
    public void aDoneOrderIsCommentedWithAPhoto() throws Exception {
        OrderActivity orders = orders("13800138000", R.id.btn_order_comment);
        RecyclerView lv = orders.findViewById(R.id.lv);
        // Exactly one order waits for a comment.
        assertEquals(Arrays.asList("订单编号：TT202405200001"), waitForRows(lv, R.id.tv_order_no, 1));
        row(lv, R.id.tv_order_no, "订单编号：TT202405200001").performClick();
        OrderCommentActivity comment = FromStart.next(orders, OrderCommentActivity.class);
        // An empty comment is refused first, before any picture is added.
        comment.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入评价信息", ShadowToast.getTextOfLatestToast());

        comment.findViewById(R.id.btn_add_image).performClick();
        // Runs pending main-thread work so the picker's start request is recorded; the crop step
        // follows the same way.
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(comment).getNextStartedActivityForResult().intent;
        shadowOf(comment).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        ShadowLooper.idleMainLooper();
        Intent crop = shadowOf(comment).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A 40 by 40 JPEG written to the cache's images folder under the crop's output name; its
        // bytes are compared with the upload below.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        Files.write(new File(new File(comment.getCacheDir(), "images"), output.getLastPathSegment()).toPath(), picture.toByteArray());
        shadowOf(comment).receiveResult(crop, Activity.RESULT_OK, null);
        // The photo view appears only once the cropped picture is read, so it is polled.
        assertTrue(waitFor(() -> comment.findViewById(R.id.iv_photo).getVisibility() == View.VISIBLE, 10));

        RadioGroup grade = comment.findViewById(R.id.rg_lv);
        // Selects the first grade by the id of the group's first child.
        grade.check(grade.getChildAt(0).getId());
        // Each of the three ratings gets one tap at its right end.
        for (int rating : new int[]{R.id.rating_quality, R.id.rating_speed, R.id.rating_attitude}) tap(comment.findViewById(rating));
        ((EditText) comment.findViewById(R.id.et_comment)).setText("师傅很准时，厨房很干净");
        comment.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("评价成功"));
        assertTrue(comment.isFinishing());
        JsonObject kept = MallUser.rows("comments").get(0);
        assertEquals("师傅很准时，厨房很干净", kept.get("content").getAsString());
        String image = kept.get("image1").getAsString();
        // The upload name is the part of image1 after its last slash; the server must hold exactly
        // the bytes written.
        assertArrayEquals(picture.toByteArray(), MallServer.start().upload(image.substring(image.lastIndexOf('/') + 1)));
        assertEquals("已完成", order(1).get("orderStatusName").getAsString());

        shadowOf(orders).receiveResult(comment.getIntent(), shadowOf(comment).getResultCode(), null);
        // Passing the comment's result back reloads the list, which must end up empty.
        assertTrue(waitFor(() -> texts(lv, R.id.tv_order_no).isEmpty(), 10));
    }

    /** A touch at the right end of a rating: its full score. */
    private static void tap(View rating) {
        // Only ACTION_DOWN is sent, with equal down and event times. It lands at x = width - 1, so
        // the view must already be laid out; a width of 0 would put it at -1.
        long now = SystemClock.uptimeMillis();
        rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rating.getWidth() - 1, 1, 0));
    }

    @Test
    public void aRefundIsAskedListedAndCancelled() throws Exception {
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        // btn_order_sure opens the list on a status where the order below can be refunded.
        OrderActivity orders = FromStart.next(FromStart.userTab(main, R.id.btn_order_sure), OrderActivity.class);
        OrderDetailActivity detail = detail(orders, "TT202405210002");
        // The same button reads 申请退款 before a refund and 取消退款 during one.
        TextView refund = detail.findViewById(R.id.btn_refund);
        assertEquals("申请退款", refund.getText().toString());
        refund.performClick();
        OrderRefundActivity ask = FromStart.next(detail, OrderRefundActivity.class);
        ask.findViewById(R.id.btn_commit).performClick();
        // Sent with nothing chosen, the refund way is the first field checked.
        assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast());
        RadioGroup type = ask.findViewById(R.id.rg_refund_type);
        // Picks the second way and the first reason by the ids of each group's children.
        type.check(type.getChildAt(1).getId()); // 部分退款
        RadioGroup reason = ask.findViewById(R.id.rg_reason);
        reason.check(reason.getChildAt(0).getId());
        EditText money = ask.findViewById(R.id.et_money);
        money.setText("."); // not yet a sum
        // "." fails as an amount, as the message below shows.
        ask.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        money.setText("30");
        ask.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("退款申请已提交"));
        // A submitted refund puts order 2 in the refunding status.
        assertEquals("退款中", order(2).get("orderStatusName").getAsString());

        // Refund records open from the main screen's user tab, while the orders screen stays
        // behind them.
        RefundRecordActivity records = FromStart.next(FromStart.userTab(main, R.id.btn_refund), RefundRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        assertEquals(Collections.singletonList("退款中"), waitForRows(rv, R.id.tv_status, 1));
        // The amount of 30 is listed formatted as ￥30.00.
        assertEquals(Collections.singletonList("￥30.00"), texts(rv, R.id.tv_amount));

        // the order, opened again from 全部, cancels its refund
        ((TabLayout) orders.findViewById(R.id.layout_tab)).getTabAt(0).select();
        // Reopened from the 全部 tab, the same order now offers to cancel its refund.
        OrderDetailActivity again = detail(orders, "TT202405210002");
        TextView cancel = again.findViewById(R.id.btn_refund);
        assertEquals("取消退款", cancel.getText().toString());
        cancel.performClick();
        assertTrue(toasted("已取消退款"));
        // The label changes back once the reply arrives, so it is polled.
        assertTrue(waitFor(() -> "申请退款".equals(cancel.getText().toString()), 10));
        assertEquals("待完成", order(2).get("orderStatusName").getAsString());
        // The order returns to its earlier status and the refund row is kept, marked cancelled,
        // instead of being deleted.
        assertEquals("已取消", MallUser.rows("refunds").get(0).get("refundStatusName").getAsString());
    }
}
