/*
 * Lists wallet history in a RecyclerView with pull-to-refresh and pull-up paging. UnitRecyclerPull
 * is built over the adapter: pull-down asks for page 1, and pull-up asks for the index the pager
 * supplies. onCreate starts by loading page 1. Each request uses the pager's page size, and the
 * reply is handed back as a refresh or a load-more depending on the page number.
 */
package ttjk.yxy.com.ttjk.user.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletRecordBinding;
import ttjk.yxy.com.ttjk.databinding.ItemWalletRecordBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 钱包明细: the wallet's movements, newest first, refreshed by pulling down and paged by pulling up.
 */
public class WalletRecordActivity extends MeActivity {
    private RecordAdapter adapter = new RecordAdapter();
    private UnitRecyclerPull unitRecyclerPull;
    private RecyclerEmptyLoadingLayout emptyLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWalletRecordBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_record);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("钱包明细").back(this).fits();

        adapter.setRecycleView(dataBinding.rv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无钱包明细");
        adapter.setEmptyView(emptyLayout.getRootView());
        // The pager must exist before the first request, because request reads its page size.
        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.rv).build(adapter);
        unitRecyclerPull.addFootPullView();
        unitRecyclerPull.setOnPullDownListener(new UnitRecyclerPull.OnPullDownListener() {
            @Override
            public void onRefresh() {
                request(1);
            }
        });
        unitRecyclerPull.setOnPullUpListener(new UnitRecyclerPull.OnPullUpListener() {
            @Override
            public void onLoadMore(int pageIndex) {
                // The page index comes from UnitRecyclerPull, so this screen keeps no page counter
                // of its own.
                request(pageIndex);
            }
        });
        request(1);
    }

    /** Page 1 replaces the list, later pages append. */
    private void request(final int pageNum) {
        WalletRecord.Send send = new WalletRecord.Send();
        send.pageNum = pageNum;
        // Takes the size from the pager, so each request asks for the page size that
        // UnitRecyclerPull works with.
        send.pageSize = unitRecyclerPull.getPageSize();
        WalletRecord.request(send, new OnResponse<WalletRecord.Page>(unitRecyclerPull, emptyLayout) {
            @Override
            public void onResponse(WalletRecord.Page page, String message, int code, String status) {
                // pageNum is captured when the request is made, so a reply for page 1 always
                // replaces the list. Any other page, for example request(3), appends its records.
                if (pageNum == 1) {
                    unitRecyclerPull.onRefreshComplete(true, page.list);
                } else {
                    unitRecyclerPull.onLoadMoreComplete(true, page.list);
                }
            }
        });
    }

    /**
     * Binds each WalletRecord row to its memo, time, signed amount and resulting balance.
     */
    static class RecordAdapter extends BaseRecycleAdapter<WalletRecord> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_wallet_record;
        }

        @Override
        protected void setItemView(RecycleHolder holder, WalletRecord record, int position, int viewType) {
            ItemWalletRecordBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.tvMemo.setText(record.memo);
            binding.tvTime.setText(record.createTime);
            binding.tvMoney.setText(record.money);
            // The amount is shown as sent, sign included, such as "-50.00". The balance after the
            // movement gets a label.
            binding.tvCurrent.setText("余额：" + record.current);
        }
    }
}
