/*
 * Shows a paged list of services, either for a business category passed in the intent or, when no
 * category id is present, for a banner. Refresh asks for page 1, and load-more asks for the page
 * number that UnitRecyclerPull supplies. Both go through requestService, which picks the endpoint
 * by businessId and feeds the results to the pull helper. Tapping a row opens
 * TermsServiceDetailActivity with the service id as a string extra.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsServiceBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/** 票务列表 **/
public class TermsServiceActivity extends MeActivity {
    public String EXTRA_terms_business = "terms_business";
    public String EXTRA_terms_service = "terms_service";
    private ActivityTermsServiceBinding dataBinding;
    private TermsServiceAdapter serviceAdapter;
    private UnitRecyclerPull unitRecyclerPull;
    private RecyclerEmptyLoadingLayout recyclerEmptyLayout;//recycleview的加载

    /**
     * The business's categoryId from the "terms_business" extra; 0 takes the banner branch.
     */
    private int businessId;//业务id
    /**
     * Sent as the banner id when businessId is 0.
     */
    private int bannerId;//banner id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_service);
        setStatusTransparent();

        // The adapter and pull helper must exist before requestService, which reads the page size
        // from unitRecyclerPull.
        serviceAdapter = new TermsServiceAdapter(this);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rv.setAdapter(serviceAdapter);

        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.rv)
                .build(serviceAdapter);
        unitRecyclerPull.addFootPullView();
        // Built with the "暂无数据" text and handed, together with the pull helper, to each
        // OnResponse.
        recyclerEmptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无数据");

        // The lookup is tried with the literal key and then with EXTRA_terms_business, which holds
        // the same value.
        TermsBusiness termsBusiness = (TermsBusiness) getIntent().getSerializableExtra("terms_business");
        if (termsBusiness == null) {
            termsBusiness = (TermsBusiness) getIntent().getSerializableExtra(EXTRA_terms_business);
        }
        // Without the extra, businessId stays 0 and the banner endpoint is used.
        if (termsBusiness != null) businessId = termsBusiness.categoryId;

        // Listeners are attached before the first page is requested.
        initListener();
        requestService(1, businessId, bannerId);
    }

    /**
     * A pageIndex of 1 is treated as a refresh and any other value as load-more; the page size
     * always comes from the pull helper.
     */
    private void requestService(int pageIndex, int businessId, int bannerId) {
        if (businessId != 0) {
            TermsServiceSend termsServiceSend = new TermsServiceSend();
            termsServiceSend.categoryId = businessId;
            termsServiceSend.pageNum = pageIndex;
            termsServiceSend.pageSize = unitRecyclerPull.getPageSize();
            TermsService.Page.request(termsServiceSend, new OnResponse<TermsService.Page>(unitRecyclerPull, recyclerEmptyLayout) {
                @Override
                public void onResponse(TermsService.Page page, String returnCode, int tag, String content) {
                    // Category replies with a null list are dropped before they reach the pull
                    // helper.
                    if (page.list == null) return;
                    if (pageIndex == 1) {
                        unitRecyclerPull.onRefreshComplete(true, page.list);
                    } else {
                        unitRecyclerPull.onLoadMoreComplete(true, page.list);
                    }
                }
            });
        } else {
            TermsBannerServiceSend termsServiceSend = new TermsBannerServiceSend();
            termsServiceSend.bannerId = bannerId;
            termsServiceSend.pageNum = pageIndex;
            termsServiceSend.pageSize = unitRecyclerPull.getPageSize();
            TermsService.Page.requestBanner(termsServiceSend, new OnResponse<TermsService.Page>(unitRecyclerPull, recyclerEmptyLayout) {
                @Override
                public void onResponse(TermsService.Page page, String returnCode, int tag, String content) {
                    // Unlike the category branch, page.list is handed over even when it is null.
                    if (pageIndex == 1) {
                        unitRecyclerPull.onRefreshComplete(true, page.list);
                    } else {
                        unitRecyclerPull.onLoadMoreComplete(true, page.list);
                    }
                }
            });
        }
    }

    private void initListener() {
        unitRecyclerPull.setOnPullDownListener(_onPullDown);
        unitRecyclerPull.setOnPullUpListener(_onPullUp);
        serviceAdapter.setOnListClickListener(_clickItemService);
    }


    /** 刷新 **/
    private UnitRecyclerPull.OnPullDownListener _onPullDown = new UnitRecyclerPull.OnPullDownListener() {
        @Override
        public void onRefresh() {
            // Refresh always restarts from page 1 with the current ids.
            requestService(1, businessId, bannerId);
        }
    };
    /** 更多 **/
    private UnitRecyclerPull.OnPullUpListener _onPullUp = new UnitRecyclerPull.OnPullUpListener() {
        @Override
        public void onLoadMore(int pageNum) {
            // The page number is chosen by UnitRecyclerPull, not tracked here.
            requestService(pageNum, businessId, bannerId);
        }
    };

    private OnListClickListener<TermsService> _clickItemService = new OnListClickListener<TermsService>() {
        @Override
        public void onListClick(int currentPosition, TermsService info, View v, int type) {
            Intent intent = new Intent(TermsServiceActivity.this, TermsServiceDetailActivity.class);
            // The service id goes as a String under "goodsServiceId".
            intent.putExtra("goodsServiceId", String.valueOf(info.id));
            startActivity(intent);
        }
    };
}
