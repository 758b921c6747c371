/*
 * Provider search screen: it searches by name, or by a top tab plus drawer filters, and shows the
 * results in a paged pull-to-refresh list. Every search ends in the seven-argument
 * requestSearchProvider. That method fills in defaults for null criteria, builds a
 * ProviderSearchSend, and passes the page back to unitRecyclerPull as a refresh or a load-more.
 * The nameSearch and searchName fields decide whether a refresh or page load repeats the last name
 * query or rebuilds the criteria from the tab and settingAdapter. The filter options come from two
 * server calls and two fixed lists, and settings keeps them in the same order as the drawer's
 * group titles.
 */
package ttjk.yxy.com.ttjk.home.provider;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;
import com.alnevex.me.util.UnitRadioView;
import com.alnevex.me.util.UtilDensity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityProviderSearchBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.order.OrderCreateActivity;
import ttjk.yxy.com.ttjk.order.ServiceProject;

public class ProviderSearchActivity extends MeActivity {

    public static final String EXTRA_PROVIDER = "provider";

    private ActivityProviderSearchBinding dataBinding;

    private UnitRecyclerPull unitRecyclerPull;
    private ProviderSearchAdapter searchAdapter;
    private RecyclerEmptyLoadingLayout emptyLayout;
    private ProviderSearchSettingAdapter settingAdapter;

    /**
     * Indexed by drawer group position: 0 categories, 1 service types, 2 deposit, 3 provider type.
     * _clickSetting depends on this order matching the titles in initList.
     */
    private List<List<ProviderSetting>> settings = new ArrayList<>();
    private List<ProviderSetting> serviceProjectList = new ArrayList<>();
    private List<ProviderSetting> serviceTypeList = new ArrayList<>();
    private List<ProviderSetting> isAuthList = new ArrayList<>();
    private List<ProviderSetting> providerTypeList = new ArrayList<>();

