/*
 * Builds the home screen: it inflates a data-bound layout, starts location tracking and fires
 * network requests. Some results come back through their own callbacks. Others arrive as messages
 * to the fragment's Handler, which parses the JSON body and fills the banner pager, the paged
 * category grid, the horizontal service row and the auto-scrolling list. A side drawer holds an
 * indexed city list, and picking a city updates the city button, closes the drawer and stores the
 * choice. The Handler cases and listeners all read dataBinding, so onCreateView must have run
 * before any response is handled. The grid paging state is shared by initClassification,
 * setOvalLayout and the grid click listener: that state is pageCount, curIndex and mPagerList.
 */
package ttjk.yxy.com.ttjk.home;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alnevex.me.activity.MeHtmlActivity;
import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.adapter.ImagePagerAdapter;
import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.model.AMapAddress;
import com.alnevex.me.util.GsonUtil;
import com.alnevex.me.util.UnitLocation;
import com.alnevex.me.util.UnitLoopViewPager;
import com.alnevex.me.util.UnitSharedPre;
import com.alnevex.me.util.UtilDensity;
import com.alnevex.me.util.UtilString;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.stx.xhb.xbanner.XBanner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

import ttjk.yxy.com.ttjk.ImageDelogad;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.FtHomeBinding;
import ttjk.yxy.com.ttjk.global.Banner;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.home.Terms.TermsActivity;
import ttjk.yxy.com.ttjk.home.adapter.BannerViewAdapter;
import ttjk.yxy.com.ttjk.home.adapter.GridViewAdapter;
import ttjk.yxy.com.ttjk.home.adapter.HorizontalListViewAdapter;
import ttjk.yxy.com.ttjk.home.adapter.ViewPagerAdapter;
import ttjk.yxy.com.ttjk.home.allLook.AllLookActivity;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchActivity;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.Order;
import ttjk.yxy.com.ttjk.util.TimeTaskScroll;

public class HomeFragment extends MeFragment {
    private FtHomeBinding dataBinding;                                              //绑定数据对象
    /**
     * Holds the city last picked in the drawer list; onCreateView reads the stored city into a
     * local of the same name rather than into this field.
     */
    private City city;
    /**
     * Comes from the "isSmart" argument and decides whether btnUser is shown.
     */
    private boolean isMinikey;
    private String[] mallGoodsUrls = new String[] {"https://www.shop.example/index.php?app=goods&id=575", "https://www.shop.example/index.php?app=goods&id=570", "https://www.shop.example/index.php?app=goods&id=574", "https://www.shop.example/index.php?app=goods&id=452", "https://www.shop.example/index.php?app=goods&id=298"};

    /**
     * Intent extra key under which the typed search text is handed to ProviderSearchActivity.
     */
    public String EXTRA_search = "search";

