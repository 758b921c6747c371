/*
 * Shows a paged list of convenience entries for the subId passed in, ten per page. onCreate issues
 * a "load" request. Pulling down schedules a "fresh" request for page 1, and pulling up schedules
 * a "more" request for the next page, each after a 500 ms delay on mHandler. requestSuccess
 * branches on that tag: "load" and "fresh" replace the list and restyle the header for the empty
 * or non-empty case, while "more" appends to the adapter. The server's next flag decides whether
 * pull-up stays enabled, and the shared pageNum field tracks which page the next request fetches.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.ConvenListItemAdapter;
import com.daldevia.minikey.entity.TypeListEntity;
import com.daldevia.minikey.entity.TypeListInfo;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 便民列表
 */
public class ConvenListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    /**
     * Header image, shown only while the list has entries.
     */
    @BindView(R.id.image_view)
    ImageView image_view;
    /**
     * Shows the total string from the last successful response.
     */
    @BindView(R.id.size)
    TextView size;

    @BindView(R.id.conven_pull_list_view)
    PullToRefreshListView conven_pull_list_view;

    /**
     * Null until the first successful response with tag load, fresh or more.
     */
    private ConvenListItemAdapter adapter;
    /**
     * Page to request next; it is 1 after a refresh and is raised by one before each pull-up
     * request.
     */
    private int pageNum = 1;


    /**
     * Placeholder shown instead of the list when a load or refresh returns no entries.
     */
    @BindView(R.id.linear_none_data)
    LinearLayout linear_none_data;
    @BindView(R.id.relative_top)
    RelativeLayout relative_top;

    /**
     * Replaced by each response, so after a pull-up it holds only the latest page.
     */
    private List<TypeListInfo> infos;
    String total;

    String subId;
    /**
     * Created in onCreate on the main thread, so posted runnables run there and can touch views.
     */
    Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conven_list);
        ButterKnife.bind(this);
        mHandler = new Handler();
        subId = getIntent().getStringExtra("subId");
        initView();
        // The first request uses page 1 and the "load" tag.
        getData("load");
    }

    private void getData(String tag) {
        String url = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/convenience/infoList?pageSize=10&pageNum=%s&subId=%s");
        // For example, pageNum 2 and subId "7" fill the query as pageSize=10&pageNum=2&subId=7;
        // then the placeholder host and port are swapped for the saved server address.
        url = String.format(url, pageNum, subId).replace("server.example:6062", SharePreferenceUtil
                .getdefaultServerIp(this));
        // requestSuccess compares its tag argument against the same strings passed here: "load",
        // "fresh" or "more".
        getMethod(url, Request.Method.GET, "ConvenListActivity", tag, true);
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.con_info_list));
        // BOTH allows pull-down and pull-up until a response reports no next page.
        conven_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        conven_pull_list_view.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject result, String tag) {
        super.requestSuccess(result, tag);
        TypeListEntity data = GsonUtils.parseJson(result.toString(), TypeListEntity.class);
        if (data.getCode().equals("0")) {
            if (tag.equals("load")) {
                total = data.getData().getTotal();
                infos = data.getData().getInfos();
                // With no next page the mode drops to PULL_FROM_START, which turns off pull-up so
                // no request is made past the last page.
                if (data.getData().isNext() == false) {
                    conven_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    conven_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // The empty case hides the list, shows the placeholder and switches the header to
                // a white bar with a black title and the back_press icon. The else branch restores
                // the translucent bar with a white title and the back_white icon over the image.
                if (infos.size() == 0) {//无数据的情况
                    linear_none_data.setVisibility(View.VISIBLE);
                    conven_pull_list_view.setVisibility(View.GONE);

                    image_view.setVisibility(View.INVISIBLE);
                    relative_top.setBackgroundColor(getResources().getColor(R.color.white));
                    top_title_tv.setTextColor(getResources().getColor(R.color.text_black));
                    back_btn.setImageResource(R.drawable.back_press);
                } else {
                    linear_none_data.setVisibility(View.GONE);
                    conven_pull_list_view.setVisibility(View.VISIBLE);

                    image_view.setVisibility(View.VISIBLE);
                    relative_top.setBackgroundColor(getResources().getColor(R.color.translucent));
                    top_title_tv.setTextColor(getResources().getColor(R.color.white));
                    back_btn.setImageResource(R.drawable.back_white);
                }
                size.setText(total);
                // The first load creates the adapter; "fresh" and "more" create it if that load
                // failed.
                adapter = new ConvenListItemAdapter(this, total, infos);
                conven_pull_list_view.setAdapter(adapter);

            } else if (tag.equals("fresh")) {
                total = data.getData().getTotal();
                infos = data.getData().getInfos();
                if (data.getData().isNext() == false) {
                    conven_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    conven_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }

                if (infos.size() == 0) {//无数据的情况
                    linear_none_data.setVisibility(View.VISIBLE);
                    conven_pull_list_view.setVisibility(View.GONE);

                    image_view.setVisibility(View.INVISIBLE);
                    relative_top.setBackgroundColor(getResources().getColor(R.color.white));
                    top_title_tv.setTextColor(getResources().getColor(R.color.text_black));
                    back_btn.setImageResource(R.drawable.back_press);
                } else {
                    linear_none_data.setVisibility(View.GONE);
                    conven_pull_list_view.setVisibility(View.VISIBLE);

                    image_view.setVisibility(View.VISIBLE);
                    relative_top.setBackgroundColor(getResources().getColor(R.color.translucent));
                    top_title_tv.setTextColor(getResources().getColor(R.color.white));
                    back_btn.setImageResource(R.drawable.back_white);
                }
                size.setText(total);
                if (adapter == null) {
                    adapter = new ConvenListItemAdapter(this, total, infos);
                    conven_pull_list_view.setAdapter(adapter);
                } else {
                    // Clearing before addData makes the refreshed page 1 replace, rather than
                    // follow, the rows already shown.
                    adapter.clearData();
                    adapter.addData(total,infos);
                    adapter.notifyDataSetChanged();
                }

            } else if (tag.equals("more")) {
                // Appending leaves the placeholder and header styling untouched, so an empty later
                // page changes only the pull mode and the stored total.
                if (data.getData().isNext() == false) {
                    conven_pull_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    conven_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                total = data.getData().getTotal();
                infos = data.getData().getInfos();
                if (adapter == null) {
                    adapter = new ConvenListItemAdapter(this, total, infos);
                    conven_pull_list_view.setAdapter(adapter);
                } else {
                    adapter.addData(total,infos);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (data.getCode().equals("104") || data.getCode().equals("102")) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
            finish();
        }
    }

    /**
     * OnRefreshListener2 gets separate callbacks for the two pull directions.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase
            .OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView) {

            // Pull-up is enabled again before the refresh, because page 1 may now be followed by
            // more pages; the response then sets the final mode.
            conven_pull_list_view.setMode(PullToRefreshBase.Mode.BOTH);
            // The request starts 500 ms after the gesture, on mHandler's main thread.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The page counter returns to 1 before the request, so later pull-ups continue
                    // from page 2.
                    pageNum = 1;
                    getData("fresh");
                    // Called right after getData returns, not from requestSuccess.
                    conven_pull_list_view.onRefreshComplete();
                }
            }, 500);

        }

        @Override
        public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView) {

            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Incremented before the request; for example, after page 1 is shown the first
                    // pull-up asks for page 2.
                    pageNum++;
                    getData("more");
                    conven_pull_list_view.onRefreshComplete();
                }
            }, 500);

        }
    };
}