    private UnitRadioView tabRadioView = new UnitRadioView();
    /**
     * Parsed from the "service_id" extra and compared with each categoryId in
     * requestServiceProject to pre-check that category. It stays 0 when the extra is absent.
     */
    private int serviceId; //商品主页面服务分类id
    /**
     * Set by requestSearchByProviderName and cleared by tab changes, drawer search and empty-view
     * retry. It decides what requestSearchProvider(int) repeats.
     */
    private boolean nameSearch;
    private String searchName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_provider_search);
        setStatusTransparent();

        UtilDensity.fitsSystemWindow(dataBinding.layoutTop);
        UtilDensity.fitsSystemWindow(dataBinding.layoutSetting.getRoot());

        searchAdapter = new ProviderSearchAdapter();
        searchAdapter.setRecycleView(dataBinding.rv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "没有合适的服务商,点击重新搜索");
        searchAdapter.setEmptyView(emptyLayout.getRootView());
        settingAdapter = new ProviderSearchSettingAdapter(this);

        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.rv).build(searchAdapter);
        unitRecyclerPull.addFootPullView();

        dataBinding.layoutSetting.rv.setAdapter(settingAdapter);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        settingAdapter.matchGridLayout(manager);
        dataBinding.layoutSetting.rv.setLayoutManager(manager);
        settingAdapter.matchGridLayout(manager);

        // Every child of layoutTab except the last becomes a tab, and a tab's position plus one is
        // sent as searchType.
        for(int i=0;i<dataBinding.layoutTab.getChildCount()-1;i++){
            tabRadioView.addViews(dataBinding.layoutTab.getChildAt(i));
        }

        // The "add_provider" extra hides the order button.
        boolean addProviderSearch = getIntent().getBooleanExtra("add_provider",false);
        dataBinding.btnOrder.setVisibility(addProviderSearch?View.GONE:View.VISIBLE);

        String searchStr = getIntent().getStringExtra("search");
        // Runs before initListener registers _clickTab, so selecting this tab starts no request of
        // its own. The service_id search below then uses the same position 3, which is sent as
        // searchType 4.
        tabRadioView.select(3);
        if (searchStr != null) {
            dataBinding.editText.setText(searchStr);
            requestSearchByProviderName(searchStr);
        } else {
            String stringId = getIntent().getStringExtra("service_id");
            if (stringId != null) {
                // A non-numeric extra makes parseInt throw. The value -1 means no category, so
                // goodCategory is sent as "".
                serviceId = Integer.parseInt(stringId);
                requestSearchProvider(1, 3, serviceId != -1 ? serviceId + "" : null,
                        null, "0", null, null);
            }
        }

        // The first search is already in flight, but its response arrives asynchronously, so the
        // lists and listeners are set up before it is handled.
        initList();
        initListener();

        requestServiceProject();
        requestServiceType();
    }

    /**
     * Title order must match the order of settings. The fixed deposit and provider-type options
     * all use id 0 because their getters map by position, not by id.
     */
    private void initList() {
        settings.add(serviceProjectList);
        settings.add(serviceTypeList);
        settings.add(isAuthList);
        settings.add(providerTypeList);
        List<String> titles = new ArrayList<>();
        titles.add("服务类目");
        titles.add("服务类型");
        titles.add("是否已缴纳保证金");
        titles.add("服务商类型");
        settingAdapter.setData(titles);
        isAuthList.add(new ProviderSetting(0,"不限"));
        isAuthList.add(new ProviderSetting(0,"已缴纳"));
        isAuthList.add(new ProviderSetting(0,"未缴纳"));

        providerTypeList.add(new ProviderSetting(0,"不限"));
        providerTypeList.add(new ProviderSetting(0,"个人"));
        providerTypeList.add(new ProviderSetting(0,"企业"));

        // Groups 2 and 3 open at once with their fixed options. Groups 0 and 1 open only when
        // their server lists arrive.
        settingAdapter.expand(2, isAuthList);
        settingAdapter.expand(3, providerTypeList);
    }


    private void initListener() {
        tabRadioView.setOnSelectListener(_clickTab);
        searchAdapter.setOnListClickListener(_clickItemSearch);
        settingAdapter.setOnListClickListener(_clickSetting);
        dataBinding.btnFilter.setOnClickListener(_clickOpenMenu);
        dataBinding.btnSearch.setOnClickListener(_clickSearch);
        emptyLayout.getRootView().setOnClickListener(_clickEmptyView);
        dataBinding.layoutSetting.btnMenuSearch.setOnClickListener(_clickMenuSearch);

        unitRecyclerPull.setOnPullDownListener(new UnitRecyclerPull.OnPullDownListener() {
            @Override
            public void onRefresh() {
                requestSearchProvider(1);
            }
        });
        unitRecyclerPull.setOnPullUpListener(new UnitRecyclerPull.OnPullUpListener() {
            @Override
            public void onLoadMore(int pageNum) {
                requestSearchProvider(pageNum);
            }
        });

        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.btnOrder.setOnClickListener(_clickOrder);
    }

    //展开或收起筛选分组
    private OnListClickListener<String> _clickSetting = new OnListClickListener<String>() {
        @Override
        public void onListClick(int type, String item, View view, int position) {
            // Here position is the group index, so it picks the matching option list from
            // settings.
            settingAdapter.toggle(position, settings.get(position));
        }
    };

    private View.OnClickListener _clickOpenMenu = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dataBinding.drawerLayout.openDrawer(Gravity.END);
        }
    };



    private View.OnClickListener _clickOrder = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(ProviderSearchActivity.this, OrderCreateActivity.class));
        }
    };

    //按服务商名称搜索 name:searchText
    private View.OnClickListener _clickSearch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String searchText = dataBinding.editText.getText().toString();
            // An empty box becomes null, which requestSearchProvider later sends as an empty
            // providerName.
            if (searchText.equals("")) {
                searchText = null;
            }
            requestSearchByProviderName(searchText);
        }
    };

    private View.OnClickListener _clickMenuSearch = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switches back to filter mode so the drawer's selections are used, then searches page
            // 1 and closes the drawer.
            nameSearch = false;
            requestSearchProvider(1);
            dataBinding.drawerLayout.closeDrawer(Gravity.END);
        }
    };

    private View.OnClickListener _clickEmptyView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            nameSearch = false;
            // Retries page 1 with the current tab and filters, not with the last name query.
            requestSearchProvider(1, tabRadioView.getPosition(), getSettingServiceIds(), getSettingServiceTypeIds(),
                    getSettingIsAuth(), getSettingProviderType(), null);
        }
    };

    private OnListClickListener<ProviderSearch> _clickItemSearch = new OnListClickListener<ProviderSearch>() {
        @Override
        public void onListClick(int position, ProviderSearch item, View view, int type) {
            Intent intent = new Intent(ProviderSearchActivity.this, ProviderDetailActivity.class);
            intent.putExtra(EXTRA_PROVIDER, item);
            startActivity(intent);
        }
    };

    private UnitRadioView.OnSelectListener _clickTab = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View view, int oldP, View newView, int newP) {
            // Reselecting the current tab sends no request. A different tab searches page 1 with
            // the new position and the current filters.
            if (oldP == newP) {
                return true;
            } else {
                nameSearch = false;
                requestSearchProvider(1, newP, getSettingServiceIds(), getSettingServiceTypeIds(),
                        getSettingIsAuth(), getSettingProviderType(), null);
                return false;
            }
        }
    };

    /**
     * Name searches send tab position 0 (searchType 1), no category or type, and deposit and
     * provider type "0". searchName is kept so that paging repeats the same query.
     */
    private void requestSearchByProviderName(String searchText) {
        nameSearch = true;
        searchName = searchText;
        requestSearchProvider(1, 0, null, null, "0", null, searchText);
    }

    /**
     * Used by pull-down (page 1) and pull-up (next page). It repeats either the name query or the
     * tab-and-filter query, depending on nameSearch.
     */
    private void requestSearchProvider(int pageNum) {
        if (nameSearch) {
            requestSearchProvider(pageNum, 0, null, null, "0", null, searchName);
            return;
        }
        requestSearchProvider(pageNum, tabRadioView.getPosition(), getSettingServiceIds(), getSettingServiceTypeIds(),
                getSettingIsAuth(), getSettingProviderType(), null);
    }

    /**
     * Null criteria become "" for category, type and name, and "0" for deposit and provider type.
     * For example, getSettingIsAuth returning null sends isDeposit 0, and "1" sends 1. The
     * parseInt calls only ever see "0" to "3", since the getters produce nothing else.
     */
    private void requestSearchProvider(final int pageNum, int searchType, String goodCategory, String serviceType, String isDeposit, String providerType, String providerName) {
        if (goodCategory == null) {
            goodCategory = "";
        }
        if (serviceType == null) {
            serviceType = "";
        }
        if (isDeposit == null) {
            isDeposit = "0";
        }
        if (providerType == null) {
            providerType = "0";
        }
        if (providerName == null) {
            providerName = "";
        }
        ProviderSearchSend send = new ProviderSearchSend();
        send.pageNum = pageNum;
        send.pageSize = unitRecyclerPull.getPageSize();
        // The tab position is zero-based on screen and one-based on the wire; for example, tab 0
        // is sent as 1.
        send.searchType = searchType + 1;
        send.goodCategory = goodCategory;
        send.serviceType = serviceType;
        send.isDeposit = Integer.parseInt(isDeposit);
        send.providerType = Integer.parseInt(providerType);
        send.providerName = providerName;

        ProviderSearch.request(send, new OnResponse<ProviderSearch.Page>(emptyLayout, unitRecyclerPull) {
            @Override
            public void onResponse(ProviderSearch.Page entity, String url, int code, String text) {
                // pageNum is captured as final so the callback knows which request it answers.
                // Page 1 completes a refresh, and any other page completes a load-more.
                if(pageNum == 1){
                    unitRecyclerPull.onRefreshComplete(true, entity.list);
                }else{
                    unitRecyclerPull.onLoadMoreComplete(true, entity.list);
                }
            }
        });
    }

    //getServiceProject
    private void requestServiceProject() {
        ServiceProject.request(new OnResponse<List<ServiceProject>>() {
            @Override
            public void onResponse(List<ServiceProject> entity, String url, int code, String text) {
                // A null or empty list leaves group 0 unexpanded and pre-checks nothing.
                if(entity == null || entity.size() == 0){
                    return;
                }
                // Stays -1 when no categoryId equals serviceId. If several match, the last match
                // wins.
                int selectService = -1;
                for(int i=0;i<entity.size();i++){
                    ServiceProject project = entity.get(i);
                    serviceProjectList.add(new ProviderSetting(project.categoryId, project.categoryName));
                    if(project.categoryId == serviceId){
                        selectService = i;
                    }
                }
                settingAdapter.expand(0, serviceProjectList);

                final int finalSelectService = selectService;
                // setSelect is posted so it runs on a later pass of the main thread, after expand
                // has returned and the new rows can be bound. It then marks the pre-selected
                // category in group 0.
                dataBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        settingAdapter.setSelect(0,finalSelectService);
                    }
                });
            }
        });
    }


    //getServiceType
    private void requestServiceType() {
        ServiceProject.Type.request(new OnResponse<List<ServiceProject.Type>>() {
            @Override
            public void onResponse(List<ServiceProject.Type> entity, String url, int code, String text) {
                for(ServiceProject.Type type : entity){
                    // Each service type becomes an option whose id is later sent in serviceType.
                    serviceTypeList.add(new ProviderSetting(type.serviceTypeId, type.serviceTypeName));
                }
                settingAdapter.expand(1,serviceTypeList);
            }
        });
    }

    /**
     * Turns the checked child positions of group 0 into a comma-joined list of category ids. For
     * example, checked positions [0,2] over ids 5,7,9 give "5,9". Nothing checked gives null.
     */
    private String getSettingServiceIds() {
        LinkedList<Integer> checkList = settingAdapter.getServiceSelects();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < checkList.size(); i++) {
            if (!builder.toString().equals("")) {
                builder.append(",");
            }
            builder.append(serviceProjectList.get(checkList.get(i)).id);
        }
        if (builder.toString().equals("")) {
            return null;
        } else {
            return builder.toString();
        }
    }

    /**
     * Same mapping for group 1: checked positions become comma-joined serviceTypeIds, and nothing
     * checked gives null.
     */
    private String getSettingServiceTypeIds() {
        LinkedList<Integer> checkList = settingAdapter.getServiceTypeSelects();
        StringBuilder builder = new StringBuilder();
        for (int i : checkList) {
            if (!builder.toString().equals("")) {
                builder.append(",");
            }
            builder.append(serviceTypeList.get(i).id);
        }
        if (builder.toString().equals("")) {
            return null;
        } else {
            return builder.toString();
        }
    }

    /**
     * Position 1 (已缴纳) sends "1" and position 2 (未缴纳) "2"; "不限" or any other position gives
     * null, later sent as "0".
     */
    private String getSettingIsAuth() {
        int p = settingAdapter.getIsAuthPosition();
        if (p == 0) {
            return null;
        } else if (p == 1) {
            return "1";
        } else if (p == 2) {
            return "2";
        }
        return null;
    }

    /**
     * Position 1 (个人) sends "2" and position 2 (企业) sends "3". "不限" or any other position gives
     * null, later sent as "0". The result adapter also labels userType 2 as 个人.
     */
    private String getSettingProviderType() {
        int p = settingAdapter.getProviderTypePosition();
        if (p == 0) {
            return null;
        } else if (p == 1) {
            return "2";
        } else if (p == 2) {
            return "3";
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the filter drawer open, Back only closes the drawer and consumes the key. Otherwise
        // the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.drawerLayout.isDrawerOpen(Gravity.END)) {
            dataBinding.drawerLayout.closeDrawer(Gravity.END);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