    private  ImagePagerAdapter imagePagerAdapter;                                   //给viewpager创建适配器
    private UnitLoopViewPager topLoopViewPager;                                     //循环播放展示第三方广告控件
    /**
     * Used both to split the categories into pages and, in the grid click listener, to turn a
     * page-local position back into a list index.
     */
    private int pageSize = 8;                                                       //每页显示的个数
    private int pageCount;                                                          //记录一共有多少页
    /**
     * Must stay in step with the pager's selected page, because the grid click listener multiplies
     * it by pageSize to find the tapped item.
     */
    private int curIndex = 0;                                                       //记录现在显示的页数（图标的下标数）
    private List<Classification.data> datas;                                        //创建一个List集合,存在GridView的数据
    private LayoutInflater inflater;                                                //加载布局管理器
    private List<View> mPagerList;//每页显示的数据存储集合
    /**
     * Drives the auto-scroll of lvScrollListView; it is replaced in setMallUI and cancelled in
     * onDestroyView.
     */
    private Timer mallTimer;
    /**
     * The Handler is built without a Looper argument, so it binds to the Looper of the thread that
     * constructs the fragment, and messages are handled there. Each case reads the JSON string
     * stored under "dataBody" and parses it with GsonUtil into the type for that what code.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The what codes must match those passed with this handler to the request helpers; for
            // example, Homejkd.request enqueues with 98986, which the case below parses back into
            // Homejkd.
            switch (msg.what)
            {
                case 98981:                                               //首页广告图展示
                    Home home = GsonUtil.GsonToBean(msg.getData().getString("dataBody"), Home.class);
                    setBannerUi(home.data);
                    break;
                case 98982://获取首页分类列表
                    Classification classification = GsonUtil.GsonToBean(msg.getData().getString("dataBody"), Classification.class);
                    // The inflater field is assigned only here (onCreateView's parameter shadows
                    // it), and it must be set before initClassification and setOvalLayout, which
                    // both inflate through it.
                    inflater = LayoutInflater.from(getActivity());
                    datas = classification.data;
                    initClassification(classification.data);
                    // Runs after initClassification because it reads the pageCount computed there.
                    setOvalLayout();
                    break;
                case 98986://快服务
                    Homejkd homejkd = GsonUtil.GsonToBean(msg.getData().getString("dataBody"), Homejkd.class);
                    // The display width in pixels is handed to the adapter together with the item
                    // list.
                    int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                    //为lv设置适配器
                    HorizontalListViewAdapter hlvAdapter = new HorizontalListViewAdapter(getContext(), screenWidth, homejkd.data);
                    // The click listener is attached with the same list given to the adapter, so
                    // tapped positions index the right item.
                    dataBinding.hlv.setAdapter(hlvAdapter);
                    //监听item项
                    startActivityDataBinding(homejkd.data);
                    break;
                case 98990:
                    Banner banner1 = GsonUtil.GsonToBean(msg.getData().getString("dataBody"), Banner.class);
                    // A reply without data hides the scrolling list, just as setMallUI does for a
                    // null or empty list.
                    if (banner1.data != null) {
                        setMallUI(banner1.data.list);
                    } else {
                        dataBinding.lvScrollListView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot)
    {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.ft_home, container, false);
        if (getArguments() != null) {
            // The flag stays false when the argument is missing or when there are no arguments at
            // all.
            isMinikey = getArguments().getBoolean("isSmart", false);
        }
        dataBinding.btnUser.setVisibility(isMinikey ? View.VISIBLE : View.GONE);
        UtilDensity.fitsSystemWindow(dataBinding.layoutTop);
        UtilDensity.fitsSystemWindow(dataBinding.layoutCity);

        // These fields alias the bound views for the category code, and they must be set before
        // the Handler's category case can run.
        this.viewpager = dataBinding.viewpager;
        this.llDot = dataBinding.llDot;

        //为viewpager创建适配器
        imagePagerAdapter = new ImagePagerAdapter(dataBinding.vpBanner);
        dataBinding.vpBanner.setAdapter(imagePagerAdapter);

        //以下是为viewpager设置循环播放
        topLoopViewPager = new UnitLoopViewPager(this, dataBinding.vpBanner);
        topLoopViewPager.addProgress(dataBinding.layoutIndicator);
        initListener();
        // The observer is tied to this fragment's lifecycle. A null address is ignored. Otherwise
        // the city button shows the city name, or a "choose city" prompt when the name is empty,
        // and the group-buy banner is requested only when a name exists.
        UnitLocation.getInstance().observerLocation(this, new Observer<AMapAddress>() {
            @Override
            public void onChanged(@Nullable AMapAddress address) {
                if (address == null) {
                    return;
                }
                dataBinding.btnCity.setText(UtilString.isEmpty(address.cityName) ? "选择城市" : address.cityName);
                if (!UtilString.isEmpty(address.cityName)){
                    requestGroupByBanner();
                } else {
                    ArrayList<GroupBuyBanner> arrayList = new ArrayList<>();
                    GroupBuyBanner g  = new GroupBuyBanner();
                    g.title="商城";
                    arrayList.add(g);
                }
            }
        });
        UnitLocation.getInstance().startLocation(getActivity());

        // The stored city is shown at once; a later location update may overwrite the button text.
        City city = UserGlobal.getInstance().getCity();
        if (city != null) {
            dataBinding.btnCity.setText(city.regionFullName);
        }
        // The results can come back in any order, since each Handler case fills its own views.
        requestHome();
        requestCity();
        requestjkd();
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops TimeTaskScroll from touching the list after the view is gone. Clearing the field
        // lets a later setMallUI start fresh.
        if (mallTimer != null) {
            mallTimer.cancel();
            mallTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Tapping an item in the horizontal row opens ProviderSearchActivity with that item's
     * categoryId as the "service_id" extra.
     */
    private void startActivityDataBinding(final List<Homejkd.data> data) {

        dataBinding.hlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), ProviderSearchActivity.class);
                intent.putExtra("service_id", data.get(position).categoryId);
                startActivity(intent);
            }
        });
    }

    private LinearLayout llDot;                                                         //显示几个小点的linearlayout
    private ViewPager viewpager;                                                        //分类数据
    //初始化首页分类数据
    private void initClassification(final List<Classification.data> datas) {
       /* 得到viewpager的页数 = 总个数datas.size() / 每页显示的个数pageSize，向上取整
        * 假如datas.size()=10,pageSize=8,则页数为2*/
        pageCount= (int) Math.ceil(datas.size()*1.0/pageSize);
        //创建每页显示的数据存储集合*/
        mPagerList = new ArrayList<View>();
        //循环给每页添加数据
        for(int i=0;i<pageCount;i++)
        {
            // Each page receives the whole list together with its page index and pageSize. The
            // click listener below assumes that page i starts at index i * pageSize.
            GridView gridView= (GridView) inflater.inflate(R.layout.gridview,null);
            gridView.setAdapter(new GridViewAdapter(getActivity(), datas, i, pageSize));
            mPagerList.add(gridView);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The grid position is local to its page, so the page offset is added back:
                    // item 3 on page 1 with pageSize 8 maps to datas index 11. curIndex is
                    // updated by the listener in setOvalLayout.
                    int pos = i + curIndex*pageSize;
                    // A category whose name equals this fixed string opens the mall web page.
                    // Every other category passes its name and id on to TermsActivity.
                    if (datas.get(pos).categoryName.equals("天图优品")){
                        //商城界面
                        MeWebViewActivity.startActivity(getActivity(), new MeWebViewParam("商城", "https://www.shop.example/mobile/"));
                    } else {
                        Intent intent = new Intent(getContext(), TermsActivity.class);
                        intent.putExtra("categoryName", datas.get(pos).categoryName);
                        intent.putExtra("categoryId", datas.get(pos).categoryId);
                        startActivity(intent);
                    }

                }
            });
        }
        //创建viewpager适配器
        ViewPagerAdapter homePagerAdapter= new ViewPagerAdapter(mPagerList);
        viewpager.setAdapter(homePagerAdapter);
    }


    //添加显示页数小点
    private void  setOvalLayout() {
        // One dot is added per page, inflated without a parent so that addView attaches it.
        for(int i=0;i<pageCount;i++)
        {
            //inflater.inflate给线性布局的可以动态的向
            // 括号内有两个参数，第一个参数是需要加载的layout资源的ID，第二个参数是需要加入到的资源对象.
            llDot.addView(inflater.inflate(R.layout.dot,null));
        }
        //获取线性布局下的第一个布局，把它的背景设置为dot_selected
        if(pageCount>0)
        {
            llDot.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }
        //设置viewpager的页面改变监听器
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /*页面改变执行
              * @param i：当前选中页面卡卖元素的位置下标，从0开始*/
            @Override
            public void onPageSelected(int i) {
                // The old page's dot is reset before the new one is highlighted, and curIndex is
                // updated last so that it still names the old page here. For example, swiping from
                // page 0 to page 1 resets child 0, selects child 1 and then sets curIndex to 1.
                llDot.getChildAt(curIndex).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);//把当前显示图标的下标数的页面图标变为正常
                llDot.getChildAt(i).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);//把改变后选中的页面图标变成选中
                curIndex = i;//把改变后的图标下标数赋值给全局变量
            }

            @Override
            public void onPageScrollStateChanged(int i){}

            @Override
            public void  onPageScrolled(int i,float v, int arg2)
            {

            }
        });
    }


    //网络请求
    private void requestHome() {
        // These callbacks are empty; the Home, Classification and Banner types are parsed and
        // shown by the Handler passed with each request.
        Home.request(new OnResponse<Home>() {
            @Override
            public void onResponse(Home data, String msg, int code, String message) {
            }
        }, handler);
        Classification.request(new OnResponse<Classification>() {
            @Override
            public void onResponse(Classification data, String msg, int code, String message) {
            }
        }, handler);
        BannerViewMode.request(new OnResponse<Banner>() {
            @Override
            public void onResponse(Banner data, String msg, int code, String message) {
            }
        }, handler);
    }

    //快服务
    private void requestjkd() {
        Homejkd.request(new OnResponse<Homejkd>() {
            @Override
            public void onResponse(Homejkd data, String msg, int code, String message) {
            }
        }, handler);
        // No Handler is passed here, so the result goes straight from the callback to AllLookUi.
        AllLook.request(0,new OnResponse<AllLook>() {
            @Override
            public void onResponse(AllLook data, String msg, int code, String message) {
                AllLookUi(data);
            }
        });
    }

    //左右滑动的广告

    private void AllLookUi(final AllLook data){
        // Autoplay is on only for two or more items, so a single image stays still.
        dataBinding.xBanner.setAutoPlayAble(data.list.size() > 1);
        dataBinding.xBanner.setBannerData(data.list);
        //加载广告图片
        dataBinding.xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AllLook.Lists lis = (AllLook.Lists)model;
                // Each banner image is loaded with Glide and given rounded corners of radius 20.
                Glide.with(getActivity()).load(lis.icon).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(((ImageView) view));
            }
        });
        //XBanner设置图片监听
        dataBinding.xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                AllLook.Lists lis = (AllLook.Lists)model;
                // A tap makes a second request with the item's contentId and opens AllLookActivity
                // with the returned data as the "allLookData" extra.
                AllLook.request(lis.contentId, new OnResponse<AllLook>() {
                    @Override
                    public void onResponse(AllLook data, String msg, int code, String message) {
                        Intent intent = new Intent(getActivity(),AllLookActivity.class);
                        intent.putExtra("allLookData", data);
                        startActivity(intent);
                    }
                });
            }
        });
    }


    //加载城市列表
    private void requestCity() {
        City.request(new OnResponse<City.Group>() {
            @Override
            public void onResponse(City.Group data, String msg, int code, String message) {
                try {
                    List<City> list = new ArrayList<>();
                    List<City> hots = new ArrayList<>();

                    // Each public field of City.Group is read by reflection and cast to
                    // List<City>. The scan stops at the first final field it meets, and null lists
                    // are skipped. Every city goes into list, and the cities marked hot are also
                    // added to hots. Any exception lands in the catch below and leaves the drawer
                    // list unset.
                    for (Field field : City.Group.class.getFields()) {
                        if (Modifier.isFinal(field.getModifiers())) {
                            break;
                        }
                        List<City> list1 = (List<City>)field.get(data);
                        if (list1 == null) {
                            continue;
                        }
                        for (City b : list1) {
                            // isHot is compared as text, so only the exact string "true" marks a
                            // city as hot.
                            if (b.isHot.equals("true")) {
                                hots.add(b);
                            }
                            list.add(b);
                        }
                    }

                    dataBinding.layoutCity.setLayoutManager(new LinearLayoutManager(getContext()));
                    // Pinyin is set up with the city-name lexicon before the adapter is created
                    // and given its data.
                    Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(getContext())));
                    CityAdapter adapter = new CityAdapter();
                    dataBinding.layoutCity.setAdapter(adapter);
                    // The hot cities appear as a header section under the "热" index entry, above
                    // the full list.
                    dataBinding.layoutCity.addHeaderAdapter(new SimpleHeaderAdapter<City>(adapter, "热", "热门城市", hots));

                    adapter.setDatas(list);
                    adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<City>() {
                        @Override
                        public void onItemClick(View v, int originalPosition, int currentPosition, City b) {
                            // The pick is kept in the field, shown on the button and saved under
                            // the key "city" through UnitSharedPre, and the drawer is closed.
                            city = b;
                            dataBinding.btnCity.setText(city.regionFullName);
                            dataBinding.drawer.closeDrawer(Gravity.START);
                            UnitSharedPre.getInstance().setLocalAndShare(getContext(), "city", city);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //拼团Banner
    private void requestGroupByBanner() {
        // This is called from the location observer only after a non-null address with a city
        // name, and its coordinates are read from UnitLocation's current address.
        GroupBuyBannerSend vs = new GroupBuyBannerSend();
        vs.lat = UnitLocation.getInstance().getAddress().lat;
        vs.lng = UnitLocation.getInstance().getAddress().lon;
        GroupBuyBanner.request(vs ,new OnResponse<List<GroupBuyBanner>>() {
            @Override
            public void onResponse(List<GroupBuyBanner> data, String msg, int code, String message) {
            }
        });
    }

    //绑定数据
    private void setMallUI(List<Order> list) {
        // A null or empty list hides the scrolling list instead of showing an empty one.
        if(list != null && list.size() > 0){
            //2.初始化ScrollListView
            dataBinding.lvScrollListView.setVisibility(View.VISIBLE);
            BannerViewAdapter adapterLvOne = new BannerViewAdapter(getActivity(), list);
            dataBinding.lvScrollListView.setAdapter(adapterLvOne);
            //设置定时任务，使ScrollListView滑动起来
            if (mallTimer != null) {
                mallTimer.cancel();
            }
            mallTimer = new Timer();
            // The task starts at once and repeats every 10 ms on the Timer's own background
            // thread.
            mallTimer.schedule(new TimeTaskScroll(getActivity(),dataBinding.lvScrollListView), 0, 10);
        } else {
            dataBinding.lvScrollListView.setVisibility(View.GONE);
        }
    }



    //广告图片赋值，点击监听
    private void setBannerUi(final List<Home.data> data) {
        // The icon URLs are collected in the same order as data, so a clicked position indexes
        // data directly.
        String[] imageUrls = new String[data.size()];
        for (int i = 0; i < imageUrls.length; i++) {
            imageUrls[i] = data.get(i).icon;
        }
        imagePagerAdapter.setImageUrls(imageUrls);

        // The banner advances every 5000 ms.
        topLoopViewPager.startLoop(5000);
        // The start item is a multiple of the image count, for example 300 for 3 images, and the
        // indicator is set to 0 to match the first image.
        dataBinding.vpBanner.setCurrentItem(data.size() * 100, false);
        dataBinding.layoutIndicator.setMax(data.size());
        dataBinding.layoutIndicator.setPosition(0);

        imagePagerAdapter.setOnClickPosition(new OnClickPosition() {
            @Override
            public void onClick(int position) {
                // The adapter's position indexes data, and the matching title and content open in
                // MeHtmlActivity.
                Home.data da = data.get(position);
                MeHtmlActivity.startActivity(getContext(), da.title, da.content);
            }
        });
    }




    private View.OnClickListener _clickSearch = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getContext(), ProviderSearchActivity.class);
            intent.putExtra(EXTRA_search, dataBinding.editText.getText().toString());
            startActivity(intent);
        }
    };

    /**
     * Toggles the start-side drawer that holds the city list.
     */
    private View.OnClickListener _clickCity = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (dataBinding.drawer.isDrawerOpen(Gravity.START)) {
                dataBinding.drawer.closeDrawer(Gravity.START);
            } else{
                dataBinding.drawer.openDrawer(Gravity.START);
            }
        }
    };
    /**
     * Assigned through setClickHome. initListener reads this field while onCreateView runs, so
     * btnUser gets the listener only if setClickHome was called before the view was created.
     */
    private View.OnClickListener _clickTitleRight;


    private void initListener() {
        dataBinding.btnSearch.setOnClickListener(_clickSearch);
        dataBinding.btnCity.setOnClickListener(_clickCity);
        dataBinding.btnUser.setOnClickListener(_clickTitleRight);

        //成为合伙人跳转合伙人界面
        MeWebViewActivity.setClickStartActivity(getActivity(), dataBinding.btnPartner, new MeWebViewParam("城市合伙人", "https://group.shop.example/#/Partner"));
        for (int i = 0; i < dataBinding.layoutMallGoods.getChildCount(); i++) {
            View goods = dataBinding.layoutMallGoods.getChildAt(i);
        }

        dataBinding.tvOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tvOn text opens ImageDelogad.
                startActivity(new Intent(getActivity(), ImageDelogad.class));

            }
        });

    }

    public void setClickHome(View.OnClickListener clickHome) {
        _clickTitleRight = clickHome;
    }

    //点击返回键是否关闭侧滑界面
    public boolean onBack() {
        // Returns true when the back press was used to close the open drawer, and false so the
        // host can handle it otherwise.
        if (dataBinding.drawer.isDrawerOpen(Gravity.START)) {
            dataBinding.drawer.closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }

}
