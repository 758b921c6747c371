/*
 * Lets the user pick an air-conditioner brand and then a model from lists fetched from the server,
 * and adds that model as a device on the infrared controller passed in the intent. onCreate parses
 * the controller JSON, registers the activity in the application-wide list and starts a GET. That
 * GET's reply fills the brand list and the first brand's models. Tapping a brand swaps the model
 * list, and tapping a model opens a confirm dialog whose confirm POSTs the device. On success a
 * sticky refresh event is posted and every registered activity is finished.
 */
package com.daldevia.minikey.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.KTModelAdapter;
import com.daldevia.minikey.adapter.KTNameAdapter;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectModelActivity extends BaseActivity implements View.OnClickListener, ToastDialog.OnClickToastListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.name_list_view)
    ListView name_list_view;
    @BindView(R.id.model_list_view)
    ListView model_list_view;
    /**
     * brandName holds the ch field of the brand whose models are listed, and doConfirm sends it
     * with the chosen model.
     */
    String houseId, redDevice, brandName = "";
    KTNameAdapter kTNameAdapter;
    KTModelAdapter kTModelAdapter;
    private JSONArray listAir;
    private ToastDialog toastDialog;
    /**
     * jsonRed is the parsed controller, and itemModel is the last model row tapped.
     */
    private JSONObject jsonRed, itemModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_model);
        ButterKnife.bind(this);
        try {
            houseId = getIntent().getStringExtra("house_id");
            redDevice = getIntent().getStringExtra("redDevice");
            // An empty or absent extra leaves jsonRed null, which doConfirm then reports with a
            // toast instead of posting.
            if (!TextUtils.isEmpty(redDevice)) {
                // Malformed JSON throws here and skips the rest of the try block, so the activity
                // is not registered and no data is requested.
                jsonRed = new JSONObject(redDevice);
            }
            // Registration matters because a successful addIrDevice reply finishes every activity
            // in this list, closing this screen along with the other registered ones.
            MinikeyApplicationInstance.addActivity(this);
            initView();
            getData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        String url = ImageToolUtil.getStringUrl("http://api.example:6062/SMART-OSS/api", "/gateway/listAirBrandModel");
        getMethod(url.replace("api.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET, "SelectModelActivity", "listAirBrandModel", true);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        try {
            if (tag.equals("listAirBrandModel")) {
                if (jsonObject.getInt("code") == 0) {
                    // optJSONArray gives null when data is absent. The name adapter is still built
                    // with it, but the model list is only set when at least one brand exists.
                    listAir = jsonObject.optJSONArray("data");
                    kTNameAdapter = new KTNameAdapter(this, listAir);
                    name_list_view.setAdapter(kTNameAdapter);
                    // The first brand's models are shown at the start, under its name.
                    if (listAir != null && listAir.length() > 0) {
                        brandName = listAir.getJSONObject(0).optString("ch");
                        kTModelAdapter = new KTModelAdapter(this, listAir.getJSONObject(0).optJSONArray("models"));
                        model_list_view.setAdapter(kTModelAdapter);
                    }
                } else {
                    ToastUtil.setShortToast(this, jsonObject.optString("desc"));
                }
            } else if (tag.equals("addIrDevice")) {
                if (jsonObject.getInt("code") == 0) {
                    EventBus.getDefault().postSticky("refresh");
                    ToastUtil.setShortToast(this, jsonObject.optString("desc"));
                    // This loop finishes every registered activity, including this one, so the
                    // whole selection flow closes once the device is added.
                    for (Activity activity : MinikeyApplicationInstance.getList()) {
                        activity.finish();
                    }
                } else {
                    ToastUtil.setShortToast(this, jsonObject.optString("desc"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        top_title_tv.setText("选择型号");
        back_btn.setOnClickListener(this);
        name_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The tapped position indexes listAir directly, so the name list's rows must
                    // stay in listAir order.
                    kTNameAdapter.setIndex(position);
                    brandName = kTNameAdapter.getItem(position).optString("ch");
                    kTModelAdapter.setData(listAir.getJSONObject(position).optJSONArray("models"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        model_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // itemModel is kept for doConfirm, which reads its number and type once the user
                // confirms.
                itemModel = kTModelAdapter.getItem(position);
                toastDialog = new ToastDialog(SelectModelActivity.this, "确认选择该型号设备", itemModel.optString("type"), "确认", "取消");
                toastDialog.setOnClickToastListener(SelectModelActivity.this);
                toastDialog.show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void doConfirm() {
        // toastDialog is null after doCancel, so a confirm that arrives after a cancel does
        // nothing.
        if (toastDialog != null) {
            if (jsonRed == null) {
                ToastUtil.setShortToast(SelectModelActivity.this, "请选择红外控制器");
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("subType", "空调");
                jsonObject.put("brandName", brandName);
                jsonObject.put("id", jsonRed.optString("id"));
                // mCodeGroupIndex takes the model's number field and typeName its type. Together
                // with the controller id they describe the device to add.
                jsonObject.put("mCodeGroupIndex", itemModel.optString("number"));
                jsonObject.put("typeName", itemModel.optString("type"));
                // GG_ID is sent only when the controller JSON carries a non-empty value.
                if (!TextUtils.isEmpty(jsonRed.optString("GG_ID")))
                    jsonObject.put("GG_ID", jsonRed.optString("GG_ID"));
                String url = String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/gateway/irDevice");
                // The reply returns under tag addIrDevice and is handled in requestSuccess.
                postChange(url.replace("api.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), jsonObject, SharePreferenceUtil.getPhone(this), Request.Method.POST, "SelectModelActivity", "addIrDevice", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void doCancel() {
        if (toastDialog != null) {
            toastDialog.dismiss();
            // Clearing the field makes doConfirm do nothing until another model is tapped and a
            // new dialog is created.
            toastDialog = null;
        }
    }
}
