/*
 * Checks property bills (缴费) for the seed owner: unpaid bills for each house, paying with Alipay,
 * the bill history and one bill's fees, and the community survey. bills logs in, opens the bills
 * screen, waits for the bills, and registers an app for the alipays scheme. payWith opens the
 * payment dialog and picks a way. PayTask.setNextAnswer decides what the next Alipay payment
 * returns; without it, the first test's payment ends as cancelled. FromStart.end runs after each
 * test.
 */
package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/** Bills (缴费): the houses' unpaid bills, paying them, the history and one bill; the survey (调查). */
@RunWith(RobolectricTestRunner.class)
public class PropertyBillsTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /**
     * Unlike HouseholdTest's text, this one casts and dereferences directly, so a missing view
     * fails the test at once.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 缴费 on the home tab of the seed account; the bills screen once its bills came. */
    private static PayActivity bills() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        first.findViewById(R.id.btn_payment).performClick();
        PayActivity pay = FromStart.next(first, PayActivity.class);
        // The pay button only reads 一键缴费 once the bills have been totalled.
        assertTrue(StartScreen.waitFor(() -> text(pay.findViewById(android.R.id.content), R.id.pay_money_btn).startsWith("一键缴费"), 10));
        // Registers an activity for the alipays URI, so a check on the device for an app that
        // resolves it finds one.
        ResolveInfo alipay = new ResolveInfo(); // the Alipay app is installed
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "PayEntryActivity";
        shadowOf(pay.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        return pay;
    }

    /**
     * way is the view id of a payment method in the dialog that the pay button opens.
     */
    private static void payWith(PayActivity pay, int way) {
        pay.findViewById(R.id.pay_money_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(way).performClick();
    }

    @Test
    public void theHousesUnpaidBillsShowAndStayUnpaidWhenAlipayIsNotPaid() throws Exception {
        PayActivity pay = bills();
        View screen = pay.findViewById(android.R.id.content);
        assertEquals("1栋1单元101", text(screen, R.id.pay_address));
        assertEquals("深圳市阳光花园", text(screen, R.id.pay_address_change_btn));
        // The total covers both unpaid bills of the first house.
        assertEquals("一键缴费(￥534.0)", text(screen, R.id.pay_money_btn));
        assertEquals(2, ((ListView) pay.findViewById(R.id.listview)).getAdapter().getCount());

        // 切换: the other house and its one bill
        pay.findViewById(R.id.linearLayout).performClick();
        // The house switcher is a popup window; its list is taken from the application's latest
        // popup.
        ListView houses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        assertEquals(2, houses.getAdapter().getCount());
        // Position 1 is the second house, 翠湖苑 A座1201, which has one unpaid bill.
        houses.performItemClick(null, 1, 1);
        assertEquals("A座1201", text(screen, R.id.pay_address));
        assertEquals("一键缴费(￥360.0)", text(screen, R.id.pay_money_btn));
        assertEquals(1, ((ListView) pay.findViewById(R.id.listview)).getAdapter().getCount());

        // The order is made, but there is no WeChat on this device; Alipay answers unpaid, so the
        // bills stay as they were.
        payWith(pay, R.id.weixin_pay);
        // A payment order is still made, but the device has no app for that way, so only the toast
        // shows.
        assertTrue(StartScreen.waitFor(() -> "未安装微信，请先安装".equals(ShadowToast.getTextOfLatestToast()), 10));
        payWith(pay, R.id.zfb_pay);
        // No answer was set on PayTask, so the payment ends as cancelled and nothing is marked
        // paid.
        assertTrue(StartScreen.waitFor(() -> "用户取消了支付".equals(ShadowToast.getTextOfLatestToast()), 10));
        // Switches back to the first house (position 0) before opening its history.
        pay.findViewById(R.id.linearLayout).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView)).performItemClick(null, 0, 0);
        pay.findViewById(R.id.history_bill_tv).performClick();
        HistoryBillActivity history = FromStart.next(pay, HistoryBillActivity.class);
        ListView rows = history.findViewById(R.id.history_listview);
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() > 0, 10));
        // The first history row is still unpaid after the cancelled payment.
        assertEquals("未缴清", text(rows.getAdapter().getView(0, null, rows), R.id.status_tv));

        // two years back: no bills, and none of this year's rows stay
        history.findViewById(R.id.history_select_icon).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerView)).performItemClick(null, 0, 0);
        // The tips layout shows when the chosen year has no bills.
        assertTrue(StartScreen.waitFor(() -> history.findViewById(R.id.linear_tips).getVisibility() == View.VISIBLE, 10));
        // The count must be 0, so the current year's rows were cleared and not kept.
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void billsPaidThroughAlipayShowAsPaidInTheHistoryAndTheBill() throws Exception {
        PayActivity pay = bills();
        // 9000 is the result status and 10000 the trade code in the response for a paid order.
        PayTask.setNextAnswer("9000", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}", "");
        payWith(pay, R.id.zfb_pay);
        View screen = pay.findViewById(android.R.id.content);
        // Once everything is paid, the button reads 账单未出 and the no-bill view shows.
        assertTrue(StartScreen.waitFor(() -> "账单未出".equals(text(screen, R.id.pay_money_btn)), 10));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.linearLayout_no_bill).getVisibility());

        pay.findViewById(R.id.history_bill_tv).performClick();
        HistoryBillActivity history = FromStart.next(pay, HistoryBillActivity.class);
        ListView rows = history.findViewById(R.id.history_listview);
        // this month's bill and those of the two months before, as far as they fall in this year
        int thisYear = Math.min(3, Calendar.getInstance().get(Calendar.MONTH) + 1);
        assertTrue(StartScreen.waitFor(() -> rows.getAdapter().getCount() == thisYear, 10));
        for (int i = 0; i < thisYear; i++) {
            assertEquals("缴费成功", text(rows.getAdapter().getView(i, null, rows), R.id.status_tv));
        }
        // Item 0 opens that bill's detail.
        rows.performItemClick(null, 0, 0);
        BillDetailActivity bill = FromStart.next(history, BillDetailActivity.class);
        ListView fees = bill.findViewById(R.id.bill_fee_listview);
        // The fee list loads after the screen opens; the bill has three fee rows.
        assertTrue(StartScreen.waitFor(() -> fees.getAdapter().getCount() == 3, 10));
        View detail = bill.findViewById(android.R.id.content);
        assertEquals("1栋1单元101", text(detail, R.id.bill_house_tv));
        assertEquals("账单编号：WY101-0003", text(detail, R.id.bill_no_tv));
        assertEquals("￥280.0", text(detail, R.id.bill_money_tv));
        assertEquals("缴费成功", text(detail, R.id.bill_status_tv));
        // The third fee has no unit price, shown as "--".
        assertEquals("--", text(fees.getAdapter().getView(2, null, fees), R.id.item_price_tv));
    }

    @Test
    public void theSurveyIsAnsweredOnceAndKept() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        first.findViewById(R.id.btn_investigation).performClick();
        ResearchActivity research = FromStart.next(first, ResearchActivity.class);
        ExpandableListView list = research.findViewById(R.id.research_explistview);
        assertTrue(StartScreen.waitFor(() -> list.getExpandableListAdapter() != null, 10));
        // The first flat row of the list carries the survey's title.
        assertEquals("阳光花园物业服务满意度调查", text(list.getAdapter().getView(0, null, list), R.id.question_title_tv));
        // Each question is a group, three in all; the third asks for free text.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());

        // the text question left empty
        research.findViewById(R.id.question_btn).performClick();
        // Submitting is refused and nothing is sent while an answer is missing.
        assertEquals("您第3题没有答完", ShadowToast.getTextOfLatestToast());

        // A packed position for a group and child converts to the flat position that an item click
        // needs. Here option 1 of question 1 is picked, and options 0 and 2 of question 2.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 2)), 0);
        // The text answer lives in question 3's group view.
        View text = list.getExpandableListAdapter().getGroupView(2, true, null, list);
        ((TextView) text.findViewById(R.id.question_answer_et)).setText("希望增加电动车充电桩");
        research.findViewById(R.id.question_btn).performClick();
        // Only a complete set of answers finishes the screen.
        assertTrue(StartScreen.waitFor(research::isFinishing, 10));
        assertEquals("提交成功，感谢您的参与", ShadowToast.getTextOfLatestToast());

        // answered: the community has no open survey for this user any more
        first.findViewById(R.id.btn_investigation).performClick();
        ResearchActivity again = FromStart.next(first, ResearchActivity.class);
        // On the second visit, the empty view shows and the submit button is gone, so the survey
        // cannot be answered twice.
        assertTrue(StartScreen.waitFor(() -> again.findViewById(R.id.question_none_linear).getVisibility() == View.VISIBLE, 10));
        assertEquals(View.GONE, again.findViewById(R.id.question_btn).getVisibility());
    }
}
