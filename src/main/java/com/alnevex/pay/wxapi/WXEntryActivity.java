/*
 * Hands each intent that WeChat sends to the SDK, which calls back onReq or onResp on this
 * activity. Payment and share answers go to the WxUnit singleton. The activity finishes after
 * every answer, after any request, and whenever the SDK does not handle the intent.
 */
package com.alnevex.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alnevex.pay.WxUnit;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调界面: WeChat opens the app's PACKAGE.wxapi.WXEntryActivity (a subclass of this one) with
 * the answer to a payment or a share, which goes on to WxUnit; then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxUnit.getInstance().getWxAppid());
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in line with the answer now being handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other type are dropped, but the screen still closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxUnit.getInstance().PayResult(resp);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            WxUnit.getInstance().ShareResult(resp);
        }
        finish();
    }
}
