/*
 * Buys a cleaning package through the app, which talks to the in-process MallServer. category()
 * logs in and opens the first home category. payScreen() goes from a package row through its
 * detail to the pay screen, with an address picked. password() answers the wallet's password
 * dialog. The tests then check the server's rows through MallUser.rows, and lastTermsOrder() reads
 * the order added last. Data loads asynchronously, so each step waits with waitFor, and payScreen
 * needs the category's current tab to list the wanted title.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.okhttp.OkHttpClientGloble;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.user.address.AddressActivity;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

/** 票务 from a home category: its packages by tab and banner, a package's detail, bought with the wallet or a payer. */
public class TermsPurchaseTest extends MallTestBase {

    /** The 家政保洁 category's screen, opened from the home grid by the logged-in seed user. */
    private static TermsActivity category() throws Exception {
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        main.findViewById(R.id.btn_home).performClick();
        ViewPager grid = main.findViewById(R.id.viewpager);
        // The home ViewPager holds two GridView pages, and waiting for both keeps the min below
        // from reaching a missing child.
        assertTrue(waitFor(() -> grid.getChildCount() == 2, 10));
        // The pager's child order need not follow page order, so the page with the smallest left
        // edge, the one shown first, is taken.
        GridView first = (GridView) Collections.min(Arrays.asList(grid.getChildAt(0), grid.getChildAt(1)),
                Comparator.comparingInt(View::getLeft));
        first.performItemClick(null, 0, 0);
        return FromStart.next(main, TermsActivity.class);
    }

    /** The pay screen of the package's first choice, with the first address picked. */
    private static TermsPayActivity payScreen(TermsActivity terms, String title) throws Exception {
        RecyclerView rv = terms.findViewById(R.id.rv);
        // The list fills after a load, so the row is looked up only once its title shows.
        assertTrue(waitFor(() -> texts(rv, R.id.tv_title).contains(title), 10));
        row(rv, R.id.tv_title, title).performClick();
        TermsServiceDetailActivity detail = FromStart.next(terms, TermsServiceDetailActivity.class);
        // Committing waits until the detail has loaded, which shows as a non-empty service text.
        assertTrue(waitFor(() -> ((TextView) detail.findViewById(R.id.tv_service)).getText().length() > 0, 10));
        detail.findViewById(R.id.btn_commit).performClick();
        TermsPayActivity pay = FromStart.next(detail, TermsPayActivity.class);
        pay.findViewById(R.id.btn_address).performClick();
        AddressActivity addresses = FromStart.next(pay, AddressActivity.class);
        waitForRows(addresses.findViewById(R.id.rv), R.id.tv_name, 2);
        row(addresses.findViewById(R.id.rv), R.id.tv_name, "阿三").performClick();
        // Robolectric does not hand a finished screen's result back by itself, so the address
        // screen's result code and intent are passed to the pay screen here, as if it had
        // returned.
        shadowOf(pay).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        LinearLayout types = pay.findViewById(R.id.layout_pay_type);
        // The tests treat child 0 as the wallet, 1 as Alipay and 2 as WeChat.
        assertTrue(waitFor(() -> types.getChildCount() == 3, 10));
        return pay;
    }

    private static void password(String password) {
        // The latest AlertDialog is the password prompt the commit button opened, and with none
        // shown this fails on null.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    private static JsonObject lastTermsOrder() {
        List<JsonObject> orders = MallUser.rows("termsOrders");
        // The order added most recently is the last row, and an empty list would throw here.
        return orders.get(orders.size() - 1);
    }

