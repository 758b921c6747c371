/*
 * Shows the convenience-service types for system 1 in a list. onCreateView binds the views, hides
 * the title and requests the types, and setUserVisibleHint requests them again whenever the page
 * becomes visible. getData builds the URL, puts in the saved server address and sends a GET
 * through the base class. The success callback then parses the reply and puts a fresh adapter on
 * the list.
 */
package com.daldevia.minikey.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseFragment;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.ConvenienceAdapter;
import com.daldevia.minikey.entity.TypeEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.List;

import org.json.JSONObject;

public class Fragment5 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.convenience_list_view)
    ListView convenience_list_view;
    /**
     * Replaced, not updated, on each successful reply.
     */
    ConvenienceAdapter adapter;
    private List<TypeEntity.DataBean.TypesBean> types;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_5, container, false);
        // Must run before initView, which reaches top_title_tv through the bound field.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The text is still set below, so showing this view again would reveal the title without
        // another lookup.
        top_title_tv.setVisibility(View.GONE);
        top_title_tv.setText(getResources().getString(R.string.con_info));

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a switch to visible triggers a fetch; hiding the page does nothing.
        if (isVisibleToUser) {
            getData();
        }
    }

    private void getData() {
        // The placeholder host is swapped for the server address stored in the preferences
        String url = ImageToolUtil.getStringUrl("http://door-server.example:6062/SMART-OSS/api", "/convenience/type?system=1");
        url = url.replace("door-server.example:6062",SharePreferenceUtil.getdefaultServerIp(getActivity()));
        getMethod(url, Request.Method.GET, "ConvenienceActivity", "type", true);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String requestTag) {
        super.requestSuccess(jsonObject, requestTag);
        TypeEntity typeEntity = GsonUtils.parseJson(jsonObject.toString(), TypeEntity.class);
        // Any non-zero code leaves the current list and adapter as they were.
        if (typeEntity.getCode() == 0) {
            types = typeEntity.getData().getTypes();
            adapter = new ConvenienceAdapter(getActivity(), types);
            convenience_list_view.setAdapter(adapter);
        }
    }
}
