/*
 * Recharge screen. onCreate builds one radio row per pay option from parallel arrays and
 * preselects the first. On commit, the chosen position picks the server's pay type for
 * WalletRecharge. The reply data is then handed to PayUnit with the matching PayUnit type. A
 * successful payment shows a toast, sets RESULT_OK and finishes.
 */
package ttjk.yxy.com.ttjk.user.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitRadioView;
import com.alnevex.me.util.UtilString;
import com.alnevex.pay.PayUnit;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletRechargeBinding;
import ttjk.yxy.com.ttjk.databinding.ItemPayTypeBinding;
import ttjk.yxy.com.ttjk.global.SimpleOnPayListener;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 充值: the amount is paid through WeChat or Alipay; a payment that succeeds ends the screen with
 * RESULT_OK, so the wallet shows its balance again.
 */
public class WalletRechargeActivity extends MeActivity {
    /** The rows in order: 微信 then 支付宝, as PayUnit and the server number them. */
    private static final String[] PAY_NAMES = {"微信支付", "支付宝支付"};
    private static final int[] PAY_ICONS = {com.alnevex.pay.R.mipmap.pay_wx, com.alnevex.pay.R.mipmap.pay_alipay};
    private static final int[] PAY_UNIT_TYPES = {PayUnit.PAY_TYPE_WX, PayUnit.PAY_TYPE_ALIPAY};
    /**
     * The four arrays are indexed together by row position, so they must keep the same length and
     * order. Row 0 sends 2 to the server and row 1 sends 1.
     */
    private static final int[] SERVER_PAY_TYPES = {2, 1};

    private ActivityWalletRechargeBinding dataBinding;
    /**
     * Keeps the radio rows mutually exclusive and reports which row is selected.
     */
    private UnitRadioView payTypeRadioView = new UnitRadioView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_recharge);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("充值").back(this).fits();
        for (int i = 0; i < PAY_NAMES.length; i++) {
            ItemPayTypeBinding item = ItemPayTypeBinding.inflate(LayoutInflater.from(this), dataBinding.layoutPayType, true);
            item.tv.setText(PAY_NAMES[i]);
            item.iv.setImageResource(PAY_ICONS[i]);
            payTypeRadioView.addViews(item.getRoot());
        }
        // Preselecting row 0 means a row is selected before any tap, so getPosition has a position
        // to index the arrays with.
        payTypeRadioView.select(0);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Final so the reply callback uses the same position to choose the PayUnit type, even
            // if the selection changes while the request is in flight.
            final int position = payTypeRadioView.getPosition();
            WalletRecharge.Send send = new WalletRecharge.Send();
            send.money = dataBinding.etMoney.getText().toString().trim();
            send.payType = SERVER_PAY_TYPES[position];
            // Only emptiness after trimming is checked here. The pay type has already been set
            // from the selected row.
            if (UtilString.isEmpty(send.money)) {
                ToastGlobal.get().showToast(WalletRechargeActivity.this, "请输入充值金额");
                return;
            }
            WalletRecharge.request(send, new OnResponse<Object>() {
                @Override
                public void onResponse(Object data, String message, int code, String status) {
                    // The reply data is passed to PayUnit as it is. For row 0, that means
                    // PayUnit.PAY_TYPE_WX, after server type 2 was sent.
                    PayUnit.getInstance().pay(WalletRechargeActivity.this, PAY_UNIT_TYPES[position], data);
                    // Only onSuccess is overridden, so only a successful payment sets a result and
                    // closes the screen.
                    PayUnit.getInstance().setOnPayListener(new SimpleOnPayListener() {
                        @Override
                        public void onSuccess(String result) {
                            ToastGlobal.get().showToast(WalletRechargeActivity.this, "充值成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            });
        }
    };
}
