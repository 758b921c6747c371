/*
 * Shows one home category: a title from the launching intent, a banner header over a service list,
 * and a horizontal strip of sub-category tabs. onCreate wires the views and listeners, then
 * fetches the category. setUI stores the reply in business, loads the banner and, when there are
 * sub-categories, builds the tabs and selects the first. selectTab highlights a tab and loads the
 * first page of that sub-category's services. The tab and banner listeners read business, which
 * stays null until the category reply arrives.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsBinding;
import ttjk.yxy.com.ttjk.databinding.ItemTermsBusinessBinding;
import ttjk.yxy.com.ttjk.databinding.LayoutTermsTopBinding;
import ttjk.yxy.com.ttjk.home.adapter.TermsListViewAdapter;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 分类: a home category (extras "categoryName", "categoryId"). Its sub-categories are tabs, the
 * list shows the services of the chosen one, and the banner opens all services of the category.
 */
public class TermsActivity extends MeActivity {

    private ActivityTermsBinding dataBinding;
    private LayoutTermsTopBinding topBinding;
    private TermsListViewAdapter tabAdapter;
    private ServiceAdapter serviceAdapter = new ServiceAdapter();
    private TermsBusiness business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title(getIntent().getStringExtra("categoryName")).back(this).fits();

        dataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rv.setAdapter(serviceAdapter);
        // The header is inflated with the list as parent but not attached, because the adapter
        // places it as a header row.
        topBinding = LayoutTermsTopBinding.inflate(LayoutInflater.from(this), dataBinding.rv, false);
        serviceAdapter.addHeadView(topBinding.getRoot(), false);
        topBinding.ivBanner.setOnClickListener(_clickBanner);
        serviceAdapter.setOnListClickListener(_clickService);
        dataBinding.hlv.setOnItemClickListener(_clickTab);

        // If the extra is missing, categoryId 0 is sent.
        TermsBusiness.request(getIntent().getIntExtra("categoryId", 0), new OnResponse<TermsBusiness>() {
            @Override
            public void onResponse(TermsBusiness data, String msg, int code, String desc) {
                setUI(data);
            }
        });
    }

    private void setUI(TermsBusiness business) {
        this.business = business;
        UtilImage.setImageUrl(topBinding.ivBanner, business.image);
        // The banner is set before this check, so a category without sub-categories still shows
        // its image but gets no tabs and no services.
        if (business.data == null || business.data.size() == 0) return;
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        tabAdapter = new TermsListViewAdapter(this, screenWidth, business.data);
        dataBinding.hlv.setAdapter(tabAdapter);
        // Selecting the first tab fills the list as soon as the tabs exist.
        selectTab(business.data.get(0));
    }

    /** The adapter marks the tab by categoryId; the list loads that sub-category's services. */
    private void selectTab(TermsBusiness.data tab) {
        tabAdapter.changeSelected(tab.categoryId);
        TermsServiceSend send = new TermsServiceSend();
        send.categoryId = tab.categoryId;
        // Only page 1 with 20 rows is requested. For example, a sub-category with 35 services
        // shows at most 20 here.
        send.pageNum = 1;
        send.pageSize = 20;
        TermsService.Page.request(send, new OnResponse<TermsService.Page>() {
            @Override
            public void onResponse(TermsService.Page page, String msg, int code, String desc) {
                serviceAdapter.setData(page.list);
            }
        });
    }

    private AdapterView.OnItemClickListener _clickTab = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions line up with business.data because the tab adapter was built from that
            // list. The strip has no items until setUI has set business.
            selectTab(business.data.get(position));
        }
    };

    private View.OnClickListener _clickBanner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The banner can be clicked before the category reply arrives, so the click is ignored
            // until business is set.
            if (business == null) return;
            Intent intent = new Intent(TermsActivity.this, TermsServiceActivity.class);
            // TermsBusiness is Serializable, so the whole category, sub-categories included,
            // travels in the intent.
            intent.putExtra("terms_business", business);
            startActivity(intent);
        }
    };

    private OnListClickListener<TermsService> _clickService = new OnListClickListener<TermsService>() {
        @Override
        public void onListClick(int what, TermsService info, View view, int position) {
            Intent intent = new Intent(TermsActivity.this, TermsServiceDetailActivity.class);
            // The id is passed as a string extra.
            intent.putExtra("goodsServiceId", String.valueOf(info.id));
            startActivity(intent);
        }
    };

    /** Service rows of the chosen sub-category. */
    static class ServiceAdapter extends BaseRecycleAdapter<TermsService> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_terms_business;
        }

        @Override
        protected void setItemView(RecycleHolder holder, TermsService info, int currentPosition, int position) {
            ItemTermsBusinessBinding binding = DataBindingUtil.bind(holder.itemView);
            UtilImage.setImageUrl(binding.riImage, info.cover);
            binding.tvTitle.setText(info.title);
            binding.tvServiceTitle.setText(info.serviceDesc);
            // The price is prefixed with a full-width yuan sign and appended as is.
            binding.tvPrice.setText("￥" + info.servicePrice);
            setClick(holder.itemView, -1, currentPosition);
        }
    }
}
