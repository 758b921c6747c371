/*
 * Logs in, opens the wallet screen from the user tab and checks what it shows against the stored
 * rows read through MallUser.rows. One seeded account already has a wallet holding 200.00; the
 * other has none and is asked to create one. The dialog helpers fill whichever AlertDialog is
 * latest, so they must run only after the dialog they target is showing. When a child screen
 * finishes, its result is handed back to the wallet by hand so the wallet reloads, and the balance
 * is then awaited.
 */
package ttjk.yxy.com.ttjk.user.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StartScreen.waitFor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.user.wallet.cash.CashOutActivity;
import ttjk.yxy.com.ttjk.user.wallet.cash.CashOutRecordActivity;

/** 我的钱包 from the 我的 tab: create, balance and records, recharge, bank cards, cash-out. */
public class WalletTest extends MallTestBase {

    private static WalletActivity wallet(String phone) throws Exception {
        // Every seeded account here shares this login password.
        return FromStart.next(FromStart.userTab(FromStart.mall(phone, "tt123456"), R.id.btn_wallet), WalletActivity.class);
    }

    private static String balance(WalletActivity wallet) {
        // The text carries the currency sign, for example ￥200.00.
        return ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString();
    }

    @Test
    public void aUserWithoutAWalletCreatesOneWithAPassword() throws Exception {
        WalletActivity wallet = wallet("13900139000");
        // An account without a wallet gets a create dialog; waiting for its confirm field tells it
        // apart from any other dialog.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_sure_password) != null, 10));
        // Mismatched passwords are refused with a toast and the dialog stays, so the second call
        // fills the same latest dialog.
        createWallet("pay123", "pay124");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        createWallet("pay123", "pay123");
        assertTrue(waitFor(() -> balance(wallet).equals("￥0.00"), 10));
        // The seeded wallet is row 0, so the new one is row 1; its password is stored as typed.
        JsonObject created = MallUser.rows("wallets").get(1);
        assertEquals("2", created.get("userId").getAsString());
        assertEquals("pay123", created.get("walletPwd").getAsString());
    }

    @Test
    public void theBalanceAndTheRecordsShowWhatTheWalletHolds() throws Exception {
        WalletActivity wallet = wallet("13800138000");
        assertTrue(waitFor(() -> balance(wallet).equals("￥200.00"), 10));
        wallet.findViewById(R.id.btn_record).performClick();
        WalletRecordActivity records = FromStart.next(wallet, WalletRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        assertEquals(Arrays.asList("订单支付 TT202405210002", "订单支付 TT202405200001", "提现到中国工商银行", "钱包充值"),
                waitForRows(rv, R.id.tv_memo, 4));
        // Payments and the cash-out are negative and the recharge positive: 450 - 50 - 120 - 80 =
        // 200, the balance awaited above.
        assertEquals(Arrays.asList("-80.00", "-120.00", "-50.00", "+450.00"), texts(rv, R.id.tv_money));
    }

    /** Alipay (the stand-in) answers unpaid: the recharge waits and the balance stays, until it is paid. */
    @Test
    public void aRechargeWaitsForAlipayToBePaid() throws Exception {
        WalletActivity wallet = wallet("13800138000");
        wallet.findViewById(R.id.btn_recharge).performClick();
        WalletRechargeActivity recharge = FromStart.next(wallet, WalletRechargeActivity.class);
        // With no amount typed, the commit is refused.
        recharge.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        // Registers an app for the alipays: view intent so the recharge screen finds Alipay
        // installed.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.alipay.app";
        alipay.activityInfo.name = "PayActivity";
        shadowOf(recharge.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        type(recharge, R.id.et_money, "50");
        ((LinearLayout) recharge.findViewById(R.id.layout_pay_type)).getChildAt(1).performClick(); // 支付宝支付
        recharge.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("用户取消了支付"));
        // The recharge row is stored before payment and stays unpaid, and the balance remains
        // 200.00.
        JsonObject waiting = MallUser.rows("recharges").get(0);
        assertEquals("50", waiting.get("money").getAsString());
        assertEquals("1", waiting.get("payType").getAsString());
        assertEquals("unpaid", waiting.get("status").getAsString());
        assertEquals("200.00", MallUser.rows("wallets").get(0).get("balance").getAsString());

        PayTask.setNextAnswer("9000", "", "支付成功"); // a test's own paid answer: Alipay notifies the server
        // The second commit stores a new recharge at index 1 instead of reusing the unpaid one;
        // 200 + 50 gives 250.00.
        recharge.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("充值成功"));
        assertEquals("paid", MallUser.rows("recharges").get(1).get("status").getAsString());
        assertEquals("250.00", MallUser.rows("wallets").get(0).get("balance").getAsString());
    }

