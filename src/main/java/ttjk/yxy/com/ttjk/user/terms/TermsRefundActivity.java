/*
 * Lets the user ask for a refund of a whole goods order. It reads the TermsOrder from the intent
 * and shows its amount. On submit it checks that a reason was typed, then calls TermsOrderRefund
 * with the order id and that reason. A successful reply shows a toast, sets a result and closes
 * the screen.
 */
package ttjk.yxy.com.ttjk.user.terms;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilString;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsRefundBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 申请退款 of a goods order ("terms_order"): its whole amount, with a reason.
 */
public class TermsRefundActivity extends MeActivity {
    private ActivityTermsRefundBinding dataBinding;
    private TermsOrder order;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_refund);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("申请退款").back(this).fits();

        // Reads the order under the detail screen's intent key, so callers must put it under that
        // same key.
        order = (TermsOrder) getIntent().getSerializableExtra(TermsOrderDetailActivity.EXTRA_terms_order);
        dataBinding.tvAmount.setText("退款金额：￥" + order.actualMoney);
        dataBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is trimmed, so a box holding only spaces counts as empty. It is
                // rejected with a toast before any request is made.
                String remark = dataBinding.etRemark.getText().toString().trim();
                if (UtilString.isEmpty(remark)) {
                    ToastGlobal.get().showToast(TermsRefundActivity.this, "请输入退款原因");
                    return;
                }
                TermsOrderRefund.Send send = new TermsOrderRefund.Send();
                send.orderId = order.orderId;
                send.remark = remark;
                TermsOrderRefund.request(send, new OnResponse<TermsOrderRefund>() {
                    @Override
                    public void onResponse(TermsOrderRefund data, String message, int code, String status) {
                        ToastGlobal.get().showToast(TermsRefundActivity.this, "退款申请已提交");
                        // Only the success path sets a result and closes the screen. The result
                        // tells the caller that started this screen that a refund was submitted.
                        setResult(RESULT_success);
                        finish();
                    }
                });
            }
        });
    }
}
