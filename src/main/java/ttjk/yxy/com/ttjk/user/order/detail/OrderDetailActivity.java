/*
 * Shows one order's detail and lets the user pay, ask for or cancel a refund, and hire a quoting
 * provider. onCreate loads the detail, either by the id of an Order passed in the intent or by an
 * "order_no" string. Each reply is drawn by setUI, which also rebinds the refund and detail-row
 * listeners to that reply. After a refund cancel or a hire, the detail is requested again, so the
 * screen is redrawn from fresh data. Payment goes through a method picker, and onPaySuccess
 * returns RESULT_success to the caller and closes the screen.
 */
package ttjk.yxy.com.ttjk.user.order.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.layout.LoadingRepeatLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilImage;
import com.alnevex.pay.PayUnit;

import java.util.List;

import ttjk.yxy.com.ttjk.Applicationss.TTJKApplicationInstance;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderDetailBinding;
import ttjk.yxy.com.ttjk.databinding.ItemOrderDetailGoodsBinding;
import ttjk.yxy.com.ttjk.databinding.ItemProviderOrderDetailBinding;
import ttjk.yxy.com.ttjk.global.Pay;
import ttjk.yxy.com.ttjk.global.PaySend;
import ttjk.yxy.com.ttjk.global.SimpleOnPayListener;
import ttjk.yxy.com.ttjk.home.Terms.TermsServiceDetailActivity;
import ttjk.yxy.com.ttjk.home.provider.ProviderHire;
import ttjk.yxy.com.ttjk.home.provider.ProviderHireSend;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.message.MessageRead;
import ttjk.yxy.com.ttjk.user.order.Order;
import ttjk.yxy.com.ttjk.user.order.OrderActivity;
import ttjk.yxy.com.ttjk.user.order.OrderRefundActivity;
import ttjk.yxy.com.ttjk.user.order.OrderRefundCancel;
import ttjk.yxy.com.ttjk.user.wallet.WalletCreate;
import ttjk.yxy.com.ttjk.util.OnPasswordInput;
import ttjk.yxy.com.ttjk.util.UtilPassword;

/**
 * 订单详情
 */
public class OrderDetailActivity extends MeActivity {
    private ActivityOrderDetailBinding dataBinding;
    /**
     * Set only from an Order extra, so it stays -1 when the screen is opened by order number;
     * setUI hides the pay row in that case, and the pay button sends this value.
     */
    private int orderId = -1;
    /**
     * Null when opened by order number; the refund button then does nothing unless a refund is
     * already pending.
     */
    private Order order;
    private LoadingRepeatLayout loadingLayout;
    /**
     * Copied in setUI from the first goods item; the detail row opens the service page only while
     * it is above 0, so a reply with no goods leaves the previous value in place.
     */
    private int goodsServiceId;
    private ItemOrderDetailGoodsBinding orderBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the title, loading layout and listeners below use its
        // views.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setStatusTransparent();
        TTJKApplicationInstance.mInstance.addActivity_(this);
        new TitleLayout(dataBinding.layoutTitle).title("订单详情").back(this).fits();
        loadingLayout = new LoadingRepeatLayout(dataBinding.layoutLoading);

        order = (Order) getIntent().getSerializableExtra("order");
        // Defaults to 0 when absent, and is still sent to MessageRead; that reply is ignored.
        int msgId = getIntent().getIntExtra("msgId", 0);
        if (order != null) {
            orderId = order.orderId;
            requestOrderDetail(orderId, null);
        } else {
            requestOrderDetail(-1, getIntent().getStringExtra("order_no"));
        }
        // The pay listener is attached once here, because it reads the orderId field rather than a
        // particular reply.
        initListener();