    @Test
    public void anAddedBankCardIsOneToCashOutTo() throws Exception {
        WalletActivity wallet = wallet("13800138000");
        wallet.findViewById(R.id.btn_bank_card).performClick();
        BankCardAddActivity add = FromStart.next(wallet, BankCardAddActivity.class);
        type(add, R.id.et_name, "阿三");
        type(add, R.id.et_card_no, "6225880100223344");
        add.findViewById(R.id.btn_commit).performClick();
        // Name and card number alone are not enough; a bank must be chosen.
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        // Waits for the three bank rows before one can be tapped.
        waitForRows(add.findViewById(R.id.rv), R.id.tv_name, 3);
        row(add.findViewById(R.id.rv), R.id.tv_name, "招商银行").performClick();
        add.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("添加成功"));
        // A successful add finishes the add screen.
        assertTrue(add.isFinishing());

        wallet.findViewById(R.id.btn_cash_out).performClick();
        CashOutActivity cashOut = FromStart.next(wallet, CashOutActivity.class);
        // Cards show bank and last four digits: the seeded card and the new one, whose number ends
        // in 3344.
        assertEquals(Arrays.asList("中国工商银行 尾号3445", "招商银行 尾号3344"),
                waitForRows(cashOut.findViewById(R.id.rv), R.id.tv_number_end, 2));
    }

    @Test
    public void aCashOutWithTheWalletPasswordLeavesTheWalletAndWaitsForApproval() throws Exception {
        WalletActivity wallet = wallet("13800138000");
        wallet.findViewById(R.id.btn_cash_out).performClick();
        CashOutActivity cashOut = FromStart.next(wallet, CashOutActivity.class);
        // Waits for the seeded card so the cash-out has a card to go to.
        waitForRows(cashOut.findViewById(R.id.rv), R.id.tv_number_end, 1);
        cashOut.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(cashOut, R.id.et_money, "100");
        cashOut.findViewById(R.id.btn_commit).performClick();
        password("pay000");
        // A wrong password refuses the cash-out, so the commit is pressed again and a fresh
        // password dialog is filled.
        assertTrue(toasted("支付密码错误"));
        cashOut.findViewById(R.id.btn_commit).performClick();
        password("pay123");
        assertTrue(toasted("提现申请已提交"));
        assertTrue(cashOut.isFinishing());

        shadowOf(wallet).receiveResult(cashOut.getIntent(), shadowOf(cashOut).getResultCode(), null);
        // 200 - 100 leaves 100.00 once the wallet reloads.
        assertTrue(waitFor(() -> balance(wallet).equals("￥100.00"), 10));
        wallet.findViewById(R.id.btn_cash_out_record).performClick();
        CashOutRecordActivity records = FromStart.next(wallet, CashOutRecordActivity.class);
        List<String> amounts = waitForRows(records.findViewById(R.id.rv), R.id.tv_amount, 2);
        // The pending 100 comes first, then the seeded 50, which matches the -50.00 wallet record;
        // amounts here carry one decimal, not two.
        assertEquals(Arrays.asList("¥100.0", "¥50.0"), amounts);
        assertEquals(Arrays.asList("待审批", "提现成功"), texts(records.findViewById(R.id.rv), R.id.tv_status));
    }

    /** Fills the latest wallet-create dialog and presses its button. */
    public static AlertDialog createWallet(String password, String sure) {
        // Uses the latest dialog, so a dialog opened after the create dialog would be filled
        // instead.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.et_sure_password)).setText(sure);
        dialog.findViewById(R.id.btn_sure).performClick();
        return dialog;
    }

    /** Types the wallet password into the dialog it asks in and confirms. */
    private static void password(String password) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.btn_sure).performClick();
    }
}
