/*
 * Shows the user's goods orders, filtered by status tab and loaded page by page. requestOrders
 * builds every query from the selected tab and a page index. Each action that changes an order
 * then reloads page 1 of the current tab: paying again, confirming receipt, deleting, or returning
 * from the comment or refund screen. Row clicks arrive from TermsOrderAdapter as one of its CLICK_
 * codes, and _clickItem dispatches on that code.
 */
package ttjk.yxy.com.ttjk.user.terms;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.interfac.SimpleTabListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilDialog;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsOrderBinding;
import ttjk.yxy.com.ttjk.global.OrderUtil;
import ttjk.yxy.com.ttjk.global.Pay;
import ttjk.yxy.com.ttjk.global.SimpleOnPayListener;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 物品订单: one tab per status of OrderUtil.getStatusByPosition. An unpaid order is paid again
 * through Pay.payAgain, a delivered one is confirmed, one to rate is commented, a finished one
 * deleted; a row opens its detail.
 */
public class TermsOrderActivity extends MeActivity {
    /** Tab titles, in the order of OrderUtil.getStatusByPosition. */
    private static final String[] TABS = {"全部", "待付款", "待确认", "装车确认", "待点评", "已完成"};

    private ActivityTermsOrderBinding dataBinding;
    private TermsOrderAdapter adapter;
    private RecyclerEmptyLoadingLayout emptyLayout;
    private UnitRecyclerPull unitRecyclerPull;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_order);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("物品订单").back(this).fits();

        adapter = new TermsOrderAdapter();
        adapter.setRecycleView(dataBinding.lv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.lv, "暂无订单");
        adapter.setEmptyView(emptyLayout.getRootView());
        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.lv).build(adapter);
        unitRecyclerPull.addFootPullView();

        // The tabs are added before _clickTab is attached below, so adding them fires no reload.
        // TabLayout selects the first tab added, and the explicit requestOrders(1) then loads it
        // once.
        for (String tab : TABS) {
            dataBinding.layoutTab.addTab(dataBinding.layoutTab.newTab().setText(tab));
        }
        requestOrders(1);

        adapter.setOnListClickListener(_clickItem);
        dataBinding.layoutTab.addOnTabSelectedListener(_clickTab);
        unitRecyclerPull.setOnPullDownListener(_onPullDown);
        unitRecyclerPull.setOnPullUpListener(_onPullUp);
    }

    /**
     * Orders of the selected tab; page 1 replaces the list, later pages are appended.
     */
    private void requestOrders(final int pageIndex) {
        TermsOrder.Send send = new TermsOrder.Send();
        send.pageNum = pageIndex;
        send.pageSize = unitRecyclerPull.getPageSize();
        // The selected tab index goes straight to getStatusByPosition, so TABS must stay in the
        // order that method expects; reordering one means reordering the other.
        send.status = new OrderUtil().getStatusByPosition(dataBinding.layoutTab.getSelectedTabPosition());
        TermsOrder.request(send, new OnResponse<TermsOrder.Page>(emptyLayout, unitRecyclerPull) {
            @Override
            public void onResponse(TermsOrder.Page data, String message, int code, String status) {
                // The callback captures pageIndex, so each response uses its own request's page.
                // Page 1 replaces the list, and any later page appends data.list.
                if (pageIndex == 1) {
                    unitRecyclerPull.onRefreshComplete(true, data.list);
                } else {
                    unitRecyclerPull.onLoadMoreComplete(true, data.list);
                }
            }
        });
    }

    private OnListClickListener<TermsOrder> _clickItem = new OnListClickListener<TermsOrder>() {
        @Override
        public void onListClick(int t, final TermsOrder model, View view, int itemPosition) {
            // After a successful repayment, page 1 of the current tab is reloaded, since the
            // order's status and buttons may have changed.
            if (t == TermsOrderAdapter.CLICK_pay_again) {
                Pay.payAgain(TermsOrderActivity.this, model.orderId, new SimpleOnPayListener() {
                    @Override
                    public void onSuccess(String data) {
                        ToastGlobal.get().showToast(TermsOrderActivity.this, "支付成功");
                        requestOrders(1);
                    }
                });
            } else if (t == TermsOrderAdapter.CLICK_comment || t == TermsOrderAdapter.CLICK_refund) {
                // The comment and refund screens both get the whole order under EXTRA_terms_order.
                // They share one result handler, which reloads page 1 when the opened screen
                // reports back.
                Class<?> screen = t == TermsOrderAdapter.CLICK_comment ? TermsOrderCommentActivity.class : TermsRefundActivity.class;
                Intent intent = new Intent(TermsOrderActivity.this, screen).putExtra(TermsOrderDetailActivity.EXTRA_terms_order, model);
                UtilActivityResult.startActivityForResult(TermsOrderActivity.this, intent, new OnActivityResultI() {
                    @Override
                    public void onResult(Intent data) {
                        requestOrders(1);
                    }
                });
            } else if (t == TermsOrderAdapter.CLICK_delete) {
                // Only position 0 of the dialog sends the delete; any other choice leaves the
                // order alone. The same rule applies to the receipt dialog below.
                UtilDialog.showConfirmDialog(TermsOrderActivity.this, "确定删除该订单？", new OnClickPosition() {
                    @Override
                    public void onClick(int position) {
                        if (position == 0) {
                            TermsOrderDelete.request(model.orderId, new OnResponse<TermsOrderDelete>() {
                                @Override
                                public void onResponse(TermsOrderDelete data, String message, int code, String status) {
                                    ToastGlobal.get().showToast(TermsOrderActivity.this, "删除成功");
                                    requestOrders(1);
                                }
                            });
                        }
                    }
                });
            } else if (t == TermsOrderAdapter.CLICK_detail) {
                // The detail screen is started without waiting for a result, so this list is
                // refreshed only by a later reload such as a pull-down or a tab change.
                startActivity(new Intent(TermsOrderActivity.this, TermsOrderDetailActivity.class)
                        .putExtra(TermsOrderDetailActivity.EXTRA_terms_order, model));
            } else if (t == TermsOrderAdapter.CLICK_sure) {
                UtilDialog.showConfirmDialog(TermsOrderActivity.this, "确认已收货？", new OnClickPosition() {
                    @Override
                    public void onClick(int position) {
                        if (position == 0) {
                            // Confirming receipt shows no toast; the reload of page 1 is its only
                            // visible effect.
                            TermsOrderSure.request(model.orderId, new OnResponse<TermsOrderSure>() {
                                @Override
                                public void onResponse(TermsOrderSure data, String message, int code, String status) {
                                    requestOrders(1);
                                }
                            });
                        }
                    }
                });
            }
        }
    };

    /**
     * Any newly selected tab restarts at page 1, because the current list belongs to another
     * status.
     */
    private TabLayout.OnTabSelectedListener _clickTab = new SimpleTabListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            requestOrders(1);
        }
    };

    private UnitRecyclerPull.OnPullDownListener _onPullDown = new UnitRecyclerPull.OnPullDownListener() {
        @Override
        public void onRefresh() {
            requestOrders(1);
        }
    };

    /**
     * UnitRecyclerPull supplies the page index to load, and requestOrders appends that page
     * because it is not 1.
     */
    private UnitRecyclerPull.OnPullUpListener _onPullUp = new UnitRecyclerPull.OnPullUpListener() {
        @Override
        public void onLoadMore(int pageIndex) {
            requestOrders(pageIndex);
        }
    };
}
