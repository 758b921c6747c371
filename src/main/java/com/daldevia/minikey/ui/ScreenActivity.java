/*
 * Lists a house's scenes and lets the user toggle, edit, add or delete them. onResume fetches the
 * list through getMethod. requestSuccess then picks a branch by the tag string sent with each
 * request: "getScreenData" fills the adapter, while "setOpenClose" and "deleteScreen" show the
 * server's desc and, on code 0, fetch the list again. The houseId and ALL_DEVICE extras received
 * in onCreate are passed on to AddScreenActivity for both adding and editing. Clicks on a row's
 * toggle image arrive in onClick, with that row's scene JSON stored as the view's tag.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.ScreenAdapter;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.screen_list_view)
    ListView screen_list_view;
    @BindView(R.id.no_screen_layout)
    LinearLayout no_screen_layout;

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.textview_Right)
    TextView textview_Right;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    /**
     * Created in initView during onCreate, so it exists before any response can reach
     * requestSuccess.
     */
    ScreenAdapter screenAdapter;

    /**
     * Read from the launching intent and may be null; ALL_DEVICE is passed on only when present,
     * while houseId is always put as an extra.
     */
    String houseId;
String ALL_DEVICE;
    private ToastDialog toastDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("houseId");
        ALL_DEVICE = getIntent().getStringExtra("ALL_DEVICE");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from AddScreenActivity,
        // which is started without waiting for a result.
        getScreenData();
    }

    private void getScreenData() {
        String requestUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", "/gateway/sencesDevices");
        // The placeholder host and port in the template are replaced by the server address stored
        // in preferences, so one template serves any configured server.
        requestUrl = requestUrl.replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(ScreenActivity.this));
        // The tag "getScreenData" comes back to requestSuccess and selects the branch that fills
        // the list.
        getMethod(requestUrl, Request.Method.GET, "ScreenActivity", "getScreenData",false);
    }

    @Override
    protected void requestSuccess(org.json.JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        try {
            Log.e("zero","ScreenActivity"+jsonObject.toString());
            if (tag.equals("getScreenData")) {
                if (jsonObject.getInt("code") == 0) {
                    /**
                     * 场景数据
                     */
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (jsonArray != null) {
                        for (int a = 0; a < jsonArray.length(); a++) {
                            // Entries whose GS_ID is "ALL" are removed from the array before it
                            // reaches the adapter.
                            if (!TextUtils.isEmpty(jsonArray.getJSONObject(a).optString("GS_ID")) && jsonArray.getJSONObject(a).optString("GS_ID").equals("ALL")) {
                                jsonArray.remove(a);
                            }
                        }
                        // An array that ends up empty after this removal shows the empty-state
                        // layout, just as a missing "data" array does.
                        if(jsonArray.length()==0){
                            no_screen_layout.setVisibility(View.VISIBLE);
                        }else {
                            no_screen_layout.setVisibility(View.GONE);
                        }
                        screenAdapter.setData(jsonArray);
                    } else {
                        /**
                         * 未添加
                         */
                        no_screen_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a non-zero code the empty-state layout is shown along with the server's
                    // desc message, and the adapter is not given new data.
                    no_screen_layout.setVisibility(View.VISIBLE);
                    ToastUtil.setShortToast(ScreenActivity.this, jsonObject.getString("desc"));
                }
            } else if (tag.equals("setOpenClose")) {
                /**
                 * 场景开关
                 */
                if(jsonObject.getInt("code")==0){
                    // After a successful toggle the whole list is fetched again, so each row shows
                    // the server's new ON_OFF state.
                    getScreenData();
                    ToastUtil.setShortToast(ScreenActivity.this, jsonObject.getString("desc"));
                }else {
                    /**
                     * 操作失败
                     */
                    ToastUtil.setShortToast(ScreenActivity.this, jsonObject.getString("desc"));
                }
            }else if (tag.equals("deleteScreen")){
                /**
                 * 删除
                 */
                if(jsonObject.getInt("code")==0){
                    getScreenData();
                    ToastUtil.setShortToast(ScreenActivity.this, jsonObject.getString("desc"));
                }else {
                    /**
                     * 删除失败
                     */
                    ToastUtil.setShortToast(ScreenActivity.this, jsonObject.getString("desc"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        top_title_tv.setText("智能场景");
        textview_Right.setText("添加");
        textview_Right.setTextColor(Color.parseColor("#2fa7ff"));
        textview_Right.setVisibility(View.VISIBLE);

        back_btn.setOnClickListener(this);
        textview_Right.setOnClickListener(this);
        screenAdapter = new ScreenAdapter(this);
        screen_list_view.setAdapter(screenAdapter);
        // A long press on a row with a non-empty GS_ID asks for confirmation before deleting.
        // Returning true consumes the press even when no dialog is shown, so the ordinary item
        // click does not also fire.
        screen_list_view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                final String GS_ID = screenAdapter.getItem(i).optString("GS_ID");
                if (!TextUtils.isEmpty(GS_ID)) {
                    // The dialog is kept in a field so the listener callbacks can dismiss it; each
                    // long press replaces it with a new one.
                    toastDialog = new ToastDialog(ScreenActivity.this, "确认删除该场景么？", "", "确定", "取消");
                    toastDialog.setOnClickToastListener(new ToastDialog.OnClickToastListener() {
                        @Override
                        public void doConfirm() {
                            deleteScreen(GS_ID);
                            toastDialog.dismiss();
                        }

                        @Override
                        public void doCancel() {
                            toastDialog.dismiss();
                        }
                    });
                    toastDialog.show();
                }
                return true;
            }
        });
        // A short tap opens AddScreenActivity in edit mode, passing the row's JSON as the
        // "itemData" string plus type "edit"; the add button in onClick sends the same extras
        // without those two.
        screen_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Intent  intent= new Intent(ScreenActivity.this, AddScreenActivity.class);
                    if(ALL_DEVICE!=null){
                        intent.putExtra("ALL_DEVICE", ALL_DEVICE);
                    }
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("itemData", screenAdapter.getItem(i).toString());
                    intent.putExtra("type","edit");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除场景
     */
    private void deleteScreen(String GS_ID) {
        // The query string carries GS_ID; the host is then swapped as in getScreenData, and the
        // "deleteScreen" tag routes the reply in requestSuccess.
        String requestUrl = String.format("%s%s%s", "http://server.example:6062/SMART-OSS/api", "/gateway/sence", "?GS_ID=" + GS_ID);
        requestUrl = requestUrl.replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(ScreenActivity.this));
        getMethod(requestUrl, Request.Method.GET, "ScreenActivity", "deleteScreen",true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.textview_Right:
                Intent  intent= new Intent(ScreenActivity.this, AddScreenActivity.class);
                if(ALL_DEVICE!=null){
                    intent.putExtra("ALL_DEVICE", ALL_DEVICE);
                }
                intent.putExtra("houseId", houseId);
                startActivity(intent);
                break;
            // Handles clicks from a row's toggle image, whose tag holds that row's scene
            // JSONObject.
            case R.id.screen_item_checkBox:
                JSONObject tag = (JSONObject) ((ImageView) v).getTag();
                String groupID=tag.optString("GS_ID");

                // Requests the opposite state: ON_OFF 0, or a missing key since optInt then
                // returns 0, sends 1; any other value sends 0.
                if(tag.optInt("ON_OFF")==0){
                    setOpenClose(groupID,1,houseId);
                }else {
                    setOpenClose(groupID,0,houseId);
                }
                break;
        }
    }

    private void setOpenClose(String groupID, int i, String houseId) {
        // The int is formatted as its decimal text, e.g. GS_ID=g1, i=1, houseId=h1 gives
        // ?GS_ID=g1&ON_OFF=1&HOUSE_ID=h1.
        String requestUrl = ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api", String.format("/gateway/senceOnOff?GS_ID=%s&ON_OFF=%s&HOUSE_ID=%s",groupID,i,houseId));
        requestUrl = requestUrl.replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(ScreenActivity.this));
        getMethod(requestUrl, Request.Method.GET, "ScreenActivity", "setOpenClose",false);
    }
}
