/*
 * Screen for adding a bank card. onCreate loads the list of banks into a RecyclerView, and tapping
 * a row stores that bank and shows its name. The commit listener checks the holder name, the card
 * number and the chosen bank in that order. Only when all three pass does it post them through
 * BankCard.add. Success shows a toast, sets RESULT_OK and finishes.
 */
package ttjk.yxy.com.ttjk.user.wallet;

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
import ttjk.yxy.com.ttjk.databinding.ActivityBankCardAddBinding;
import ttjk.yxy.com.ttjk.databinding.ItemBankTypeBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 添加银行卡: holder, card number and the bank picked from the list; a card added ends the screen
 * with RESULT_OK.
 */
public class BankCardAddActivity extends MeActivity {
    private ActivityBankCardAddBinding dataBinding;
    private BankAdapter adapter = new BankAdapter();
    /**
     * The bank picked from the list. It stays null until a row is tapped, and while it is null,
     * submission is blocked.
     */
    private BankCard.Bank bank;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card_add);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("添加银行卡").back(this).fits();
        adapter.setRecycleView(dataBinding.rv);
        // A tap replaces any earlier choice, so only the last tapped bank is sent.
        adapter.setOnListClickListener(new OnListClickListener<BankCard.Bank>() {
            @Override
            public void onListClick(int t, BankCard.Bank model, View view, int itemPosition) {
                bank = model;
                dataBinding.tvBank.setText(model.bankName);
            }
        });
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
        // The click listener is set before this fetch, so rows can be tapped as soon as the data
        // arrives.
        BankCard.Bank.request(new OnResponse<List<BankCard.Bank>>() {
            @Override
            public void onResponse(List<BankCard.Bank> data, String message, int code, String status) {
                adapter.setData(data);
            }
        });
    }

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BankCard.Send send = new BankCard.Send();
            send.realName = dataBinding.etName.getText().toString().trim();
            send.cardNo = dataBinding.etCardNo.getText().toString().trim();
            // The checks stop at the first failure, each with its own toast: name first, then card
            // number, then bank. Both text fields are trimmed, so input made only of spaces counts
            // as empty.
            if (UtilString.isEmpty(send.realName)) {
                ToastGlobal.get().showToast(BankCardAddActivity.this, "请输入持卡人姓名");
            } else if (UtilString.isEmpty(send.cardNo)) {
                ToastGlobal.get().showToast(BankCardAddActivity.this, "请输入银行卡号");
            } else if (bank == null) {
                ToastGlobal.get().showToast(BankCardAddActivity.this, "请选择银行");
            } else {
                // The bank's id is copied only after all checks pass, so it is never read from a
                // null bank.
                send.bankId = bank.bankId;
                BankCard.add(send, new OnResponse<Object>() {
                    @Override
                    public void onResponse(Object data, String message, int code, String status) {
                        ToastGlobal.get().showToast(BankCardAddActivity.this, "添加成功");
                        // RESULT_OK tells a caller that started this screen for a result that a
                        // card was added.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }
    };

    /**
     * Adapter for the bank rows. Each row binds its view, shows the bank's icon and name, and
     * registers a click for its position.
     */
    static class BankAdapter extends BaseRecycleAdapter<BankCard.Bank> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_bank_type;
        }

        @Override
        protected void setItemView(RecycleHolder holder, BankCard.Bank bank, int position, int viewType) {
            ItemBankTypeBinding binding = DataBindingUtil.bind(holder.itemView);
            UtilImage.setImageUrl(binding.ivIcon, bank.icon);
            binding.tvName.setText(bank.bankName);
            // Registers the row for clicks with -1 and the row position. The listener set in
            // onCreate then receives this row's Bank and stores it.
            setClick(binding.getRoot(), -1, position);
        }
    }
}
