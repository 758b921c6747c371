/*
 * Lists the user's messages page by page. onCreate builds the adapter, an empty/loading view and a
 * UnitRecyclerPull on the recycler, wires the listeners, then asks for page 1. Pull-down reloads
 * page 1, and pull-up asks for the page index that UnitRecyclerPull passes in. Every load goes
 * through requestMessages, which hands the page's list back to UnitRecyclerPull either as a
 * refresh or as more items.
 */
package ttjk.yxy.com.ttjk.user.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityMessageBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetailActivity;

/**
 * 我的消息: a tap opens the order the message is about, which also marks the message read.
 */
public class MessageActivity extends MeActivity {
    private ActivityMessageBinding dataBinding;
    private MessageAdapter adapter;
    private RecyclerEmptyLoadingLayout emptyLayout;
    private UnitRecyclerPull unitRecyclerPull;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("我的消息").back(this).fits();

        adapter = new MessageAdapter();
        adapter.setRecycleView(dataBinding.rv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无消息");
        adapter.setEmptyView(emptyLayout.getRootView());
        // UnitRecyclerPull drives paging: it supplies the page size for each request and the page
        // index for each pull-up.
        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.rv).build(adapter);
        unitRecyclerPull.addFootPullView();

        adapter.setOnListClickListener(_clickItem);
        unitRecyclerPull.setOnPullDownListener(_onPullDown);
        unitRecyclerPull.setOnPullUpListener(_onPullUp);
        // The first load runs after the listeners are set and takes the same page 1 path as a
        // pull-down.
        requestMessages(1);
    }

    /**
     * Page 1 replaces the list, later pages are appended.
     */
    private void requestMessages(final int pageIndex) {
        Message.Send send = new Message.Send();
        send.pageNum = pageIndex;
        // Taken from UnitRecyclerPull, so the requests and its own paging count pages of the same
        // size.
        send.pageSize = unitRecyclerPull.getPageSize();
        // OnResponse also receives emptyLayout and unitRecyclerPull; only the success path is
        // written here.
        Message.request(send, new OnResponse<Message.Page>(emptyLayout, unitRecyclerPull) {
            @Override
            public void onResponse(Message.Page data, String message, int code, String status) {
                // pageIndex is final and captured, so the reply is routed by the page it asked
                // for. For example, requestMessages(1) calls onRefreshComplete with data.list,
                // while requestMessages(3) calls onLoadMoreComplete.
                if (pageIndex == 1) {
                    unitRecyclerPull.onRefreshComplete(true, data.list);
                } else {
                    unitRecyclerPull.onLoadMoreComplete(true, data.list);
                }
            }
        });
    }

    private OnListClickListener<Message> _clickItem = new OnListClickListener<Message>() {
        @Override
        public void onListClick(int t, Message model, View view, int itemPosition) {
            Intent intent = new Intent(MessageActivity.this, OrderDetailActivity.class);
            // orderCode goes in as a String extra and msgId as an int extra, so the receiving
            // screen must read them with these keys and types.
            intent.putExtra("order_no", model.orderCode);
            intent.putExtra("msgId", model.msgId);
            startActivity(intent);
        }
    };

    /**
     * A pull-down always restarts from page 1 and so replaces the whole list.
     */
    private UnitRecyclerPull.OnPullDownListener _onPullDown = new UnitRecyclerPull.OnPullDownListener() {
        @Override
        public void onRefresh() {
            requestMessages(1);
        }
    };

    private UnitRecyclerPull.OnPullUpListener _onPullUp = new UnitRecyclerPull.OnPullUpListener() {
        @Override
        public void onLoadMore(int pageIndex) {
            // The index chosen by UnitRecyclerPull is passed through unchanged, so any value above
            // 1 appends.
            requestMessages(pageIndex);
        }
    };
}