    @Test
    public void aPackageIsBoughtWithTheWalletAndTheCoins() throws Exception {
        TermsActivity terms = category();
        RecyclerView rv = terms.findViewById(R.id.rv);
        // The first tab lists two packages.
        assertEquals(Arrays.asList("两小时保洁", "四小时保洁"), waitForRows(rv, R.id.tv_title, 2));
        ((HorizontalListView) terms.findViewById(R.id.hlv)).performItemClick(null, 1, 1); // 保洁月卡
        // Switching to the second tab reloads the list to its single package.
        assertTrue(waitFor(() -> texts(rv, R.id.tv_title).equals(Arrays.asList("保洁月卡")), 10));
        terms.findViewById(R.id.iv_banner).performClick(); // every package of the category
        // The banner opens a screen listing all three packages of the category, whatever tab is
        // shown.
        TermsServiceActivity all = FromStart.next(terms, TermsServiceActivity.class);
        assertEquals(Arrays.asList("两小时保洁", "四小时保洁", "保洁月卡"), waitForRows(all.findViewById(R.id.rv), R.id.tv_service_title, 3));
        row(all.findViewById(R.id.rv), R.id.tv_service_title, "两小时保洁").performClick();
        // The detail gets the package's goodsServiceId as an intent extra, and for 两小时保洁 it is 1.
        assertEquals("1", FromStart.next(all, TermsServiceDetailActivity.class).getIntent().getStringExtra("goodsServiceId"));

        ((HorizontalListView) terms.findViewById(R.id.hlv)).performItemClick(null, 0, 0);
        // With the first tab shown again, payScreen can find 两小时保洁 in the list.
        TermsPayActivity pay = payScreen(terms, "两小时保洁");
        pay.findViewById(R.id.btn_agreement).performClick();
        // The agreement button opens a web view screen, and its last loaded URL is the agreement's
        // address.
        String agreement = shadowOf((WebView) FromStart.next(pay, MeWebViewActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("http://admin.shop.example:8104/cms/content/protocol?contentId=11054", agreement);
        // The page is fetched with the app's own OkHttp client, so its text can be checked without
        // rendering the WebView.
        assertTrue(OkHttpClientGloble.get().newCall(new Request.Builder().url(agreement).build()).execute().body().string().contains("套餐自购买之日起一年内有效"));

        pay.findViewById(R.id.btn_add).performClick(); // two
        pay.findViewById(R.id.layout_coin).performClick(); // 5 coins off each
        // The screen recomputes the total after the count and coin changes, so the text is awaited
        // rather than read at once.
        assertTrue(waitFor(() -> "总计：150.0".equals(((TextView) pay.findViewById(R.id.tv_amount)).getText().toString()), 10));
        pay.findViewById(R.id.btn_commit).performClick(); // 钱包支付, the first pay type
        // With a wrong password, MallOrders refuses the wallet payment and removes the order it
        // had just made, so no unpaid order is left behind.
        password("pay000");
        assertTrue(toasted("支付密码错误"));
        // Sending again creates a new order, and the right password pays it.
        pay.findViewById(R.id.btn_commit).performClick();
        password("pay123");
        assertTrue(toasted("支付成功"));
        assertTrue(pay.isFinishing());
        // A wallet payment moves a ticket order from 100 to 200, which MallOrders names 待确认. It
        // also takes the coins the order used, leaving 0 here.
        assertEquals("待确认", lastTermsOrder().get("orderStatusName").getAsString());
        assertEquals("150.00", lastTermsOrder().get("actualMoney").getAsString());
        assertEquals("50.00", MallUser.rows("wallets").get(0).get("balance").getAsString());
        assertEquals(0, MallUser.rows("users").get(0).get("coinNum").getAsInt());
    }

    /** Alipay's stand-in leaves the order unpaid; with no WeChat app the code says so. On a phone that writes 1,5 for 1.5. */
    @Test
    public void aPackageLeftUnpaidByThePayerWaitsToBePaid() throws Exception {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma. The finally block puts the old default
        // back so later tests run under it.
        Locale.setDefault(Locale.GERMANY);
        try {
            unpaid();
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Runs under the German locale set by its caller.
     */
    private static void unpaid() throws Exception {
        TermsPayActivity pay = payScreen(category(), "四小时保洁");
        // Robolectric's package manager resolves nothing by default. Registering an activity for
        // the alipays URI lets the app find Alipay and hand it the payment.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.alipay.app";
        alipay.activityInfo.name = "PayActivity";
        shadowOf(pay.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        LinearLayout types = pay.findViewById(R.id.layout_pay_type);
        types.getChildAt(1).performClick(); // 支付宝支付
        pay.findViewById(R.id.btn_commit).performClick();
        // The payer reports a cancel, so the order made for it stays at 100, 待付款, and the wallet
        // keeps its 200.00.
        assertTrue(toasted("用户取消了支付"));
        assertEquals("待付款", lastTermsOrder().get("orderStatusName").getAsString());
        // MallOrders takes the order's goodsName from the chosen sub-service's title, not from the
        // package row's title.
        assertEquals("四小时单次", lastTermsOrder().get("goodsName").getAsString());
        assertEquals("200.00", MallUser.rows("wallets").get(0).get("balance").getAsString());

        types.getChildAt(2).performClick(); // 微信支付
        // Nothing is registered for WeChat, so the app reports it as not installed.
        pay.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("未安装微信，请先安装"));
        // The server still recorded the WeChat request as the second payment, with pay type 2.
        assertEquals("2", MallUser.rows("payments").get(1).get("payType").getAsString());
    }
}
