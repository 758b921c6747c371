/*
 * Wraps the WeChat open SDK as a singleton that sends payment requests built from server JSON and
 * share requests for webpages, text and images. The IWXAPI is created and registered lazily, once,
 * with the first context passed in. PayResult and ShareResult take a BaseResp, map errCode 0 to
 * success, -2 to cancel and anything else to failure, then clear their listener. Each listener
 * therefore has to be set again before every request. Payment parse errors are reported
 * asynchronously through the main looper rather than thrown.
 */
package com.alnevex.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alnevex.pay.model.ServerResponsePayReq;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信支付单例等
 */
public class WxUnit {

    /**
     * Used both to create the IWXAPI and to register the app with WeChat.
     */
    private String wxAppid = "YOUR_WX_APP_ID";
    /**
     * Null until initWxApi runs; after that the same instance is reused for every request.
     */
    private IWXAPI wxApi;

    private static WxUnit payUnit;
    /**
     * One-shot listeners: each result method clears its own after firing.
     */
    private OnWxPayResult onWxPayResult;
    private OnWxShareResult onWxShareResult;

    private WxUnit() {

    }

    public String getWxAppid() {
        return wxAppid;
    }

    public static WxUnit getInstance() {
        if (payUnit == null)
            synchronized (WxUnit.class) {
                if (payUnit == null)
                    payUnit = new WxUnit();
            }
        return payUnit;
    }

    /**
     * 微信支付接口
     */
    public void pay(Context context, String payArgument) {
        Gson gson;
        // The API must exist before isWXAppInstalled can be asked.
        initWxApi(context);

        // When WeChat is missing, only a toast is shown and no payment callback fires.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信，请先安装", Toast.LENGTH_SHORT).show();
        } else {
            try {
                gson = new Gson();
                // Gson returns null for a null argument, which then throws at model.appid.
                // Malformed JSON throws a syntax exception. Both land in the catch and are
                // reported as onFail.
                ServerResponsePayReq model = gson.fromJson(payArgument, ServerResponsePayReq.class);
                PayReq req = new PayReq();
                req.appId = model.appid;
                req.extData = model.extdata; // optional
                req.nonceStr = model.noncestr;
                req.packageValue = model.packagevalue;
                req.partnerId = model.partnerid;
                req.prepayId = model.prepayid;
                req.sign = model.sign;
                req.signType = model.signtype;
                req.timeStamp = model.timestamp;

                // Hands the request to WeChat; the outcome arrives later through PayResult.
                wxApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                // getMessage may be null, so onFail can receive null.
                final String err = e.getMessage();
                // The payer sets its listener just after pay() returns, so the failure is reported
                // from the main loop, as WeChat's reply would be.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (onWxPayResult != null)
                            onWxPayResult.onFail(err);
                        // Cleared as PayResult does, so a failed request leaves no stale listener.
                        onWxPayResult = null;
                    }
                });
            }
        }
    }

    //type==0 分享到聊天界面；其他 分享到朋友圈
    public void wxShare(Context context, String title, String describe, String url, Bitmap bitmap, int type) {
        //初始化一个WXWebpageObject
        WXWebpageObject webpage = new WXWebpageObject();
        // A null url leaves webpageUrl at its default.
        if (url != null)
            webpage.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = describe;
        //设置缩略图
        msg.setThumbImage(bitmap);


        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millis serve as the transaction tag, so two shares sent in the same
        // millisecond carry equal tags.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The API is initialised only after the message is built, just before sending.
        initWxApi(context);

        wxApi.sendReq(req);
    }

    /**
     * Downloads the thumbnail synchronously on the calling thread. A failed download yields a null
     * bitmap, which is still passed on as the thumb.
     */
    public void wxShare(Context context, String title, String describe, String url, String imgUrl, int type) {
        wxShare(context, title, describe, url, getBitmapByUrl(imgUrl), type);
    }

    //分享文字
    public void wxShareText(Context context, String title, String text, int type) {
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The text is repeated as the description alongside the text object.
        msg.description = text;

        msg.title = title;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        initWxApi(context);

        wxApi.sendReq(req);
    }

    //分享图片
    public void wxShareImage(Context context, String title, Bitmap bitmap, int type) {

        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.mediaObject = imgObj;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        initWxApi(context);

        wxApi.sendReq(req);
    }

    /**
     * On cancel, an empty or null errStr is replaced with a default message. Failure passes errStr
     * through unchanged.
     */
    public void PayResult(BaseResp resp) {
        if (resp.errCode == 0) {
            //支付成功
            if (onWxPayResult != null)
                onWxPayResult.onSuccess();
        } else if (resp.errCode == -2) {
            //取消支付
            if (onWxPayResult != null)
                onWxPayResult.onCancel(TextUtils.isEmpty(resp.errStr) ? "用户取消了支付" : resp.errStr);
        } else {
            //支付失败
            if (onWxPayResult != null)
                onWxPayResult.onFail(resp.errStr);
        }
        // Cleared even when no listener was set, so every response is consumed by at most one
        // listener.
        onWxPayResult = null;
    }

    /**
     * Unlike PayResult, cancel forwards errStr as is, so it may be null or empty.
     */
    public void ShareResult(BaseResp resp) {
        if (resp.errCode == 0) {
            if (onWxShareResult != null)
                onWxShareResult.onSuccess();
        } else if (resp.errCode == -2) {
            if (onWxShareResult != null)
                onWxShareResult.onCancel(resp.errStr);
        } else {
            if (onWxShareResult != null)
                onWxShareResult.onFail(resp.errStr);
        }
        onWxShareResult = null;
    }

    /**
     * Only the first call creates and registers; contexts passed to later calls are ignored.
     */
    private void initWxApi(Context context) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, wxAppid);
            //将该app注册到微信
            wxApi.registerApp(wxAppid);
        }
    }

    public void setOnWxPayResult(OnWxPayResult onWxPayResult) {
        this.onWxPayResult = onWxPayResult;
    }

    public void setOnWxShareResult(OnWxShareResult onWxShareResult) {
        this.onWxShareResult = onWxShareResult;
    }

    /**
     * Fetches the image with a 5-second connect timeout and returns null on any IOException, a
     * malformed URL included.
     */
    private Bitmap getBitmapByUrl(String urlPath) {
        URL url;
        Bitmap bitmap = null;
        try {
            url = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();  //获取连接
            conn.setDoInput(true);
            conn.setConnectTimeout(5000);
            InputStream is = conn.getInputStream();  //获取网络图片
            Bitmap b = BitmapFactory.decodeStream(is);
            // Scales so the shorter side fits, then crops the centre. A 600x400 image is scaled by
            // 0.75 to 450x300 and cropped to 300x300. A null decode result gives a null thumbnail.
            bitmap = ThumbnailUtils.extractThumbnail(b, 300, 300);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
