/*
 * Lists the user's withdrawal records one page at a time, with pull-down refresh and pull-up
 * loading. onCreate wires the adapter, the empty view and UnitRecyclerPull, then loads page 1. The
 * start-up load and both listeners all go through requestCashOutRecord, and the page index it is
 * given decides whether the result is reported as a refresh or as a load-more.
 */
package ttjk.yxy.com.ttjk.user.wallet.cash;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityCashOutRecordBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 提现记录
 */
public class CashOutRecordActivity extends MeActivity
{

    private ActivityCashOutRecordBinding dataBinding;
    private CashOutRecordAdapter adapter;
    private UnitRecyclerPull unitRecycler;
    private RecyclerEmptyLoadingLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out_record);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("提现记录").back(this).fits();

        adapter = new CashOutRecordAdapter(this);
        adapter.setRecycleView(dataBinding.rv);

        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无提现记录");
        adapter.setEmptyView(emptyLayout.getRootView());
        // unitRecycler has to exist before any request is made, because requestCashOutRecord reads
        // the page size from it.
        unitRecycler = UnitRecyclerPull.Builder.create(dataBinding.rv).build(adapter);
        // Adds the footer used for pull-up loading, which supplies the page numbers that come
        // after 1.
        unitRecycler.addFootPullView();

        initListener();
        // The first page is fetched straight away, so the list fills without a pull.
        requestCashOutRecord(1);
    }

    private void requestCashOutRecord(final int pageIndex)
    {
        CashOutRecordSend send = new CashOutRecordSend();
        send.pageNum = pageIndex;
        send.pageSize = unitRecycler.getPageSize();

        CashOutRecord.Array.request(send, new OnResponse<CashOutRecord.Array>(unitRecycler, emptyLayout)
        {
            @Override
            public void onResponse(CashOutRecord.Array response, String msg, int code, String foot)
            {
                // Page 1, from start-up or pull-down, is reported as a refresh; any other index,
                // which comes from pull-up, is reported as a load-more.
                if (pageIndex == 1)
                {
                    unitRecycler.onRefreshComplete(true, response.list);
                }
                else
                {
                    unitRecycler.onLoadMoreComplete(true, response.list);
                }
            }
        });
    }


    private void initListener()
    {
        unitRecycler.setOnPullDownListener(_pullDown);
        unitRecycler.setOnPullUpListener(_pullUp);
    }

    private UnitRecyclerPull.OnPullDownListener _pullDown = new UnitRecyclerPull.OnPullDownListener()
    {
        @Override
        public void onRefresh()
        {
            requestCashOutRecord(1);
        }
    };

    private UnitRecyclerPull.OnPullUpListener _pullUp = new UnitRecyclerPull.OnPullUpListener()
    {
        @Override
        public void onLoadMore(int pageIndex)
        {
            // The page index is chosen by UnitRecyclerPull and passed through unchanged.
            requestCashOutRecord(pageIndex);
        }
    };
}
