/*
 * Builds the home screen: a looping banner with a page indicator, a notice line, the current
 * community name and a grid of feature buttons. onCreateView inflates the layout, starts the
 * banner loop on two built-in images, registers observers, wires the click listeners and finally
 * asks the user singleton to check login. A login update relabels the buttons by owner status and,
 * for owners, requests the community list. A community result stores the default property id and
 * name on the user singleton and only then requests the banner list and the home info. Clicking a
 * banner requests its detail, whose result opens either a web page or an HTML view. Community and
 * home view models go through the activity-level helpers; the banner view models go through the
 * fragment-level ones.
 */
package com.daldevia.minikey.home;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.me.activity.MeHtmlActivity;
import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.adapter.ImagePagerAdapter;
import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitLoopViewPager;
import com.alnevex.me.util.UtilDensity;
import com.alnevex.me.util.UtilList;
import com.alnevex.me.util.UtilView;
import com.daldevia.minikey.R;
import com.daldevia.minikey.a.PropertyActivity;
import com.daldevia.minikey.databinding.FragmentHomeMinikeyBinding;
import com.daldevia.minikey.entity.LoginData;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.home.Community;
import com.daldevia.minikey.model.home.CommunitySend;
import com.daldevia.minikey.model.home.Home;
import com.daldevia.minikey.model.home.HomeBanner;
import com.daldevia.minikey.model.home.HomeBannerDetailSend;
import com.daldevia.minikey.ui.CallRecordActivity;
import com.daldevia.minikey.ui.MyKeyManagementActivity;
import com.daldevia.minikey.ui.MyKeyManagementShareActivity;
import com.daldevia.minikey.ui.MyPropertyActivity;
import com.daldevia.minikey.ui.PayActivity;
import com.daldevia.minikey.ui.RepairAreaActivity;
import com.daldevia.minikey.ui.ResearchActivity;
import com.daldevia.minikey.ui.VillageMessaeActivity;

import java.util.List;

public class HomeMinikeyFragment extends MeFragment {

    public static final String EXTRA_is_manager = "is_manager";

    /**
     * Assigned in onCreateView before any observer is registered, because every observer and
     * listener here writes to its views.
     */
    private FragmentHomeMinikeyBinding dataBinding;
    /**
     * Drives the automatic page turning of the banner pager and moves the indicator along with it.
     */
    private UnitLoopViewPager bannerLoop;
    /**
     * Shows the two local images until setBanner swaps in the server image URLs and the click
     * handler.
     */
    private ImagePagerAdapter imagePagerAdapter;

    /**
     * 登陆表示修改 title
     */
    private Observer<LoginData> loginObserver = new Observer<LoginData>() {
        // Runs for every login update, and once more when the observer attaches if the login
        // LiveData already holds a value. It switches all seven labels between the owner set and
        // the other set in one place, so a new button label must be added to both branches.
        @Override
        public void onChanged(@Nullable LoginData loginData) {
            boolean isOwner = UserGlobalMinikey.getInstance().isOwner();
            dataBinding.tvPayment.setText(isOwner ? "缴费" : "信息");
            dataBinding.tvRepair.setText(isOwner ? "维修" : "报障");
            dataBinding.tvInvestigation.setText(isOwner ? "调查" : "访问");
            dataBinding.tvVisitorRecord.setText(isOwner ? "访客记录" : "记录");
            dataBinding.tvMeProperty.setText(isOwner ? "我的物业" : "我的智家");
            dataBinding.tvContactProperty.setText(isOwner ? "联系物业" : "紧急呼叫");
            dataBinding.tvMonitor.setText(isOwner ? "门禁监控" : "监控");

            //用户登陆通知小区
            if (isOwner) {
                // A null send requests the default community, and requestCommunityObserver handles
                // the result. Non-owners make no network request here.
                getActivityViewModel(CommunityViewModel.class).request(null);
            } else {
                getActivityViewModel(CommunityViewModel.class).successNull();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_minikey, container, false);

        //首页banner 默认图
        imagePagerAdapter = new ImagePagerAdapter(dataBinding.banner);
        // Two local images, which is why the indicator below starts with a maximum of 2; setBanner
        // replaces both the images and that maximum.
        imagePagerAdapter.setImageResId(R.mipmap.banner1, R.mipmap.banner2);

        //实现头部图片轮播效果
        bannerLoop = new UnitLoopViewPager(this, dataBinding.banner);
        dataBinding.indicator.setMax(2);
        dataBinding.indicator.setPosition(0);
        bannerLoop.addProgress(dataBinding.indicator);
        // Turns the page every 5000 ms.
        bannerLoop.startLoop(5000);

        //沉浸式状态栏
        UtilDensity.fitsSystemWindow(dataBinding.layoutBannerTop);

        // Must follow the inflate above, since a login value already held by the LiveData is
        // delivered as soon as the observer is registered, and loginObserver dereferences
        // dataBinding.
        initObserver();

        initListener();

        // When the isRight argument is true, the back button is shown and finishes the host
        // activity. Otherwise the button keeps the visibility set in the layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getBoolean("isRight")) {
                dataBinding.btnBack.setVisibility(View.VISIBLE);
                dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
            }
        }

