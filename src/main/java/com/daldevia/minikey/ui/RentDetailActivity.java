/*
 * Shows one rental listing. onCreate reads the rentId extra, wires the click listeners and
 * requests the listing, and requestSuccess then routes each JSON reply by its tag: 'detail',
 * 'collect' or 'dele'. A 'detail' reply is handed to handler as message 0, whose handleMessage
 * fills the text views, facility grid and photo pager and records contactNum and cId. The load,
 * the favourite toggle in onClick and the collect and delete replies all share cId and
 * IsCollected: a collect reply stores a new cId, and a delete sends the current one. Codes '104'
 * and '102' clear the stored preferences and open LoginActivity.
 */
package com.daldevia.minikey.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.FacilityAdapter;
import com.daldevia.minikey.entity.DetailData;
import com.daldevia.minikey.entity.DetailEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.ChildViewPager;
import com.daldevia.minikey.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *@类名：租房详情
 */
public class RentDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.collection_btn)
    CheckBox collection_btn;
    @BindView(R.id.detail_viewpager)
    ChildViewPager detail_viewpager;
    @BindView(R.id.detail_count_tv)
    TextView detail_count_tv;
    @BindView(R.id.detail_title_tv)
    TextView detail_title_tv;
    @BindView(R.id.detail_money_tv)
    TextView detail_money_tv;
    @BindView(R.id.detail_time_tv)
    TextView detail_time_tv;
    @BindView(R.id.detail_type_tv)
    TextView detail_type_tv;
    @BindView(R.id.detail_room_tv)
    TextView detail_room_tv;
    @BindView(R.id.detail_square_tv)
    TextView detail_square_tv;
    @BindView(R.id.detail_floor_tv)
    TextView detail_floor_tv;
    @BindView(R.id.detail_address_tv)
    TextView detail_address_tv;
    @BindView(R.id.linear_detail_limit)
    LinearLayout linear_detail_limit;
    @BindView(R.id.detail_limit_tv)
    TextView detail_limit_tv;
    @BindView(R.id.linear_detail_rent)
    LinearLayout linear_detail_rent;
    @BindView(R.id.detail_rent_tv)
    TextView detail_rent_tv;
    @BindView(R.id.detail_gridView)
    MyGridView detail_gridView;
    @BindView(R.id.detail_desc_tv)
    TextView detail_desc_tv;
    @BindView(R.id.detail_username_tv)
    TextView detail_username_tv;
    @BindView(R.id.detail_phone_tv)
    TextView detail_phone_tv;
    @BindView(R.id.linear_takephone)
    LinearLayout linear_takephone;
    /**
     * Set from cId when details load, and flipped in onClick before the request is sent, so it
     * changes before any reply arrives.
     */
    private boolean IsCollected = false;
    /**
     * Stays empty until details load, so dialling before then builds the URI "tel:" with no
     * number.
     */
    String contactNum = "";
    String rentId;
    /**
     * A null value in the detail reply means the listing is not collected. A successful collect
     * reply sets it again, and DeleteData sends it.
     */
    String cId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_detail);
        // Must follow setContentView because the binding searches the window's decor view, and
        // must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        // If the extra is absent, rentId is null, and String.format then writes the text "null"
        // into the request path.
        rentId = getIntent().getStringExtra("rentId");
        initView();
        getData();
    }

    private void getData() {
        // The path's %s placeholder is filled with rentId in the next step, and the reply reaches
        // requestSuccess under the tag 'detail'.
        String url = ImageToolUtil.getStringUrl("http://api.rental.example:6062/SMART-OSS/api", "/rent/houseInfo?rentId=%s");
        String urls = String.format(url, rentId);
        getMethod(urls, Request.Method.GET, "RentDetailActivity", "detail", true);
    }

    private void initView() {
        top_title_tv.setText(getString(R.string.rent_detail));
        back_btn.setOnClickListener(this);
        collection_btn.setOnClickListener(this);
        linear_takephone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.collection_btn:
                // The flag flips at once, before the server replies. collection_btn's checked
                // state is set again only by a 'collect' or 'dele' reply with code '0'.
                if (IsCollected) {
                    IsCollected = false;
                    DeleteData();
                } else {
                    IsCollected = true;
                    CollectionData();
                }
                break;
            case R.id.linear_takephone:
                // startActivity throws if no app handles ACTION_DIAL, so the exception is caught
                // and only printed. ACTION_DIAL opens the dialer with the number filled in but
                // does not place the call.
                try {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    Uri data1 = Uri.parse("tel:" + contactNum);
                    intent1.setData(data1);
                    startActivity(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void CollectionData() {
        String url = ImageToolUtil.getStringUrl("http://api.rental.example:6062/SMART-OSS/api", "/rent/collection");
        // The value returned by SharePreferenceUtil.getPhone is what postChange receives as the
        // auth token.
        String authToken = SharePreferenceUtil.getPhone(RentDetailActivity.this);
        // Only rentId goes into the body. The reply's data carries the new cId, which is read
        // under the tag 'collect'.
        postChange(url, MapUtil.setCollectMap(rentId), authToken, Request.Method.POST, "RentDetailActivity", "collect", true);
    }

    private void DeleteData() {
        String url = ImageToolUtil.getStringUrl("http://api.rental.example:6062/SMART-OSS/api", "/rent/collection?cIds=%s");
        // cId comes from the last detail load or collect reply; if neither set it, the query reads
        // cIds=null.
        String urls = String.format(url, cId);
        getMethod(urls, 3, "RentDetailActivity", "dele", true);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        // Every reply is parsed as DetailEntity whatever its tag, so the collect and delete
        // replies must fit that shape too.
        DetailEntity entity = GsonUtils.parseJson(jsonObject.toString(), DetailEntity.class);
        if (tag.equals("detail")) {
            // Only code '0' counts as success. Any other code besides '104' and '102' is ignored
            // and shows no message.
            if (entity.getCode().equals("0")) {
                DetailData data = entity.getData();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = data;
                // The view update runs through handler rather than inline. handler was built with
                // the no-argument constructor on the thread that created this activity, so its
                // messages run on that thread's looper.
                handler.sendMessage(msg);
            } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
                // commit writes synchronously, so the cleared login data is saved before
                // LoginActivity is started.
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                ToastUtil.setShortToast(this, "登录超时请重新登录");
                IntentUtil.startActivity(this, LoginActivity.class);
            }
        } else if (tag.equals("dele")) {
            if (entity.getCode().equals("0")) {
                ToastUtil.setShortToast(this, "取消收藏成功");
                collection_btn.setChecked(false);
            } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                ToastUtil.setShortToast(this, "登录超时请重新登录");
                IntentUtil.startActivity(this, LoginActivity.class);
            }
        } else if (tag.equals("collect")) {
            if (entity.getCode().equals("0")) {
                DetailData data = entity.getData();
                // Storing the new cId here is what lets a later tap on collection_btn delete this
                // favourite.
                cId = data.getcId();
                ToastUtil.setShortToast(this, "收藏成功");
                collection_btn.setChecked(true);
            } else if (entity.getCode().equals("104") || entity.getCode().equals("102")) {
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                ToastUtil.setShortToast(this, "登录超时请重新登录");
                IntentUtil.startActivity(this, LoginActivity.class);
            }
        }
    }

    private FacilityAdapter adapter;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    DetailData data = (DetailData) msg.obj;
                    detail_title_tv.setText(data.getTitle());
                    detail_money_tv.setText(data.getMoney());
                    detail_time_tv.setText("发布时间：" + data.getTime());
                    // rentType '1' hides the two sharing rows and '2' shows them. Any other value
                    // leaves detail_type_tv and the rows' visibility as the layout set them.
                    if (data.getRentType().equals("1")) {
                        detail_type_tv.setText("整租");
                        linear_detail_limit.setVisibility(View.GONE);
                        linear_detail_rent.setVisibility(View.GONE);
                    } else if (data.getRentType().equals("2")) {
                        detail_type_tv.setText("合租");
                        linear_detail_limit.setVisibility(View.VISIBLE);
                        linear_detail_rent.setVisibility(View.VISIBLE);
                        // An empty sexLimit leaves detail_limit_tv unchanged. Otherwise '2' and
                        // '1' pick their own labels, and every other value falls to the third
                        // label, so '0' and '3' show the same text.
                        if (!data.getSexLimit().equals("")) {
                            if (data.getSexLimit().equals("2")) {
                                detail_limit_tv.setText("不限男女");
                            } else if (data.getSexLimit().equals("1")) {
                                detail_limit_tv.setText("限男");
                            } else {
                                detail_limit_tv.setText("限女");
                            }
                        }
                        // joinType uses the same scheme: '1', '2' and any other non-empty value
                        // select the three room labels, and an empty value leaves detail_rent_tv
                        // unchanged.
                        if (!data.getJoinType().equals("")) {
                            if (data.getJoinType().equals("1")) {
                                detail_rent_tv.setText("主卧");
                            } else if (data.getJoinType().equals("2")) {
                                detail_rent_tv.setText("次卧");
                            } else {
                                detail_rent_tv.setText("床位");
                            }
                        }
                    }
                    detail_room_tv.setText(data.getHouseType());
                    detail_square_tv.setText(data.getSquare() + "㎡");
                    detail_floor_tv.setText(data.getTier());
                    // Area and street are joined with no separator between them.
                    detail_address_tv.setText(data.getArea() + data.getStreet());
                    detail_desc_tv.setText(data.getRemark());
                    detail_username_tv.setText(data.getContactPerson());
                    contactNum = data.getContactNum();
                    detail_phone_tv.setText(data.getContactNum());
                    // Each load builds a new FacilityAdapter, which replaces any earlier one.
                    adapter = new FacilityAdapter(RentDetailActivity.this, data.getFacility());
                    detail_gridView.setAdapter(adapter);
                    // setViewPager receives the whole DetailData because its page listener reads
                    // the photo count later.
                    setViewPager(data);
                    cId = data.getcId();
                    // A null cId marks the listing as not collected; any non-null value, even an
                    // empty one, marks it collected.
                    if (cId == null) {
                        IsCollected = false;
                        collection_btn.setChecked(false);
                    } else {
                        IsCollected = true;
                        collection_btn.setChecked(true);
                    }
                    break;
            }
        }
    };
    private ArrayList<View> list_view;
    private MyPageAdapter adPage;

    /**
     * Builds one pager page per photo, or a single page when the list is empty, so the adapter
     * never has zero pages. Pages are as wide as the screen and half as tall: a screen 1080 pixels
     * wide gives 1080×540.
     */
    protected void setViewPager(final DetailData data) {
        //得到的屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = width / 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(width, height);
        list_view = new ArrayList<View>();
        if (data.getPhotos().size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.image_page, null);
            NetworkImageView imageView = (NetworkImageView) view.findViewById(R.id.image_page_img);
            // With no photos, setErrViews receives the API base address as the only page's image
            // URL.
            ImageToolUtil.setErrViews(this, imageView, "http://api.rental.example:6062/SMART-OSS/api");
            // The empty-list page uses the RelativeLayout params and photo pages use the
            // LinearLayout params; both are width by width/2.
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            list_view.add(view);
        } else {
            for (int i = 0; i < data.getPhotos().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.image_page, null);
                NetworkImageView imageView = (NetworkImageView) view.findViewById(R.id.image_page_img);
                // Each URL is photoBase followed directly by the photo name, so photoBase must end
                // with its own separator: base ".../img/" and name "a.jpg" give ".../img/a.jpg".
                String url = String.format("%s%s", data.getPhotoBase(), data.getPhotos().get(i));
                ImageToolUtil.setErrViews(this, imageView, url);
                imageView.setLayoutParams(linear_params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                list_view.add(view);
            }
        }
        // With no photos the counter reads "0/0" even though one page is shown.
        detail_count_tv.setText("0/" + data.getPhotos().size());
        adPage = new MyPageAdapter(list_view);
        detail_viewpager.setAdapter(adPage);
        detail_viewpager.setLayoutParams(params);//通过代码设置viewpager 使用parentview的layoutParams
        //设置事件监听
        detail_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {//position 页面下标
                // i is the 0-based page index, so three photos show 0/3 through 2/3.
                detail_count_tv.setText(i + "/" + data.getPhotos().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Serves the prepared views directly as pager pages, so the key object for each page is the
     * view itself.
     */
    class MyPageAdapter extends PagerAdapter {
        private List<View> list_view;

        public MyPageAdapter(List<View> list_view) {
            this.list_view = list_view;
        }

        @Override
        public int getCount() {
            return list_view.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // An identity check is enough because instantiateItem returns the same view it adds.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Position is always below getCount, which equals the list size, so the modulo leaves
            // it unchanged. setViewPager always supplies at least one view, so the modulo never
            // divides by zero.
            container.addView(list_view.get(position % list_view.size()));
            return list_view.get(position % list_view.size());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, so the view can be added again
            // when the page comes back into range.
            container.removeView(list_view.get(position % list_view.size()));
        }
    }
}
