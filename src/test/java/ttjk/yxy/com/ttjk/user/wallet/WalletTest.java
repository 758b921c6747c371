package ttjk.yxy.com.ttjk.user.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.TestScreens;
import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;
import ttjk.yxy.com.ttjk.user.wallet.cash.CashOutRecordActivity;

/** The wallet screen: a user without a wallet creates one, then sees the balance. */
public class WalletTest extends TestScreens {

    /** Fills the latest wallet-create dialog and presses its button. */
    public static AlertDialog createWallet(String password, String sure) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.et_sure_password)).setText(sure);
        dialog.findViewById(R.id.btn_sure).performClick();
        return dialog;
    }

    @Test
    public void walletIsCreatedWhenMissingAndShowsTheBalance() throws Exception {
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ShadowHttpRequest.take("/wallet/getWallet").reply(0, "WALLET__FAIL_001", "null");

        createWallet("abc123", "abc124");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        createWallet("abcdef", "abcdef");
        assertEquals("密码必须6-18位并且包含数字和字母", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowHttpRequest.sent.isEmpty());
        AlertDialog dialog = createWallet("abc123", "abc123");
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/wallet/create");
        assertEquals("{\"walletPwd\":\"abc123\"}", sent.body());
        sent.reply("null");
        assertFalse(dialog.isShowing());

        ShadowHttpRequest.take("/wallet/getWallet").reply("{\"balance\":\"88.50\"}");
        assertEquals("￥88.50", ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
        screen.findViewById(R.id.btn_cash_out_record).performClick();
        started(screen, CashOutRecordActivity.class);
    }
}
