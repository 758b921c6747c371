/*
 * Shows a pull-to-refresh list of communities for one fixed addrId and returns the chosen one to
 * the caller. Plain loading goes through getData, a paged GET. Its tag, "load" or "more", tells
 * requestSuccess whether to replace or append the adapter's rows. Searching goes through
 * CommunitySearchViewModel, whose LiveData observer replaces the rows. In both paths the server's
 * isNext flag decides whether pull-up paging stays enabled. The fields name and pageNum are shared
 * by search, paging and requestError.
 */
package com.daldevia.minikey.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.alnevex.me.mvvm.MeVmObserver;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.CommunityListEntity;
import com.daldevia.minikey.home.property.CommunitySearchViewModel;
import com.daldevia.minikey.model.home.Community;
import com.daldevia.minikey.model.home.property.CommunitySearchSend;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChoiceCommunityActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.search_list_view)
    PullToRefreshListView search_list_view;
    @BindView(R.id.search_community_name_et)
    EditText search_community_name_et;
    @BindView(R.id.textview_Right)
    TextView textview_Right;
    ChoiceCommunityAdapter adapter;
    /**
     * The page being requested. It starts at 1, is reset to 1 by pull-down and search, raised by
     * pull-up, and lowered again by requestError.
     */
    private int pageNum = 1;
    String reqUrl;
    Handler mHandler;
    /**
     * Search filter appended to every getData URL. It stays empty until the search button sets it,
     * so the first load is unfiltered.
     */
    String name = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_community);
        ButterKnife.bind(this);
        mHandler = new Handler();
        initView();
        getData("load");
        // Search results replace the adapter's rows. When isNext is false the list only allows
        // pull-down, so no further page can be asked for.
        ViewModelProviders.of(this).get(CommunitySearchViewModel.class).getLiveData().observe(this, new MeVmObserver<Community.SearchPage>() {
            @Override
            public void onSuccess(Community.SearchPage data, String tag, int status, String message, Object extra) {
                if(data.isNext) {
                    search_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }else {
                    search_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                adapter.setData(data.communities);

            }
        });
    }

    public void getData(String flag) {
        // With pageNum 2 and an empty name, the query ends in
        // addrId=440300&pageSize=10&name=&pageNum=2. The flag, "load" or "more", is the tag that
        // requestSuccess branches on.
        reqUrl = String.format("%s%s%s%s%s%s", "http://api.example:6062/SMART-OSS/api", "/community/community?addrId=", 440300, "&pageSize=10", "&name=" + name, "&pageNum=" + pageNum);
        getMethod(reqUrl, Request.Method.GET, "CertifyActivity", flag, false);
    }

    public void initView() {
        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);
        // Both directions are allowed at first, until a reply reports that there is no next page.
        search_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        search_list_view.setOnRefreshListener(refreshListener);
        adapter = new ChoiceCommunityAdapter(this);
        search_list_view.setAdapter(adapter);
        search_list_view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the pull-to-refresh list counts its header as the first row
                position = position - 1;
                Intent intent = new Intent();
                // Example: tapping the first community reports position 1, which is read as index
                // 0 of the adapter. The id is sent back as a String, and result code 300 marks
                // this reply for the caller.
                intent.putExtra("name", adapter.getItem(position).getName());
                intent.putExtra("communityId", "" + adapter.getItem(position).getCommunityId());
                setResult(300, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.textview_Right:
                // Saving name and resetting pageNum makes later pull-ups continue the filtered
                // search from page 2, even though the search itself goes through the ViewModel and
                // not through getData.
                name = search_community_name_et.getText().toString().trim();
                pageNum = 1;
                CommunitySearchSend send = new CommunitySearchSend();
                send.addrId = 440300;
                send.name = search_community_name_et.getText().toString().trim();
                ViewModelProviders.of(this).get(CommunitySearchViewModel.class).request(send);
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject response,String tag) {
        super.requestSuccess(response, tag);
        CommunityListEntity communityListEntity = GsonUtils.parseJson(response.toString(), CommunityListEntity.class);
        // Replies with any other tag are ignored. For both tags, a non-zero code shows the
        // server's description and leaves the rows untouched.
        if (tag.equals("load")) {
            if (communityListEntity.getCode() == 0) {
                if (communityListEntity.getData().isIsNext()) {
                    search_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    search_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                adapter.setData(communityListEntity.getData().getCommunities());
            } else {
                ToastUtil.setShortToast(this, communityListEntity.getDesc());
            }
        } else if (tag.equals("more")) {
            if (communityListEntity.getCode() == 0) {
                if (communityListEntity.getData().isIsNext()) {
                    search_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    search_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                adapter.addData(communityListEntity.getData().getCommunities());
            } else {
                ToastUtil.setShortToast(this, communityListEntity.getDesc());
            }
        }
    }

    @Override
    protected void requestError(VolleyError error) {
        super.requestError(error);
        // Undoes the pull-up increment so the next pull-up asks for the same page again. For
        // example, if page 3 fails, pageNum drops to 2 and the next pull-up retries 3. The guard
        // keeps pageNum at 1 when a first-page request fails.
        if(pageNum > 1)
            pageNum--;
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Re-enables pull-up before reloading, since the previous last page may have switched
            // it off. The reply can switch it off again.
            search_list_view.setMode(PullToRefreshBase.Mode.BOTH);
            // The work runs 500 ms later on the handler created in onCreate. onRefreshComplete is
            // called right after getData returns, before any reply arrives.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    getData("load");
                    search_list_view.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Incremented before the request so that getData builds the next page's URL.
                    pageNum++;
                    getData("more");
                    search_list_view.onRefreshComplete();
                }
            }, 500);
        }
    };

    /**
     * Backs the ListView with one list of community beans. Until data arrives the list is empty
     * and getCount returns 0.
     */
    class ChoiceCommunityAdapter extends BaseAdapter {
        Context mContext;
        LayoutInflater mInflater;

        public ChoiceCommunityAdapter(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        List<CommunityListEntity.DataBean.CommunitiesBean> mCommunities = new ArrayList<>();

        public void setData(List<CommunityListEntity.DataBean.CommunitiesBean> communities) {
            // Keeps the passed list itself, so later addData calls append into the list that came
            // with the reply.
            mCommunities = communities;
            notifyDataSetChanged();
        }

        public void addData(List<CommunityListEntity.DataBean.CommunitiesBean> communities) {
            for (CommunityListEntity.DataBean.CommunitiesBean communityidentity:communities){
                mCommunities.add(communityidentity);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mCommunities.size();
        }

        @Override
        public CommunityListEntity.DataBean.CommunitiesBean getItem(int position) {
            return mCommunities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Viewholder mViewholder;
            // Rows are recycled. A row is inflated and its holder stored as the view tag only when
            // convertView is null, and otherwise the stored holder is reused.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.activity_choice_community_item, parent, false);
                mViewholder = new Viewholder(convertView);
                convertView.setTag(mViewholder);
            } else {
                mViewholder = (Viewholder) convertView.getTag();
            }
            mViewholder.community_name_tv.setText(getItem(position).getName());
            return convertView;
        }

        class Viewholder {
            @BindView(R.id.community_name_tv)
            TextView community_name_tv;

            public Viewholder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
