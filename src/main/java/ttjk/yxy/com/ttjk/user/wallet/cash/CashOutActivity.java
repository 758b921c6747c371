/*
 * Lets the user withdraw a whole amount from the wallet to one of their bank cards. onCreate
 * builds the screen and sends two requests: one writes the balance text, the other fills the card
 * list and preselects the card flagged as default. The adapter's chosen field is state shared by
 * the default-card loop, row taps, tick drawing and the commit handler. On commit, the handler
 * checks the input and builds a CashOutSend. It then asks for the wallet password and sends the
 * request, ending the screen with RESULT_OK once CashOut.request calls back onResponse.
 */
package ttjk.yxy.com.ttjk.user.wallet.cash;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilImage;
import com.alnevex.me.util.UtilString;

import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityCashOutBinding;
import ttjk.yxy.com.ttjk.databinding.ItemBankCardBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.wallet.BankCard;
import ttjk.yxy.com.ttjk.user.wallet.Wallet;
import ttjk.yxy.com.ttjk.util.OnPasswordInput;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 提现: a whole amount to one of the user's bank cards (the default one until another is ticked),
 * confirmed with the wallet password; done, the screen ends with RESULT_OK.
 */
public class CashOutActivity extends MeActivity {
    private ActivityCashOutBinding dataBinding;
    /**
     * Created with the activity, so chosen is null until the card list arrives or a row is tapped.
     */
    private CardAdapter adapter = new CardAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("提现").back(this).fits();
        adapter.setRecycleView(dataBinding.rv);
        adapter.setOnListClickListener(new OnListClickListener<BankCard>() {
            @Override
            public void onListClick(int t, BankCard model, View view, int itemPosition) {
                // Both the row and its tick button report here through setClick.
                // notifyDataSetChanged redraws every row, so the tick moves off the previously
                // chosen card.
                adapter.chosen = model;
                adapter.notifyDataSetChanged();
            }
        });
        dataBinding.btnCommit.setOnClickListener(_clickCommit);

        Wallet.request(new OnResponse<Wallet>() {
            @Override
            public void onResponse(Wallet data, String message, int code, String status) {
                dataBinding.tvBalance.setText("可提现余额：￥" + data.balance);
            }
        });
        BankCard.request(new OnResponse<List<BankCard>>() {
            @Override
            public void onResponse(List<BankCard> data, String message, int code, String status) {
                // If several cards are flagged default, the last one wins. If none is, chosen
                // keeps its old value, which is null on first load, and commit then shows the
                // add-card toast.
                for (BankCard card : data) {
                    if (card.isDefault) adapter.chosen = card;
                }
                // chosen is set before setData, so the first drawing of the rows already shows the
                // tick.
                adapter.setData(data);
            }
        });
    }

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String money = dataBinding.etMoney.getText().toString().trim();
            if (UtilString.isEmpty(money)) {
                ToastGlobal.get().showToast(CashOutActivity.this, "请输入提现金额");
                return;
            }
            // Accepts 1 to 9 digits only, so "12.5", "-3" and "1e3" are rejected. The largest
            // accepted value, 999999999, is below Integer.MAX_VALUE (2147483647), so parseInt
            // below cannot overflow. Leading zeros pass: "007" becomes 7, and "0" passes too.
            if (!money.matches("\\d{1,9}")) {
                ToastGlobal.get().showToast(CashOutActivity.this, "提现金额须为整数");
                return;
            }
            // Null while the card list has not arrived or holds no card.
            if (adapter.chosen == null) {
                ToastGlobal.get().showToast(CashOutActivity.this, "请先添加银行卡");
                return;
            }
            // Final so the password callback, which runs later, can fill in walletPwd on the same
            // object.
            final CashOutSend send = new CashOutSend();
            send.withdrawMoney = Integer.parseInt(money);
            send.bankCardId = adapter.chosen.bankCardId;
            UtilPassword.showPasswordInput(CashOutActivity.this, new OnPasswordInput() {
                @Override
                public void onPasswordInput(String password) {
                    send.walletPwd = password;
                    CashOut.request(send, new OnResponse<Object>() {
                        @Override
                        public void onResponse(Object data, String message, int code, String status) {
                            // Shows whatever message the reply carries, then ends the screen with
                            // RESULT_OK.
                            ToastGlobal.get().showToast(CashOutActivity.this, message);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            });
        }
    };

    /** The user's cards; the ticked one is where the money goes. */
    static class CardAdapter extends BaseRecycleAdapter<BankCard> {
        /**
         * Compared by identity when drawing, so it must be one of the objects in the adapter's
         * current list; a card from another list would tick no row.
         */
        BankCard chosen;

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bank_card;
        }

        @Override
        protected void setItemView(RecycleHolder holder, BankCard card, int position, int viewType) {
            ItemBankCardBinding binding = DataBindingUtil.bind(holder.itemView);
            UtilImage.setImageUrl(binding.ivIcon, card.icon);
            binding.tvNumberEnd.setText(card.getName());
            binding.btnDefault.setChecked(card == chosen);
            // The -1 arrives as the t argument of onListClick, which ignores it. Root and button
            // report the same position, so a tap on either chooses the card.
            setClick(binding.getRoot(), -1, position);
            setClick(binding.btnDefault, -1, position);
        }
    }
}
