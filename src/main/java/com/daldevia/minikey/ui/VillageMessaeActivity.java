/*
 * The notice list lives in NoticeViewModel, not in the adapter. The adapter reads its count and
 * items from the view model on every call, and requestNoticeObserver fills that list from each
 * reply. request() records the page it asks for in pageNum before sending a PageSend, and the
 * observer uses pageNum to decide between starting over and appending.
 */
package com.daldevia.minikey.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.mvvm.MeVmObserver;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityNoticeBinding;
import com.daldevia.minikey.databinding.ItemNoticeBinding;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.PageSend;
import com.daldevia.minikey.home.NoticeViewModel;
import com.daldevia.minikey.model.home.Notice;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;

import java.util.ArrayList;

/**
 * 小区通知: the community's notices page by page (NoticeViewModel), pull down to reload, pull up
 * for the next page while the server says there is one.
 */
public class VillageMessaeActivity extends MeActivity {

    private ActivityNoticeBinding dataBinding;
    /**
     * Holds no data of its own, so notifyDataSetChanged after the view model's list changes is
     * enough to refresh the rows.
     */
    private NoticeListAdapter adapter = new NoticeListAdapter();
    /**
     * The page last requested, not the last received; onSuccess reads it to tell the first page
     * from later ones.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        dataBinding.layoutTitle.topTitleTv.setText("小区通知");
        dataBinding.layoutTitle.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both directions are on until the first reply; onSuccess narrows this to pull-down when
        // there is no next page.
        dataBinding.messageListview.setMode(PullToRefreshBase.Mode.BOTH);
        dataBinding.messageListview.setOnRefreshListener(refreshListener);
        dataBinding.messageListview.setAdapter(adapter);
        observer(NoticeViewModel.class, requestNoticeObserver);
        request(1);
    }

    private void request(int page) {
        // Recorded before the request so that onSuccess knows whether the reply is for page 1.
        pageNum = page;
        getViewModel(NoticeViewModel.class).request(new PageSend(page));
    }

    private MeVmObserver<Notice.Page> requestNoticeObserver = new MyHttpObserver<Notice.Page>() {
        @Override
        public void onSuccess(Notice.Page page, String message, int responseCode, String desc, Object tag) {
            // The pull indicator closes here, once the reply has arrived.
            dataBinding.messageListview.onRefreshComplete();
            NoticeViewModel viewModel = getViewModel(NoticeViewModel.class);
            // Page 1 (first load or pull-down) starts from an empty list, and later pages are
            // appended. For example, pull-up after page 2 requests page 3, and its notices go
            // after the existing ones.
            if (pageNum == 1) {
                viewModel.setData(new ArrayList<Notice>());
            }
            // A null page or a null notice list adds nothing, but the steps below still run.
            if (page != null && page.notices != null) {
                viewModel.addData(page.notices);
            }
            // A null page counts as having no next page, so pull-up is turned off.
            dataBinding.messageListview.setMode(page != null && page.isNext
                    ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            // An empty list hides the list view and shows the tips panel instead.
            boolean empty = viewModel.getData().isEmpty();
            dataBinding.messageListview.setVisibility(empty ? View.GONE : View.VISIBLE);
            dataBinding.linearTips.setVisibility(empty ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    };

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            request(1);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            request(pageNum + 1);
        }
    };

    private class NoticeListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Counts the view model's list directly, so the count always matches what onSuccess
            // last stored.
            return getViewModel(NoticeViewModel.class).getData().size();
        }

        @Override
        public Notice getItem(int position) {
            return getViewModel(NoticeViewModel.class).getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row reuses its existing binding, or gets a new one, instead of being
            // inflated again.
            ItemNoticeBinding item = convertView == null
                    ? ItemNoticeBinding.inflate(getLayoutInflater(), parent, false)
                    : (ItemNoticeBinding) DataBindingUtil.bind(convertView);
            Notice notice = getItem(position);
            item.tvTitle.setText(notice.TITLE);
            item.tvTime.setText(notice.RELEASE_TIME);
            item.tvSummary.setText(notice.SUMMARY);
            return item.getRoot();
        }
    }
}
