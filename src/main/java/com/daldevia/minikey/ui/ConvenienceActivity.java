/*
 * Lists the convenience-service types. onCreate sets the title and back button, then requests the
 * type list from the server. requestSuccess parses the response into TypeEntity. Code 0 puts the
 * types into a new ConvenienceAdapter on the list view, and codes 104 or 102 clear the saved
 * preferences, open login and finish this screen; other codes leave the list as it is.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.ConvenienceAdapter;
import com.daldevia.minikey.entity.TypeEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 便民服务
 */
public class ConvenienceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.convenience_list_view)
    ListView convenience_list_view;

    ConvenienceAdapter adapter;
    /**
     * Replaced whenever a successful response arrives; the adapter is built on this list.
     */
    private List<TypeEntity.DataBean.TypesBean> types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void getData() {
        String url = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/convenience/type?system=1");
        // There are no format arguments here, so the URL only has its placeholder host and port
        // swapped for the server address saved in preferences.
        url = url.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        getMethod(url, Request.Method.GET, "ConvenienceActivity", "type", true);
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.con_info));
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
        TypeEntity data = GsonUtils.parseJson(result.toString(), TypeEntity.class);
        // Unlike the detail and list screens, this response model exposes the code as a number, so
        // it is compared with == rather than equals.
        if (data.getCode() == 0) {
            types = data.getData().getTypes();
            // A new adapter is created for every successful response instead of updating the old
            // one.
            adapter = new ConvenienceAdapter(this, types);
            convenience_list_view.setAdapter(adapter);
        } else if (data.getCode() == 104 || data.getCode() == 102) {
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this, LoginActivity.class);
            finish();
        }
    }
}
