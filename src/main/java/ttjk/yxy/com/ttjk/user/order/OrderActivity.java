/*
 * Shows the user's orders filtered by status tabs. onCreate builds the adapter, empty view and
 * UnitRecyclerPull, adds the tabs, selects the starting tab and loads page 1, all before attaching
 * any listener. Tab changes and pull-down reload page 1 of the selected tab, and pull-up loads
 * further pages. Every load goes through requestOrders, which reads the tab position when it
 * builds OrderSend. Tapping an order opens the comment or the detail screen for a result, and the
 * list reloads from page 1 when that screen returns one.
 */
package ttjk.yxy.com.ttjk.user.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.interfac.SimpleTabListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;
import com.alnevex.me.util.UtilActivityResult;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.comment.OrderCommentActivity;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetailActivity;

/**
 * 我的订单: one tab per status filter of OrderSend.setStatus, opened on the tab given by
 * EXTRA_ORDER_STATUS_POSITION. A screen opened from a row that ends with RESULT_success (paid,
 * commented) reloads the list.
 */
public class OrderActivity extends MeActivity {
    /**
     * Holds a tab index, not a status code, and must lie within 0 to 5; getTabAt returns null
     * outside that range. A missing extra means tab 0, 全部.
     */
    public static final String EXTRA_ORDER_STATUS_POSITION = "order_status_position";
    /** Tab titles, in the order of the status codes of OrderSend.setStatus. */
    private static final String[] TABS = {"全部", "待报价", "待雇佣", "待支付", "待完成", "待评价"};
    /** Orders of the 待评价 tab (status 600) open the comment screen. */
    private static final int STATUS_comment = 600;

    private ActivityOrderBinding dataBinding;
    private OrderAdapter adapter;
    private RecyclerEmptyLoadingLayout emptyLayout;
    private UnitRecyclerPull unitRecyclerPull;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("我的订单").back(this).fits();

        adapter = new OrderAdapter();
        adapter.setRecycleView(dataBinding.lv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.lv, "暂无订单");
        adapter.setEmptyView(emptyLayout.getRootView());
        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.lv).build(adapter);
        unitRecyclerPull.addFootPullView();

        // Tabs are added in TABS order, so tab position i is the index that OrderSend.setStatus
        // expects.
        for (String tab : TABS) {
            dataBinding.layoutTab.addTab(dataBinding.layoutTab.newTab().setText(tab));
        }
        // Selected before the listener is added; the first page is asked for once below.
        dataBinding.layoutTab.getTabAt(getIntent().getIntExtra(EXTRA_ORDER_STATUS_POSITION, 0)).select();
        // requestOrders reads getSelectedTabPosition, so this call must follow the select above to
        // load the requested tab.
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
        OrderSend send = new OrderSend();
        send.pageNum = pageIndex;
        // Taken from UnitRecyclerPull, so server pages match the page index it hands to the
        // pull-up listener.
        send.pageSize = unitRecyclerPull.getPageSize();
        // The tab position, for example 3 for 待支付, is turned into a status filter by
        // OrderSend.setStatus.
        send.setStatus(dataBinding.layoutTab.getSelectedTabPosition());
        Order.request(send, new OnResponse<Order.Page>(emptyLayout, unitRecyclerPull) {
            @Override
            public void onResponse(Order.Page data, String message, int code, String status) {
                // The captured pageIndex decides the route: page 1 replaces the list through
                // onRefreshComplete, and any later page is appended through onLoadMoreComplete.
                if (pageIndex == 1) {
                    unitRecyclerPull.onRefreshComplete(true, data.list);
                } else {
                    unitRecyclerPull.onLoadMoreComplete(true, data.list);
                }
            }
        });
    }

    private OnListClickListener<Order> _clickItem = new OnListClickListener<Order>() {
        @Override
        public void onListClick(int t, Order model, View view, int itemPosition) {
            // The choice uses the order's own status, not the selected tab. An order with
            // orderStatus 600 opens OrderCommentActivity even on the 全部 tab; any other status
            // opens OrderDetailActivity.
            Class<?> screen = model.orderStatus == STATUS_comment ? OrderCommentActivity.class : OrderDetailActivity.class;
            Intent intent = new Intent(OrderActivity.this, screen);
            // The whole Order goes along as a Serializable extra under "order", goods lines
            // included, which is why Order and Goods implement Serializable.
            intent.putExtra("order", model);
            UtilActivityResult.startActivityForResult(OrderActivity.this, intent, new OnActivityResultI() {
                @Override
                public void onResult(Intent data) {
                    // The reload starts from page 1 of the current tab, so any later pages already
                    // loaded are replaced.
                    requestOrders(1);
                }
            });
        }
    };

    /**
     * Switching tabs restarts at page 1, and requestOrders then reads the newly selected position
     * for the status filter.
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

    private UnitRecyclerPull.OnPullUpListener _onPullUp = new UnitRecyclerPull.OnPullUpListener() {
        @Override
        public void onLoadMore(int pageIndex) {
            // The index comes from UnitRecyclerPull and is sent together with the current tab's
            // status filter.
            requestOrders(pageIndex);
        }
    };
}