        //通知登陆
        UserGlobalMinikey.getInstance().checkLogin(getContext());

        return dataBinding.getRoot();
    }

    private void initObserver() {
        // Bound to the fragment's lifecycle, so updates stop when it is destroyed and the latest
        // value is delivered again when it becomes active.
        UserGlobalMinikey.getInstance().getLoginLiveData().observe(this, loginObserver);

        observerActivity(CommunityViewModel.class, requestCommunityObserver);
        observerActivity(HomeViewModel.class, requestHomeObserver);
        observer(HomeBannerViewModel.class, requestHomeBannerObserver);
        observer(HomeBannerDetailViewModel.class, requestHomeBannerDetailObserver);
    }

    private void initListener() {
        //通知跳转
        dataBinding.tvNotice.setOnClickListener(UtilView.getActivitySkipClick(getContext(), VillageMessaeActivity.class));

        //点击小区名称弹出切换 dialog
        dataBinding.tvCommunity.setOnClickListener(_clickShowCommunity);

        //缴费
        dataBinding.btnPayment.setOnClickListener(_clickToPay);

        //维修
        dataBinding.btnRepair.setOnClickListener(_clickToRepair);

        //访客记录
        dataBinding.btnVisitorRecord.setOnClickListener(_clickToVisitorRecord);

        //调查问卷
        dataBinding.btnInvestigation.setOnClickListener(_clickToInvestigation);

        //我的物业
        dataBinding.btnMeProperty.setOnClickListener(_clickToProperty);

        //联系物业
        dataBinding.btnContactProperty.setOnClickListener(_clickToCallProperty);

        //门禁监控
        dataBinding.btnMonitor.setOnClickListener(_clickToMonitor);

        //钥匙分享
        dataBinding.btnKeyShare.setOnClickListener(_clickToKeyShare);

    }

    /**
     * 获取首页公共信息请求
     */
    private MeVmObserver<Home> requestHomeObserver = new MyHttpObserver<Home>() {
        @Override
        public void onSuccess(Home home, String message, int code, String url, Object extra) {
            // A null result leaves the notice text as it was. A missing TITLE falls back to the
            // no-notice text.
            if (home == null) {
                return;
            }
            //通知
            UtilView.setTvText(dataBinding.tvNotice, home.TITLE, "暂无通知");
        }
    };


    /**
     * 获取Banner 列表请求
     */
    private MeVmObserver<List<HomeBanner>> requestHomeBannerObserver = new MyHttpObserver<List<HomeBanner>>() {
        @Override
        public void onSuccess(List<HomeBanner> homeBanners, String message, int code, String url, Object extra) {
            // A null list is ignored here, and setBanner also ignores an empty one, so the local
            // default images stay in place.
            if (homeBanners == null) return;

            //广告
            setBanner(homeBanners);
        }
    };

    /**
     * 得到某个广告明细请求
     */
    private MeVmObserver<HomeBannerDetail> requestHomeBannerDetailObserver = new MyHttpObserver<HomeBannerDetail>() {
        @Override
        public void onSuccess(HomeBannerDetail data, String message, int code, String url, Object extra) {
            // extra is the banner's A_NAME passed as the second argument to the request in
            // setBanner. It is cast back to String and passed to whichever activity opens.
            if (data == null) return;

            //CONTENT_TYPE 0 打开网页, 其他显示 html 内容
            if (data.CONTENT_TYPE == 0) {
                MeWebViewActivity.startActivity(getContext(), new MeWebViewParam((String) extra, data.CONTENT_URL));
            } else {
                MeHtmlActivity.startActivity(getContext(), (String) extra, data.CONTENT);
            }
        }
    };

    /**
     * 获取小区列表请求
     */
    private MeVmObserver<Community.Page> requestCommunityObserver = new MyHttpObserver<Community.Page>() {
        @Override
        public void onSuccess(Community.Page model, String message, int code, String url, Object extra) {
            // This observer runs for the initial owner request and for every manual switch in
            // _clickShowCommunity. Each non-null result rewrites the global property id and name,
            // then reloads the banner and the home info, so the home data always follows the
            // selected community.
            if (model != null) { //改变小区名称
                UserGlobalMinikey.getInstance().propertyId = model.defaultId;
                UserGlobalMinikey.getInstance().propertyName = model.defaultName;
                UtilView.setTvText(dataBinding.tvCommunity, model.defaultName);

                //通知访问首页数据
                getViewModel(HomeBannerViewModel.class).request();
                getActivityViewModel(HomeViewModel.class).request();
            } else {//没有小区
                // With no community, the global id becomes 0 and a fallback name is shown. The
                // banner and home requests are skipped, so the default images and the current
                // notice text remain.
                UserGlobalMinikey.getInstance().propertyId = 0;
                UserGlobalMinikey.getInstance().propertyName = "体验小区"; // hasHouse() tells no house by it
                UtilView.setTvText(dataBinding.tvCommunity, "体验小区");
            }
        }
    };

    /**
     * 手动切换小区
     */
    private View.OnClickListener _clickShowCommunity = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the model already loaded by the activity-scoped view model. If it is null or
            // has no communities, a toast appears and the dialog is never opened.
            final CommunityViewModel communityViewModel = getActivityViewModel(CommunityViewModel.class);

            if (communityViewModel.getModel() == null ||
                    !UtilList.isNotEmpty(communityViewModel.getModel().communities)) {
                ToastGlobal.get().showToast(getContext(), "未获取到小区");
                return;
            }

            //select community
            communityViewModel.showCheck(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is used directly as an index into model.communities, so the dialog
                    // items must be listed in that list's order. Requesting with the chosen id
                    // sends the new result back through requestCommunityObserver.
                    CommunitySend send = new CommunitySend(communityViewModel.getModel().communities.get(which).communityId);
                    communityViewModel.request(send);
                }
            });
        }
    };

    /**
     * 缴费
     */
    private View.OnClickListener _clickToPay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every feature button starts with checkLoginAndHouse and does nothing further when it
            // returns false.
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getContext())) {
                return;
            }

            //go to pay
            Intent intent = new Intent(getContext(), PayActivity.class);
            startActivityForResult(intent, 1);
        }
    };

    /**
     * 维修
     */
    private View.OnClickListener _clickToRepair = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getContext())) {
                return;
            }

            Intent intent = new Intent(getContext(), RepairAreaActivity.class);
            // The local variable holds the Community.Page model, not the view model. It is null
            // before any community is loaded, and then the name extra is simply omitted.
            Community.Page communityViewModel = getActivityModel(CommunityViewModel.class);
            if (communityViewModel != null) {
                intent.putExtra("currentName", communityViewModel.defaultName);
            }
            startActivity(intent);
        }
    };

    /**
     * 调查问卷
     */
    private View.OnClickListener _clickToInvestigation = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getContext())) {
                return;
            }

            Intent intent = new Intent(getContext(), ResearchActivity.class);
            Community.Page communityViewModel = getActivityModel(CommunityViewModel.class);
            if (communityViewModel != null) {
                // Passes the selected community's id. It is omitted when no community page has
                // been loaded.
                intent.putExtra("defaultId", communityViewModel.defaultId);
            }
            startActivityForResult(intent, 1);
        }
    };

    /**
     * 访客记录
     */
    private View.OnClickListener _clickToVisitorRecord = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getContext())) {
                return;
            }

            Intent intent = new Intent(getContext(), CallRecordActivity.class);
            // Opens the call record screen with a type extra of 1.
            intent.putExtra("type", 1);
            startActivity(intent);

        }
    };

    /**
     * 我的物业
     */
    private View.OnClickListener _clickToProperty = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getContext())) {
                return;
            }

            startActivity(new Intent(getContext(), MyPropertyActivity.class));
        }
    };

    /**
     * 联系物业
     */
    private View.OnClickListener _clickToCallProperty = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getContext())) {
                return;
            }

            startActivity(new Intent(getContext(), PropertyActivity.class));
        }
    };

    /**
     * 门禁监控
     */
    private View.OnClickListener _clickToMonitor = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getActivity())) {
                return;
            }

            startActivity(new Intent(getActivity(), MyKeyManagementActivity.class));
        }
    };

    /**
     * 钥匙分享
     */
    private View.OnClickListener _clickToKeyShare = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!UserGlobalMinikey.getInstance().checkLoginAndHouse(getActivity())) {
                return;
            }
            startActivity(new Intent(getActivity(), MyKeyManagementShareActivity.class));
        }
    };

    /**
     * 设置广告简单图片列表
     */
    private void setBanner(final List<HomeBanner> list) {
        // A null or empty list returns early, keeping the two local images and an indicator
        // maximum of 2.
        if (list == null || list.size() == 0) return;

        //广告
        String[] urls = new String[list.size()];
        for (int i = 0; i < urls.length; i++) {
            // Image URLs are collected in list order, so a pager position maps back to the same
            // index in list for the click handler below.
            urls[i] = list.get(i).A_IMG;
        }
        imagePagerAdapter.setImageUrls(urls);

        //广告栏
        dataBinding.indicator.setMax(list.size());
        dataBinding.indicator.setPosition(0);
        // Jumps without animation to item size × 100. For example, with 3 banners it goes to item
        // 300, a multiple of the list size far from zero, which matches indicator position 0 set
        // above.
        dataBinding.banner.setCurrentItem(list.size() * 100, false);

        //banner click
        imagePagerAdapter.setOnClickPosition(new OnClickPosition() {
            @Override
            public void onClick(int position) {
                // list is the one captured by this setBanner call. A later call installs a new
                // listener bound to the new list, so positions always index the current banners.
                HomeBanner data = list.get(position);
                getViewModel(HomeBannerDetailViewModel.class).request(new HomeBannerDetailSend(data.AB_ID), data.A_NAME);
            }
        });
    }
}
