/*
 * Collects a refund request for one order and posts it through OrderRefund.request. The order and
 * its detail arrive as serializable extras, and the commit click checks the form in a fixed order.
 * A response to the request shows a toast, sets RESULT_success and closes the screen.
 */
package ttjk.yxy.com.ttjk.user.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilRadioGroup;
import com.alnevex.me.util.UtilString;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderRefundBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetail;

/**
 * 申请退款 for the order of extra "order"; extra "orderDetail" gives the refundable amount. 全额退款
 * asks back that whole amount, 部分退款 the amount typed in.
 */
public class OrderRefundActivity extends MeActivity {
    private ActivityOrderRefundBinding dataBinding;
    private Order order;
    private OrderDetail orderDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_refund);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("申请退款").back(this).fits();

        // Both extras are dereferenced right below and used again on commit, so a caller must put
        // an Order under "order" and an OrderDetail under "orderDetail".
        order = (Order) getIntent().getSerializableExtra("order");
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("orderDetail");
        dataBinding.tvOrderNo.setText("订单编号：" + order.orderCode);
        dataBinding.tvAmount.setText("￥" + orderDetail.getReturnMoney());
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With the +1, radio position 0 becomes type 1 and position 1 becomes type 2; a
            // position of -1 gives 0, which the first check below reports as no refund method
            // chosen.
            int refundType = UtilRadioGroup.getPosition(dataBinding.rgRefundType) + 1;//1 全额 2 部分
            // A full refund sends the same amount shown in tvAmount and ignores etMoney; only a
            // partial refund reads the typed text, trimmed so that spaces alone count as empty.
            String money = refundType == 1 ? orderDetail.getReturnMoney() : dataBinding.etMoney.getText().toString().trim();
            // getCheckedRadioButtonId returns -1 when no reason is checked, so this lookup finds
            // no view and the third check catches it.
            RadioButton reason = findViewById(dataBinding.rgReason.getCheckedRadioButtonId());
            if (refundType == 0) {
                ToastGlobal.get().showToast(OrderRefundActivity.this, "请选择退款方式");
            } else if (UtilString.isEmpty(money)) {
                ToastGlobal.get().showToast(OrderRefundActivity.this, "请输入退款金额");
            } else if (reason == null) {
                ToastGlobal.get().showToast(OrderRefundActivity.this, "请选择退款原因");
            } else {
                double refundMoney;
                // Text that is not a number, such as "12.5元", gets the same toast as an empty
                // amount, and nothing is sent.
                try {
                    refundMoney = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    ToastGlobal.get().showToast(OrderRefundActivity.this, "请输入退款金额");
                    return;
                }
                OrderRefundSend send = new OrderRefundSend();
                send.orderId = order.orderId;
                send.refundType = refundType;
                send.refundMoney = refundMoney;
                // The reason is sent as the label text of the selected button, not as its index.
                send.reasonType = reason.getText().toString();
                send.remark = dataBinding.etRemark.getText().toString();
                OrderRefund.request(send, new OnResponse<OrderRefund>() {
                    @Override
                    public void onResponse(OrderRefund data, String message, int code, String status) {
                        ToastGlobal.get().showToast(OrderRefundActivity.this, "退款申请已提交");
                        setResult(RESULT_success);
                        finish();
                    }
                });
            }
        }
    };
}