        MessageRead.request(msgId, new OnResponse<MessageRead>() {
            @Override
            public void onResponse(MessageRead data, String msg, int code, String tip) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pass either a real id with a null code, or -1 with an order number. A successful reply
     * redraws the whole screen, which is why the hire and refund-cancel callbacks reuse this
     * method.
     */
    private void requestOrderDetail(int orderId, String orderno) {
        OrderDetailSend send = new OrderDetailSend();
        send.orderId = orderId;
        send.orderCode = orderno;
        OrderDetail.request(send, new OnResponse<OrderDetail>(loadingLayout) {
            @Override
            public void onResponse(OrderDetail orderDetail, String msg, int code, String tip) {
                setUI(orderDetail);
            }
        });
    }

    /**
     * Each view is overwritten from orderDetail, and the click listeners capture this reply. The
     * refund button therefore always acts on the latest loaded detail.
     */
    private void setUI(final OrderDetail orderDetail) {
        List<Order.Goods> goods = orderDetail.orderItemInfos;
        // An empty or null goods list leaves goodsServiceId unchanged instead of resetting it.
        if (goods != null && goods.size() > 0) {
            goodsServiceId = goods.get(0).goodsServiceId;
        }
        dataBinding.tvOrderNo.setText(orderDetail.orderCode);
        dataBinding.tvUsername.setText(orderDetail.userName);
        dataBinding.tvTimeCreate.setText(orderDetail.createTime);
        dataBinding.tvServicePro.setText(orderDetail.getOrderItemInfos());
        // actualMoney is shown four times: once as a bare number and three times with a currency
        // sign.
        dataBinding.tvPrice.setText(orderDetail.actualMoney + "");
        dataBinding.tvStatusProgress.setText(orderDetail.remark);
        dataBinding.tvTotal.setText("￥" + orderDetail.actualMoney);
        dataBinding.tvMver.setText("￥" + orderDetail.actualMoney);
        dataBinding.tvServiceTitle.setText(orderDetail.remark);
        dataBinding.tvMyer.setText("￥" + orderDetail.actualMoney);

        if (orderDetail.orderItemInfos != null && orderDetail.orderItemInfos.size() > 0) {
            dataBinding.tvTitle.setText(orderDetail.orderItemInfos.get(0).goodsName);
            UtilImage.setImageUrl(dataBinding.riImage, orderDetail.orderItemInfos.get(0).goodsImage);
        }
        dataBinding.tvQuoteOverTime.setText("数量:" + orderDetail.getGoodsAmount());
        if (orderDetail.isShowRefund) {
            dataBinding.llIsShowRefund.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llIsShowRefund.setVisibility(View.GONE);
        }

        // The pay row is shown only for order status 300 or 310.
        dataBinding.layoutPay.setVisibility(orderDetail.orderStatus == 300 || orderDetail.orderStatus == 310 ? View.VISIBLE : View.GONE);
        // This runs after the status check, so it overrides it.
        if (orderId == -1) {//无订单对象时隐藏支付按钮
            dataBinding.layoutPay.setVisibility(View.GONE);
        }
        // A hired provider with a name takes priority: one card without a hire button, and the
        // count shows 1. Otherwise each quote gets a card with a hire button, so a list of 3
        // quotes shows "3" and three cards. With neither, the count shows 0 and no cards are
        // drawn.
        if (orderDetail.providerHireRes != null && orderDetail.providerHireRes.providerName != null) {
            setHireProvider(orderDetail.providerHireRes, orderDetail.providerHireRes.providerId);
            dataBinding.tvServiceCount.setText(1 + "");
        } else if (orderDetail.providerQuoteList != null) {
            dataBinding.tvServiceCount.setText(orderDetail.providerQuoteList.size() + "");
            setProviders(orderDetail.providerQuoteList, orderDetail.orderId);
        } else {
            dataBinding.tvServiceCount.setText(0 + "");
        }

        if (orderDetail.userContactAddress != null) {
            dataBinding.tvAddressName.setText("姓名:" + orderDetail.userContactAddress.contactUserName);
            dataBinding.tvAddressPhone.setText("电话:" + orderDetail.userContactAddress.contactPhone);
            dataBinding.tvAddress.setText("服务地址:" + orderDetail.userContactAddress.detailAddress);
        }
        // The listener is replaced on every redraw, so it always reads the current goodsServiceId.
        dataBinding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsServiceId > 0) {
                    Intent intent = new Intent(OrderDetailActivity.this, TermsServiceDetailActivity.class);
                    intent.putExtra("goodsServiceId", goodsServiceId + "");
                    startActivity(intent);
                }

            }
        });
        // While a refund is asked (the detail carries it) the same button cancels it.
        dataBinding.btnRefund.setText(orderDetail.orderRefund != null ? "取消退款" : "申请退款");
        // A pending refund is cancelled and the method returns early, so the refund form is not
        // opened. Otherwise the form needs both the Order extra and this detail.
        dataBinding.btnRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetail.orderRefund != null) {
                    OrderRefundCancel.request(orderDetail.orderId, new OnResponse<OrderRefundCancel>() {
                        @Override
                        public void onResponse(OrderRefundCancel data, String msg, int code, String tip) {
                            ToastGlobal.get().showToast(OrderDetailActivity.this, "已取消退款");
                            // The re-request uses the id from the detail, so it also works when
                            // the screen was opened by order number.
                            requestOrderDetail(orderDetail.orderId, null);
                        }
                    });
                    return;
                }
                if (order != null) {
                    Intent intent = new Intent(OrderDetailActivity.this, OrderRefundActivity.class);
                    intent.putExtra("order", order);
                    intent.putExtra("orderDetail", orderDetail);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Clearing the container first stops a redraw after a hire from adding a second set of cards.
     * Inflating with attach true adds each row directly to layoutProvider.
     */
    private void setProviders(final List<OrderDetail.ProviderHireRes> orderQuoteInfos, final int orderId) {
        if (orderQuoteInfos == null) return;
        dataBinding.layoutProvider.removeAllViews();
        for (OrderDetail.ProviderHireRes quoteInfo : orderQuoteInfos) {
            ItemProviderOrderDetailBinding binding = ItemProviderOrderDetailBinding.inflate(LayoutInflater.from(this),
                    dataBinding.layoutProvider, true);
            setProvidererUI(binding, orderId, quoteInfo);
        }
    }

    /**
     * Clears the container and shows a single card. The hire button is hidden because a provider
     * is already hired.
     */
    private void setHireProvider(OrderDetail.ProviderHireRes hireRes, final int orderId) {
        dataBinding.layoutProvider.removeAllViews();
        ItemProviderOrderDetailBinding binding = ItemProviderOrderDetailBinding.inflate(LayoutInflater.from(this),
                dataBinding.layoutProvider, true);
        binding.btnHire.setVisibility(View.GONE);
        setProviderUI(binding, orderId, hireRes);
    }

    private void setGoods(OrderDetail data) {

    }

    private void initListener() {
        dataBinding.btnPay.setOnClickListener(_clickPay);
    }

    private View.OnClickListener _clickPay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picked position decides the payment type: 0 is wallet, 1 is WeChat and 2 is
            // Alipay. The same number is reused later in pay.
            UtilDialog.showRadioFragment(OrderDetailActivity.this, "请选择支付方式", new String[]{"钱包支付", "微信支付", "支付宝支付"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    if (position == 0) {
                        // Only the wallet path asks for a password; the other paths send an empty
                        // one.
                        UtilPassword.showPasswordInput(OrderDetailActivity.this, new OnPasswordInput() {
                            @Override
                            public void onPasswordInput(String password) {
                                pay(orderId, password, 0);
                            }
                        });
                    } else {
                        pay(orderId, "", position);
                    }
                }
            });
        }
    };

    /**
     * 支付
     */
    private void pay(final int orderid, final String password, final int position) {
        PaySend send = new PaySend();
        send.orderId = orderid;
        send.walletPwd = password;
        send.setPayType(position);
        Pay.request(send, new OnResponse<Object>() {

            @Override
            public void onResponse(Object data, String msg, int code, String tip) {
                if (position == 0) {
                    onPaySuccess();
                } else {
                    if (position == 1) {
                        PayUnit.getInstance().pay(OrderDetailActivity.this, PayUnit.PAY_TYPE_WX, data);
                    } else if (position == 2) {
                        PayUnit.getInstance().pay(OrderDetailActivity.this, PayUnit.PAY_TYPE_ALIPAY, data);
                    }
                    // Only onSuccess is overridden, so a cancelled or failed third-party payment
                    // leaves the screen open.
                    PayUnit.getInstance().setOnPayListener(new SimpleOnPayListener() {
                        @Override
                        public void onSuccess(String data) {
                            onPaySuccess();
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg, int code, String tip) {
                // On this tip code, the wallet-creation dialog is shown, and once it succeeds the
                // same payment is retried with the same order, password and position. Any other
                // failure goes to the default OnResponse handling.
                if (tip.equals("WALLET__FAIL_001")) {
                    WalletCreate.showWalletCreateDialog(OrderDetailActivity.this, new OnResponse<WalletCreate>() {
                        @Override
                        public void onResponse(WalletCreate data, String msg, int code, String tip) {
                            pay(orderid, password, position);
                        }
                    });
                } else {
                    super.onFail(msg, code, tip);
                }
            }

        });

    }

    /**
     * Fills a quote card and leaves the price blank. Hiring needs a confirmation at position 0; on
     * success the detail is requested again, and the redraw replaces these cards.
     */
    private void setProvidererUI(final ItemProviderOrderDetailBinding binding, final int orderId, final OrderDetail.ProviderHireRes providerQuoteLists) {
        binding.tvName.setText(providerQuoteLists.providerName);
        binding.tvPraise.setText(providerQuoteLists.praiseRate + "");
        binding.tvPrice.setText("");
        binding.tvTime.setText(providerQuoteLists.quotedTime);
        binding.tvType.setText(providerQuoteLists.providerType + "");
        UtilImage.setImageUrl(binding.ivPhoto, providerQuoteLists.providerImgUrl);
        binding.btnHire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderId here is the method parameter passed from setProviders, which is the id
                // from the detail.
                UtilDialog.showConfirmDialog(OrderDetailActivity.this, "确定要雇佣他吗?", new OnClickPosition() {
                    @Override
                    public void onClick(int position) {
                        if (position == 0) {
                            ProviderHireSend send = new ProviderHireSend();
                            send.providerId = providerQuoteLists.providerId;
                            send.orderId = orderId;
                            ProviderHire.request(send, new OnResponse<ProviderHire>() {
                                @Override
                                public void onResponse(ProviderHire data, String msg, int code, String tip) {
                                    ToastGlobal.get().showToast(OrderDetailActivity.this, "雇佣成功");
                                    requestOrderDetail(orderId, null);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills the same card fields as setProvidererUI but sets no hire listener.
     */
    private void setProviderUI(final ItemProviderOrderDetailBinding binding, final int orderId, final OrderDetail.ProviderHireRes providerQuoteLists) {
        binding.tvName.setText(providerQuoteLists.providerName);
        binding.tvPraise.setText(providerQuoteLists.praiseRate + "");
        binding.tvPrice.setText("");
        binding.tvTime.setText(providerQuoteLists.quotedTime);
        binding.tvType.setText(providerQuoteLists.providerType + "");
        UtilImage.setImageUrl(binding.ivPhoto, providerQuoteLists.providerImgUrl);
    }

    private void onPaySuccess() {
        ToastGlobal.get().showToast(OrderDetailActivity.this, "支付成功");
        // Set before finish so that the screen which started this one receives the result code.
        setResult(OrderActivity.RESULT_success);
        finish();
    }

}
