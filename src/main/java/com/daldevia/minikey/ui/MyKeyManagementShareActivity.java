/*
 * Fetches a temporary door password, shows it as text and as a QR code, and lets the user share it
 * through a message screen or the WxUnit helper as text or as an image. On creation it asks for
 * the latest password under the type "new_pwd", and the get button asks for a new one under "pwd".
 * Both replies pass through setPassWordValidPeriod, which stores the password in preferences and
 * switches the view between its valid and expired states. Share actions compare the reply's
 * END_TIME with the current time in seconds before going on. A broadcast with the screen's own
 * action string posts a share record. The receiver and the QR bitmap are released in onDestroy.
 */
package com.daldevia.minikey.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.alnevex.pay.WxUnit;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.AddressAdapter;
import com.daldevia.minikey.databinding.ActivityConvenienceInformationBinding;
import com.daldevia.minikey.dialog.ShareTypeDialog;
import com.daldevia.minikey.entity.FloorEntity;
import com.daldevia.minikey.entity.GetPassWordEntity;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.util.CustomPopWindow;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.util.ZxingUtils;
import com.daldevia.minikey.widget.ZxingBitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MyKeyManagementShareActivity extends BaseActivity implements View.OnClickListener, ShareTypeDialog.OnClickShareTypeListener {

    private ActivityConvenienceInformationBinding dataBinding;
    private CustomPopWindow pop;

    AddressAdapter adapter;
    ArrayList<String> address = new ArrayList<>();
    String selectAddress = "";
    public int position = 0;
    public ArrayList<FloorEntity.DateBean> listsentity;
    /**
     * Holds the last parsed password reply. The share clicks read its END_TIME only after the
     * masked-text check passes.
     */
    private GetPassWordEntity entity;
    private Handler handler;

    /**
     * Built from the password in setPassWordValidPeriod. It is shared as an image, enlarged on
     * tap, and recycled in onDestroy.
     */
    Bitmap zxingBitmap;
    private ShareTypeDialog shareTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_convenience_information);
        initView();
        // Runs after initView, so the views and the receiver are ready before any reply arrives.
        getDatas();
    }

    private void getDatas() {
        // The request is sent only when a community id is stored. Otherwise the screen stays in
        // its layout's initial state.
        if (SharePreferenceUtil.getCommunityEid(this) != null) {
            String url = ImageToolUtil.getStringUrl("http://wx.doorkey.example:6062/SMART-OSS/api", "/door/pwd/latest").replace("wx.doorkey.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
            getMethod(url, Request.Method.GET, "MyKeyManagementShareActivity", "new_pwd", true);
        }
    }

    private void initView() {
        dataBinding.top.backBtn.setOnClickListener(this);
        dataBinding.linearLayoutMessage.setOnClickListener(this);
        dataBinding.top.textviewRight.setOnClickListener(this);
        dataBinding.top.textviewRight.setVisibility(View.VISIBLE);
        dataBinding.top.textviewRight.setText("记录");
        dataBinding.linearLayoutWeixin.setOnClickListener(this);
        dataBinding.getPwdBtn.setOnClickListener(this);
        dataBinding.qrcodeImg.setOnClickListener(this);
        dataBinding.top.topTitleTv.setText(getResources().getString(R.string.key_share));
        dataBinding.tvAddress.setText(UserGlobalMinikey.getInstance().propertyName);
        // Listens only for MYKEYMANAGEMENTSHAREACTIVITY. onDestroy unregisters it, which pairs
        // with this registration.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(MYKEYMANAGEMENTSHAREACTIVITY);
        registerReceiver(myNetReceiver, myIntentFilter);
    }

    /**
     * As a field initializer, this is set when the object is built, so it already has its value
     * when initView registers the filter.
     */
    String MYKEYMANAGEMENTSHAREACTIVITY = "MY_KEY_MANAGEMENT_SHARE_ACTIVITY";
    private BroadcastReceiver myNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(MYKEYMANAGEMENTSHAREACTIVITY)) {
                getDatass();
            }
        }
    };

    /**
     * Posts a share record carrying "0", the stored share password and a channel label. Its type
     * "addShaareRecord" matches no branch in requestSuccess, so that reply is only logged.
     */
    private void getDatass() {
        String url = ImageToolUtil.getStringUrl("http://wx.doorkey.example:6062/SMART-OSS/api", "/door/pwd/share").replace("wx.doorkey.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        String Token = SharePreferenceUtil.getPhone(this);
        Map<String, String> params = MapUtil.addShaareRecord("0", SharePreferenceUtil.getSharePassword(this), "微信好友");
        postChange(url, params, Token, Request.Method.POST, "MyKeyManagementShareActivity", "addShaareRecord", true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.get_pwd_btn:
                // Sends an empty parameter map; the reply comes back under "pwd" and goes through
                // setPassWordValidPeriod.
                String url = ImageToolUtil.getStringUrl("http://wx.doorkey.example:6062/SMART-OSS/api", "/door/pwd").replace("wx.doorkey.example:6062", SharePreferenceUtil.getdefaultServerIp(MyKeyManagementShareActivity.this));
                String Token = SharePreferenceUtil.getPhone(this);
                Map<String, String> maps = new HashMap<>();
                postChange(url, maps, Token, Request.Method.POST, "MyKeyManagementShareActivity", "pwd", true);
                break;
            case R.id.textview_Right:
                Intent intent = new Intent(MyKeyManagementShareActivity.this, ShareRecordActivity.class);
                intent.putExtra("bid", SharePreferenceUtil.getCommunityEid(this));
                startActivity(intent);
                break;
            case R.id.linearLayout_message:
                // Six asterisks in the password view mean no password has been shown yet, so
                // sharing stops here.
                if (dataBinding.textPassword.getText().toString().equals("******")) {
                    ToastUtil.setShortToast(MyKeyManagementShareActivity.this, "请先获取分享密码");
                    return;
                }
                // END_TIME is in seconds, so it is compared with milliseconds divided by 1000. For
                // example, at 1,500,000 ms the current time is 1500 s: an END_TIME of "1600" opens
                // the message screen, and "1400" shows the expired toast.
                if (Long.valueOf(entity.getData().getEND_TIME()) > System.currentTimeMillis() / 1000) {
                    Intent intent1 = new Intent(this, ShareMessageActivity.class);
                    intent1.putExtra("bid", SharePreferenceUtil.getCommunityEid(this));
                    intent1.putExtra("name", SharePreferenceUtil.getdefaultName(this));
                    // The password is read from preferences, where the last successful reply
                    // stored it.
                    intent1.putExtra("pwd", SharePreferenceUtil.getSharePassword(this));
                    startActivity(intent1);
                } else {
                    ToastUtil.setShortToast(MyKeyManagementShareActivity.this, "密码有效期已过，请重新获取密码");
                }

                break;
            case R.id.linearLayout_weixin:
                if (dataBinding.textPassword.getText().toString().equals("******")) {
                    ToastUtil.setShortToast(MyKeyManagementShareActivity.this, "请先获取分享密码");
                    return;
                }
                // A failed END_TIME parse or missing data here only prints the exception message,
                // and no dialog opens.
                try {
                    if (Long.valueOf(entity.getData().getEND_TIME()) > System.currentTimeMillis() / 1000) {
                        shareTypeDialog = new ShareTypeDialog(MyKeyManagementShareActivity.this);
                        shareTypeDialog.setCancelable(true);
                        shareTypeDialog.setCanceledOnTouchOutside(true);
                        shareTypeDialog.setOnClickShareTypeListener(this);
                        shareTypeDialog.show();
                    } else {
                        ToastUtil.setShortToast(MyKeyManagementShareActivity.this, "密码有效期已过，请重新获取密码");
                    }
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }

                break;
            case R.id.qrcode_img:
                // Passes the current QR bitmap to the helper that shows it enlarged.
                ZxingBitmapUtils.setZxingBitmap(view, this, zxingBitmap);
        }
    }

    @Override
    public void doSharePWD() {
        WxUnit.getInstance().wxShareText(MyKeyManagementShareActivity.this, "钥匙分享", "【示例科技】主人悄悄把" + dataBinding.tvAddress.getText().toString() + "的开门密码告诉给您:" + dataBinding.textPassword.getText().toString(), 0);
        if (shareTypeDialog != null && shareTypeDialog.isShowing()) {
            shareTypeDialog.dismiss();
        }
    }

    @Override
    public void doSharePhoto() {
        WxUnit.getInstance().wxShareImage(this, "钥匙分享", zxingBitmap, 0);
        if (shareTypeDialog != null && shareTypeDialog.isShowing()) {
            shareTypeDialog.dismiss();
        }
    }

    @Override
    protected void requestSuccess(JSONObject response, String paramName) {
        super.requestSuccess(response, paramName);
        Log.e("zero", paramName);
        // The "pwd" and "new_pwd" replies are handled the same way. A code of 0 saves the password
        // and updates the view; any other code only shows the server's desc.
        if (paramName.equals("pwd")) {
            entity = GsonUtils.parseJson(response.toString(), GetPassWordEntity.class);
            if (entity.getCode() == 0) {
                SharePreferenceUtil.setSharePassword(this, entity.getData().getPWD());
                setPassWordValidPeriod(entity);
            } else {
                ToastUtil.setShortToast(MyKeyManagementShareActivity.this, entity.getDesc());
            }
        } else if (paramName.equals("new_pwd")) {
            entity = GsonUtils.parseJson(response.toString(), GetPassWordEntity.class);
            if (entity.getCode() == 0) {
                SharePreferenceUtil.setSharePassword(this, entity.getData().getPWD());
                setPassWordValidPeriod(entity);
            } else {
                ToastUtil.setShortToast(MyKeyManagementShareActivity.this, entity.getDesc());
            }
        }
    }

    /**
     * 设置密码以及密码有效期
     */
    private void setPassWordValidPeriod(GetPassWordEntity entity) {
        // STATUS "1" is the valid state: black text, a QR code and the share buttons, with the get
        // button hidden. Any other non-null STATUS shows the grey password, the failed label and
        // the get button. A null STATUS only shows the get button and hides sharing.
        if (entity.getData().getSTATUS() != null) {
            if (entity.getData().getSTATUS().equals("1")) {
                dataBinding.textPassword.setText(entity.getData().getPWD());
                dataBinding.textPassword.setTextColor(ContextCompat.getColor(MyKeyManagementShareActivity.this, R.color.black));
                dataBinding.textPasswordFailed.setVisibility(View.GONE);
                dataBinding.getPwdBtn.setVisibility(View.GONE);
                dataBinding.qrcodeImg.setVisibility(View.VISIBLE);
                dataBinding.shareLayout.setVisibility(View.VISIBLE);
                zxingBitmap = ZxingUtils.createBitmap(entity.getData().getPWD());
                dataBinding.qrcodeImg.setImageBitmap(zxingBitmap);
            } else {
                if (entity != null) {
                    if (TextUtils.isEmpty(entity.getData().getPWD())) {
                        // An empty password hides the password row but keeps its space in the
                        // layout.
                        dataBinding.linearPwd.setVisibility(View.INVISIBLE);
                    } else {
                        dataBinding.linearPwd.setVisibility(View.VISIBLE);
                    }
                }
                dataBinding.textPassword.setText(entity.getData().getPWD());
                dataBinding.textPassword.setTextColor(ContextCompat.getColor(MyKeyManagementShareActivity.this, R.color.text_light_grey));
                dataBinding.textPasswordFailed.setVisibility(View.VISIBLE);
                dataBinding.getPwdBtn.setVisibility(View.VISIBLE);
                dataBinding.qrcodeImg.setVisibility(View.GONE);
                dataBinding.shareLayout.setVisibility(View.GONE);
            }
        } else {
            dataBinding.getPwdBtn.setVisibility(View.VISIBLE);
            dataBinding.shareLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myNetReceiver is set by its field initializer, so this check passes and unregisters the
        // receiver that initView registered.
        if (myNetReceiver != null) {
            unregisterReceiver(myNetReceiver);
        }
        if(zxingBitmap!=null){
            // recycle frees the pixel memory. Setting the field to null keeps later code from
            // using a recycled bitmap.
            zxingBitmap.recycle();
            zxingBitmap = null;
        }
    }
}
