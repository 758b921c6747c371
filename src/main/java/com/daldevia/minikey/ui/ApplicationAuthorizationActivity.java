/*
 * Lists the owners and authorized users of one house and lets the user add, edit or delete them.
 * initDate reads the house and village ids from the intent and fetches the list under the tag
 * "myproper". requestSuccess parses every response into ApplicationAuthorizationEntity. It then
 * either refills the shared list or, after a successful action, clears the list and fetches again.
 * Row callbacks from the adapter open CertifyActivity to edit an entry or post a delete, and the
 * add button opens CertifyActivity to add one. Result codes 2 or 3 from that screen trigger a
 * reload.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.MyAuthorizationAdapter;
import com.daldevia.minikey.entity.ApplicationAuthorizationEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的申请授权
 */
public class ApplicationAuthorizationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.textview_Right)
    TextView textviewRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.linear_no_data)
    LinearLayout no_date;
    /**
     * Built over list, so rows change by mutating that same list and then calling
     * notifyDataSetChanged.
     */
    private MyAuthorizationAdapter adapter;
    /**
     * Entries from the last "myproper" response, or null when the response had no data.
     */
    private List<ApplicationAuthorizationEntity.DataBean> date;
    /**
     * Holds the delete URL; like the list query, the placeholder host here is replaced with
     * the stored server address.
     */
    String reqUrl;
    private String vil_id;
    private String house_id;
    /**
     * The list instance handed to the adapter. It is cleared and refilled but never reassigned
     * after initView.
     */
    private ArrayList<ApplicationAuthorizationEntity.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auth);
        ButterKnife.bind(this);
        initView();
        initDate();
    }

    private void initDate() {
        Intent intent = getIntent();
        // The ids are read from the intent again on each reload, so they stay the ones the screen
        // was started with.
        house_id = intent.getStringExtra("HOUSE_ID");
        vil_id = intent.getStringExtra("VIL_ID");
        String url = ImageToolUtil.getStringUrl("http://smart-server.example:6062/SMART-OSS/api", "/owner/listByHouseId?HOUSE_ID=" + house_id);
        url = url.replace("smart-server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        getMethod(url, Request.Method.GET, "MyPropertyActivity", "myproper", true);
    }

    private void initView() {
        top_title_tv.setText(getResources().getString(R.string.user_authorization));
        textviewRight.setText(getResources().getString(R.string.add_name));
        back_btn.setOnClickListener(this);
        textviewRight.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new MyAuthorizationAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setonClickListener(new MyAuthorizationAdapter.OnClickListener() {
            @Override
            public void OnListener(int position, int type) {
                switch (type) {
                    case 1:
                        Intent intent1 = new Intent(ApplicationAuthorizationActivity.this, CertifyActivity.class);
                        // The value "3" asks CertifyActivity to edit the row's entry, and the add
                        // button passes "2". Both use request code 2 and return through
                        // onActivityResult.
                        intent1.putExtra("ApplicationAuthorizationActivity", "3");
                        intent1.putExtra("telephone", list.get(position).getPHONE());
                        intent1.putExtra("AUTH_TYPE", list.get(position).getAUTH_TYPE() + "");
                        intent1.putExtra("name", list.get(position).getNICKNAME());
                        intent1.putExtra("OH_ID", list.get(position).getOH_ID());
                        intent1.putExtra("VIL_ID", vil_id);
                        intent1.putExtra("HOUSE_ID", house_id);
                        intent1.putExtra("position", position + "");
                        startActivityForResult(intent1, 2);
                        break;
                    case 2:
                        reqUrl = ImageToolUtil.getStringUrl("http://smart-server.example:6062/SMART-OSS/api", "/owner/delete");
                        reqUrl = reqUrl.replace("smart-server.example:6062", SharePreferenceUtil.getdefaultServerIp(ApplicationAuthorizationActivity.this));
                        // The delete body is built from the row's OH_ID. The reply, tagged
                        // "ownerDelete", reloads the list on success.
                        postChange(reqUrl, MapUtil.ownerDelete(list.get(position).getOH_ID()), SharePreferenceUtil.getPhone(ApplicationAuthorizationActivity.this), Request.Method.POST, "ApplicationAuthorizationActivity", "ownerDelete", false);
                        break;
                }

            }
        });
    }

    @Override
    protected void requestSuccess(JSONObject response, String tag) {
        super.requestSuccess(response, tag);
        Log.e("com.ldhl.minikey", response.toString());
        // Every response is parsed into the same entity type whatever its tag, so getCode serves
        // action replies as well as list loads.
        ApplicationAuthorizationEntity applicationAuthorizationEntity = GsonUtils.parseJson(response.toString(), ApplicationAuthorizationEntity.class);
        // Each action tag clears the list and reloads on code 0. A non-zero code leaves the
        // current rows unchanged.
        if (tag.equals("agree")) {
            if (applicationAuthorizationEntity.getCode() == 0) {
                list.clear();
                initDate();
            }
        } else if (tag.equals("refruse")) {
            if (applicationAuthorizationEntity.getCode() == 0) {
                list.clear();
                initDate();
            }
        } else if (tag.equals("myproper")) {
            // A response without data or its list is treated as having no entries.
            date = applicationAuthorizationEntity.data != null ? applicationAuthorizationEntity.data.getList() : null;
            // A failed call or an empty list clears the old entries and shows the no-data view.
            if (applicationAuthorizationEntity.getCode() == 0 && date != null && !date.isEmpty()) {
                no_date.setVisibility(View.GONE);
                if (list.size() > 0) {
                    list.clear();
                }
                list.addAll(applicationAuthorizationEntity.data.getList());
                // The house's AUTH_TYPE goes to the adapter and also controls the add button. In
                // this branch only "0" makes the button visible.
                adapter.setLinearLayout(applicationAuthorizationEntity.data.getAUTH_TYPE());
                if (applicationAuthorizationEntity.data.getAUTH_TYPE().equals("0")){
                    textviewRight.setVisibility(View.VISIBLE);
                }else {
                    textviewRight.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
            } else {
                list.clear();
                adapter.notifyDataSetChanged();
                no_date.setVisibility(View.VISIBLE);
            }
        } else if (tag.equals("ownerDelete")) {
            if (applicationAuthorizationEntity.getCode() == 0) {
                list.clear();
                initDate();
            }
        } else if (tag.equals("cancel")) {
            if (applicationAuthorizationEntity.getCode() == 0) {
                list.clear();
                initDate();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.textview_Right:
                Intent intent = new Intent(ApplicationAuthorizationActivity.this, CertifyActivity.class);
                intent.putExtra("ApplicationAuthorizationActivity", "2");
                intent.putExtra("VIL_ID", vil_id);
                intent.putExtra("HOUSE_ID", house_id);
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on result code 2 or 3 without checking requestCode, so any child screen that
        // returns those codes refreshes the list.
        if (resultCode == 2 || resultCode == 3) {
            initDate();
        }
    }
}
