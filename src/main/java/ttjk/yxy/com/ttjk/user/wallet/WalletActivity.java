/*
 * Wallet home screen. requestWallet fetches the balance and shows it. A failure with status
 * "WALLET__FAIL_001" opens the create-wallet dialog, and the balance is fetched again after the
 * wallet is created. One shared click listener sends six buttons to their screens. Recharge and
 * cash-out are started for a result, and their result handler fetches the balance again.
 */
package ttjk.yxy.com.ttjk.user.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UtilActivityResult;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.password.WalletUpdatePasswordActivity;
import ttjk.yxy.com.ttjk.user.wallet.cash.CashOutActivity;
import ttjk.yxy.com.ttjk.user.wallet.cash.CashOutRecordActivity;

/**
 * 我的钱包: shows the balance; a user without a wallet is asked to create one first. Recharge and
 * cash-out show the new balance when they are done.
 */
public class WalletActivity extends MeActivity {
    private ActivityWalletBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("我的钱包").back(this).fits();

        dataBinding.btnPassword.setOnClickListener(_click);
        dataBinding.btnCashOutRecord.setOnClickListener(_click);
        dataBinding.btnRecharge.setOnClickListener(_click);
        dataBinding.btnCashOut.setOnClickListener(_click);
        dataBinding.btnBankCard.setOnClickListener(_click);
        dataBinding.btnRecord.setOnClickListener(_click);
        requestWallet();
    }

    /**
     * Called from onCreate, after a wallet is created, and when recharge or cash-out report back,
     * so the balance shown is refreshed each time.
     */
    private void requestWallet() {
        Wallet.request(new OnResponse<Wallet>() {
            @Override
            public void onResponse(Wallet data, String message, int code, String status) {
                // The balance is the server's string with a ￥ prefix, so "120.50" shows as
                // ￥120.50.
                dataBinding.tvBalance.setText("￥" + data.balance);
            }

            @Override
            public void onFail(String message, int code, String status) {
                // Only this status means the user has no wallet yet. Comparing from the literal
                // side also copes with a null status.
                if ("WALLET__FAIL_001".equals(status)) {
                    WalletCreate.showWalletCreateDialog(WalletActivity.this, new OnResponse<WalletCreate>() {
                        @Override
                        public void onResponse(WalletCreate data, String message, int code, String status) {
                            // Fetches again instead of using the create reply, so the displayed
                            // balance comes from the wallet call.
                            requestWallet();
                        }
                    });
                } else {
                    // Every other failure falls back to the default handling in OnResponse.
                    super.onFail(message, code, status);
                }
            }
        });
    }

    /**
     * Buttons are told apart by identity against the binding's views. A view not listed here does
     * nothing.
     */
    private View.OnClickListener _click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == dataBinding.btnPassword) {//支付密码
                startActivity(new Intent(WalletActivity.this, WalletUpdatePasswordActivity.class));
            } else if (v == dataBinding.btnCashOutRecord) {//提现记录
                startActivity(new Intent(WalletActivity.this, CashOutRecordActivity.class));
            } else if (v == dataBinding.btnRecharge) {//充值
                // Only recharge and cash-out change the balance, so only they are started for a
                // result with _balanceChanged.
                UtilActivityResult.startActivityForResult(WalletActivity.this, WalletRechargeActivity.class, _balanceChanged);
            } else if (v == dataBinding.btnCashOut) {//提现
                UtilActivityResult.startActivityForResult(WalletActivity.this, CashOutActivity.class, _balanceChanged);
            } else if (v == dataBinding.btnBankCard) {//银行卡
                startActivity(new Intent(WalletActivity.this, BankCardAddActivity.class));
            } else if (v == dataBinding.btnRecord) {//钱包明细
                startActivity(new Intent(WalletActivity.this, WalletRecordActivity.class));
            }
        }
    };

    private OnActivityResultI _balanceChanged = new OnActivityResultI() {
        @Override
        public void onResult(Intent data) {
            // The returned Intent is ignored; the balance is simply fetched again.
            requestWallet();
        }
    };
}
