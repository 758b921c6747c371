/*
 * Shows a paged list of rental houses that can be filtered by area and street, by price range and
 * by room count, and opens a detail screen for a tapped row. Every list request is built by
 * getData from five shared fields: pageNum, areaName, streetName, money and houseType. Its
 * load_type tag decides in requestSuccess whether the result replaces, refills or extends the
 * list. Filter buttons set type and toggle a drop-down PopupWindow built by initAreaView; the area
 * filter first fetches street data and opens the popup only when that response arrives. Pull-down
 * and pull-up gestures restart or advance pageNum.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.AreaAdapter;
import com.daldevia.minikey.adapter.MHAdapter;
import com.daldevia.minikey.adapter.RentListAdapter;
import com.daldevia.minikey.adapter.StreetAdapter;
import com.daldevia.minikey.entity.AreaAreas;
import com.daldevia.minikey.entity.AreaEntity;
import com.daldevia.minikey.entity.CZEntity;
import com.daldevia.minikey.entity.CZHouses;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RentListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.choice_area_btn)
    LinearLayout choice_area_btn;
    @BindView(R.id.choice_area_tv)
    TextView choice_area_tv;
    @BindView(R.id.choice_area_img)
    ImageView choice_area_img;

    @BindView(R.id.choice_money_btn)
    LinearLayout choice_money_btn;
    @BindView(R.id.choice_money_tv)
    TextView choice_money_tv;
    @BindView(R.id.choice_money_img)
    ImageView choice_money_img;

    @BindView(R.id.choice_house_btn)
    LinearLayout choice_house_btn;
    @BindView(R.id.choice_house_tv)
    TextView choice_house_tv;
    @BindView(R.id.choice_house_img)
    ImageView choice_house_img;

    @BindView(R.id.rent_list_pull_view)
    PullToRefreshListView rent_list_pull_view;

    /**
     * The left list shows areas; the right list shows streets or the price or room options. Both
     * are replaced each time initAreaView inflates a new popup.
     */
    ListView popup_list1, popup_list2;

    private PopupWindow popupwindow;

    private List<AreaAreas> areas;
    private StreetAdapter strAdapter;
    private AreaAdapter adapter;
    /**
     * moneys holds the options of whichever price or room filter was opened last. streets is set
     * only when an area row is clicked.
     */
    private ArrayList<String> streets, moneys;
    private MHAdapter mhAdapter;
    private RentListAdapter rentAdapter;
    /**
     * The area button, saved here so the popup can be anchored to it once the street request
     * returns in requestSuccess.
     */
    private View view;
    /**
     * type records which filter opened the popup (area, money or house) and picks the branch in
     * initAreaView and in the popup's click handler. The two names start empty, so requests send
     * empty area and street values until a choice is made.
     */
    String type = "", areaName = "", streetName = "";
    String reqUrl;
    /**
     * Page index starting at 1. It is reset to 1 on each new filter value and on pull-down, and
     * incremented on pull-up.
     */
    private int pageNum = 1;
    private CZEntity entity;
    /**
     * Empty means no price or room filter. money holds a bare range such as 800-2000, and
     * houseType holds the URL-encoded room option.
     */
    String money = "", houseType = "";
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_list);
        ButterKnife.bind(this);
        mHandler = new Handler();
        initView();
        // The first page is requested with every filter empty.
        getData("load");
    }

    private void getData(String load_type) {
        // The query has a fixed page size of 10, and its %s slots are filled in order with page,
        // area, street, money and house type. areaName, streetName and houseType are already
        // URL-encoded when set, while money is inserted as is. For example, pageNum 2 with all
        // filters empty yields pageNum=2&area=&street=&money=&houseType=.
        reqUrl = String.format(
                ImageToolUtil
                        .getStringUrl("http://oss.example:6062/SMART-OSS/api",
                                "/rent/houseList?pageSize=10&pageNum=%s&area=%s&street=%s&money=%s&houseType=%s"),
                pageNum, areaName, streetName, money, houseType);
        // load_type is one of load, fresh or more, the same strings requestSuccess branches on to
        // replace, refill or append the list.
        getMethod(reqUrl, Request.Method.GET, "RentListActivity", load_type, true);
    }

    private void initView() {
        top_title_tv.setText(getString(R.string.rent_list));
        back_btn.setOnClickListener(this);
        choice_area_btn.setOnClickListener(this);
        choice_money_btn.setOnClickListener(this);
        choice_house_btn.setOnClickListener(this);

        // BOTH enables pull-down refresh and pull-up paging until a response reports no further
        // page.
        rent_list_pull_view.setMode(PullToRefreshBase.Mode.BOTH);
        rent_list_pull_view.setOnRefreshListener(refreshListener);
        rent_list_pull_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Intent intent = new Intent(RentListActivity.this, RentDetailActivity.class);
                // The clicked list position is reduced by one before indexing the adapter, so the
                // adapter's first house is expected at list position 1.
                intent.putExtra("rentId", rentAdapter.getItem(pos - 1).getRentId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.choice_area_btn:
                type = "area";
                this.view = v;
                // The area popup needs street data, so this only sends a request with a fixed
                // addrId under tag street. requestSuccess then opens the popup under the saved
                // button.
                reqUrl = String.format(ImageToolUtil.getStringUrl("http://oss.example:6062/SMART-OSS/api", "/city/street?addrId=%s"), 440300);
                getMethod(reqUrl, Request.Method.GET, "RentListActivity", "street", true);
                break;
            case R.id.choice_money_btn:
                type = "money";
                // Price options. The first clears the filter, and the others are cut by their
                // suffix in the popup's click handler.
                moneys = new ArrayList<String>();
                moneys.add("不限");
                moneys.add("0-800元");
                moneys.add("800-2000元");
                moneys.add("2000-3000元");
                moneys.add("3000-5000元");
                moneys.add("5000以上");
                setPopupWindow(v);
                break;
            case R.id.choice_house_btn:
                type = "house";
                // Room options reuse moneys and MHAdapter. The chosen text itself, URL-encoded,
                // becomes houseType.
                moneys = new ArrayList<String>();
                moneys.add("不限");
                moneys.add("一室");
                moneys.add("两室");
                moneys.add("三室");
                moneys.add("四室");
                moneys.add("五室");
                moneys.add("六室");
                setPopupWindow(v);
                break;
        }
    }

    private void setPopupWindow(View v) {
        // Toggles: a press while the popup is showing closes it and restores the arrows instead of
        // opening another.
        if (popupwindow != null && popupwindow.isShowing()) {
            resetImg();
            popupwindow.dismiss();
        } else {
            // initAreaView builds a fresh PopupWindow, so it must run before showAsDropDown. The
            // popup appears 1 pixel below v.
            initAreaView();
            popupwindow.showAsDropDown(v, 0, 1);
        }
    }

    private void resetImg() {
        // Puts all three arrow images back to their closed drawable; initAreaView swaps only the
        // active filter's arrow.
        choice_area_img.setBackgroundResource(R.drawable.pay_la);
        choice_money_img.setBackgroundResource(R.drawable.pay_la);
        choice_house_img.setBackgroundResource(R.drawable.pay_la);
    }

    private void initAreaView() {
        // Used at the end to size the popup to the full screen width and height.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        View menuView = getLayoutInflater().inflate(R.layout.area_popview_item, null, false);

        popup_list1 = (ListView) menuView.findViewById(R.id.popup_list1);
        popup_list2 = (ListView) menuView.findViewById(R.id.popup_list2);

        // Area mode fills both lists: areas on the left with row 0 preselected, and that area's
        // streets on the right. areaName is set to the first area right away, so it changes even
        // if no street is then chosen.
        if (type.equals("area")) {
            choice_area_img.setBackgroundResource(R.drawable.pay_shou);
            try {
                popup_list1.setVisibility(View.VISIBLE);
                adapter = new AreaAdapter(this, areas);
                popup_list1.setAdapter(adapter);
                adapter.setSelect(0);
                adapter.notifyDataSetChanged();
                // URLEncoder.encode with a charset name declares the checked
                // UnsupportedEncodingException, which is why this block sits in try/catch.
                areaName = URLEncoder.encode(adapter.getItem(0).getName(), "UTF-8");
                strAdapter = new StreetAdapter(this, areas.get(0).getStreets());
                popup_list2.setAdapter(strAdapter);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else if (type.equals("money")) {
            choice_money_img.setBackgroundResource(R.drawable.pay_shou);
            // Price and room modes show only the right-hand list.
            popup_list1.setVisibility(View.GONE);
            mhAdapter = new MHAdapter(this, moneys);
            popup_list2.setAdapter(mhAdapter);
        } else if (type.equals("house")) {
            choice_house_img.setBackgroundResource(R.drawable.pay_shou);
            popup_list1.setVisibility(View.GONE);
            mhAdapter = new MHAdapter(this, moneys);
            popup_list2.setAdapter(mhAdapter);
        }

        // Left-list clicks go to this activity's onItemClick, which swaps the street list.
        // Right-list clicks, handled below, apply the chosen value.
        popup_list1.setOnItemClickListener(this);
        popup_list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                popupwindow.dismiss();
                resetImg();
                // Any new filter value restarts paging at page 1. Each branch then reloads with
                // tag load, so the list is replaced rather than extended.
                pageNum = 1;
                try {
                    if (type.equals("area")) {
                        choice_area_tv.setText(strAdapter.getItem(position));
                        streetName = URLEncoder.encode(strAdapter.getItem(position), "UTF-8");
                        getData("load");
                    } else if (type.equals("money")) {
                        choice_money_tv.setText(mhAdapter.getItem(position));
                        // The first option clears the price filter. Otherwise the suffix is cut:
                        // an option containing 元 loses its last character, so 0-800元 becomes
                        // 0-800. Other options lose their last two characters, so 5000以上 becomes
                        // 5000.
                        if (mhAdapter.getItem(position).equals("不限")) {
                            money = "";
                        } else {
                            if (mhAdapter.getItem(position).contains("元")) {
                                money = mhAdapter.getItem(position).substring(0, mhAdapter.getItem(position).length() - 1);
                            } else {
                                money = mhAdapter.getItem(position).substring(0, mhAdapter.getItem(position).length() - 2);
                            }
                        }
                        getData("load");
                    } else if (type.equals("house")) {
                        choice_house_tv.setText(mhAdapter.getItem(position));
                        if (mhAdapter.getItem(position).equals("不限")) {
                            houseType = "";
                        } else {
                            houseType = URLEncoder.encode(mhAdapter.getItem(position), "UTF-8");
                        }
                        getData("load");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        });

        // The popup is created after its content and listeners are set up. The listeners read the
        // popupwindow field at click time, by which point it refers to this window.
        popupwindow = new PopupWindow(menuView,
                metrics.widthPixels,
                metrics.heightPixels);

    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            // Restores pull-up paging, which may have been turned off when the last page was
            // reached.
            rent_list_pull_view.setMode(PullToRefreshBase.Mode.BOTH);
            // The request is sent after a 500 ms delay on the main-thread handler.
            // onRefreshComplete then ends the spinner right after sending, not when the response
            // arrives.
            mHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            pageNum = 1;
                            getData("fresh");
                            rent_list_pull_view.onRefreshComplete();
                        }
                    }, 500);
        }

        @Override
        public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView) {

            mHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Advances to the next page; the response under tag more is appended
                            // to the current adapter.
                            pageNum = pageNum + 1;
                            getData("more");
                            rent_list_pull_view.onRefreshComplete();
                        }
                    }, 500);

        }

    };

    @Override
    protected void requestSuccess(JSONObject response, String REQUEST_TAG) {
        super.requestSuccess(response, REQUEST_TAG);
        // Response code 0 means success, while 102 and 104 show a toast and open LoginActivity.
        // Any other code leaves the screen unchanged.
        if (REQUEST_TAG.equals("street")) {
            AreaEntity ae = GsonUtils.parseJson(response.toString(), AreaEntity.class);
            if (ae.getCode().equals("0")) {
                // Stored for initAreaView; the saved area button is then passed so the popup
                // toggles open under it.
                areas = ae.getData().getAreas();
                setPopupWindow(view);
            } else if (ae.getCode().equals("102") || ae.getCode().equals("104")) {// 未登陆
                ToastUtil.setShortToast(RentListActivity.this, "登录超时,请重新登录");
                IntentUtil.startActivity(RentListActivity.this, LoginActivity.class);
            }
        } else if (REQUEST_TAG.equals("load")) {
            entity = GsonUtils.parseJson(response.toString(), CZEntity.class);
            if (entity.getCode().equals("0")) {
                List<CZHouses> houses = entity.getData().getHouses();
                // isNext decides the pull mode. With more pages both directions work; otherwise
                // only pull-down refresh is allowed, which stops further pull-up requests.
                if (entity.getData().isNext()) {
                    rent_list_pull_view.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    rent_list_pull_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                // load always builds a new adapter, discarding the rows shown before; this is the
                // tag used after each filter change.
                rentAdapter = new RentListAdapter(this, houses);
                rent_list_pull_view.setAdapter(rentAdapter);
            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {// 未登陆
                ToastUtil.setShortToast(RentListActivity.this, "登录超时,请重新登录");
                IntentUtil.startActivity(RentListActivity.this, LoginActivity.class);
            }
        } else if (REQUEST_TAG.equals("more")) {
            entity = GsonUtils.parseJson(response.toString(), CZEntity.class);
            if (entity.getCode().equals("0")) {
                List<CZHouses> houses = entity.getData().getHouses();
                if (entity.getData().isNext()) {
                    rent_list_pull_view.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    rent_list_pull_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                // "more" appends to the existing adapter, or creates it if no "load" response has
                // done so yet.
                if (rentAdapter == null) {
                    rentAdapter = new RentListAdapter(this, houses);
                    rent_list_pull_view.setAdapter(rentAdapter);
                } else {
                    rentAdapter.addData(houses);
                    rentAdapter.notifyDataSetChanged();
                }
            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {// 未登陆
                ToastUtil.setShortToast(RentListActivity.this, "登录超时,请重新登录");
                IntentUtil.startActivity(RentListActivity.this, LoginActivity.class);
            }
        } else if (REQUEST_TAG.equals("fresh")) {
            entity = GsonUtils.parseJson(response.toString(), CZEntity.class);
            if (entity.getCode().equals("0")) {
                List<CZHouses> houses = entity.getData().getHouses();
                if (entity.getData().isNext()) {
                    rent_list_pull_view.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    rent_list_pull_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                if (rentAdapter == null) {
                    rentAdapter = new RentListAdapter(this, houses);
                    rent_list_pull_view.setAdapter(rentAdapter);
                } else {
                    // fresh keeps the adapter but empties it and adds page 1, so the list shows
                    // only the newest first page.
                    rentAdapter.clearData();
                    rentAdapter.addData(houses);
                    rentAdapter.notifyDataSetChanged();
                }
            } else if (entity.getCode().equals("102") || entity.getCode().equals("104")) {// 未登陆
                ToastUtil.setShortToast(RentListActivity.this, "登录超时,请重新登录");
                IntentUtil.startActivity(RentListActivity.this, LoginActivity.class);
            }
        }
    }

    /**
     * Handles clicks in the left area list. It highlights the row, stores the area's URL-encoded
     * name as areaName and shows its streets on the right. No request is sent until a street is
     * picked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        try {
            adapter.setSelect(position);
            adapter.notifyDataSetChanged();
            areaName = URLEncoder.encode(adapter.getItem(position).getName(), "UTF-8");
            streets = adapter.getItem(position).getStreets();
            strAdapter = new StreetAdapter(this, streets);
            popup_list2.setAdapter(strAdapter);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
