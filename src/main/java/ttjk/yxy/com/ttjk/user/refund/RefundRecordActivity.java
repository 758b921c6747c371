/*
 * Lists the user's refunds page by page. onCreate connects RefundAdapter, an empty-state view and
 * UnitRecyclerPull to the recycler, then loads page 1. A pull-down reloads page 1, and a pull-up
 * loads the page index that UnitRecyclerPull passes. Both go through requestRefunds, whose
 * response either replaces or extends the list.
 */
package ttjk.yxy.com.ttjk.user.refund;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityRefundRecordBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 退款记录
 */
public class RefundRecordActivity extends MeActivity {
    private ActivityRefundRecordBinding dataBinding;
    private RefundAdapter adapter;
    private RecyclerEmptyLoadingLayout emptyLayout;
    private UnitRecyclerPull unitRecyclerPull;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_refund_record);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("退款记录").back(this).fits();

        adapter = new RefundAdapter();
        adapter.setRecycleView(dataBinding.rv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无退款记录");
        adapter.setEmptyView(emptyLayout.getRootView());
        // The pull helper must exist before requestRefunds runs, because the request reads its
        // page size.
        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.rv).build(adapter);
        unitRecyclerPull.addFootPullView();

        unitRecyclerPull.setOnPullDownListener(_onPullDown);
        unitRecyclerPull.setOnPullUpListener(_onPullUp);
        requestRefunds(1);
    }

    /**
     * Page 1 replaces the list, later pages are appended.
     */
    private void requestRefunds(final int pageIndex) {
        RefundRecord.Send send = new RefundRecord.Send();
        send.pageNum = pageIndex;
        send.pageSize = unitRecyclerPull.getPageSize();
        // The empty view and the pull helper are handed to the OnResponse constructor along with
        // the callback.
        RefundRecord.request(send, new OnResponse<RefundRecord.Page>(emptyLayout, unitRecyclerPull) {
            @Override
            public void onResponse(RefundRecord.Page data, String message, int code, String status) {
                // pageIndex is final, so each callback sees the page of its own request. Page 1,
                // from the first load or a pull-down, resets the list; any other page adds
                // data.list to the end.
                if (pageIndex == 1) {
                    unitRecyclerPull.onRefreshComplete(true, data.list);
                } else {
                    unitRecyclerPull.onLoadMoreComplete(true, data.list);
                }
            }
        });
    }

    private UnitRecyclerPull.OnPullDownListener _onPullDown = new UnitRecyclerPull.OnPullDownListener() {
        @Override
        public void onRefresh() {
            requestRefunds(1);
        }
    };

    private UnitRecyclerPull.OnPullUpListener _onPullUp = new UnitRecyclerPull.OnPullUpListener() {
        @Override
        public void onLoadMore(int pageIndex) {
            requestRefunds(pageIndex);
        }
    };
}
