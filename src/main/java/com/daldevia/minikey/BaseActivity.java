/*
 * Every Volley call ends in send, which builds a JsonObjectRequest with the user headers and a
 * retry policy and adds it to the application-wide queue. Subclasses override requestSuccess,
 * requestError, updateSuccess and updateOnError to get the results, and they tell requests apart
 * by the requestType string passed back to them. Uploads use xUtils multipart posts through upload
 * instead. One LoadProgressDialog is shared by all requests of the activity.
 */
package com.daldevia.minikey;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.StatusBarUtils;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.dialog.LoadProgressDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Base of the old (Volley) screens, the activity counterpart of BaseFragment: JSON requests with
 * the user's headers whose replies go to requestSuccess / requestError, photo uploads whose
 * replies go to updateSuccess / updateOnError, the loading dialog, and the return to the login
 * screen when the server answers 102 or 104 (login expired).
 */
public class BaseActivity extends FragmentActivity {

    /**
     * This is the starting timeout per attempt in milliseconds, 500 s. DefaultRetryPolicy adds the
     * current timeout times the multiplier on each retry.
     */
    private static final int TIMEOUT_MS = 500 * 1000;

    private LoadProgressDialog loadProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can override setStatusBarLightMode to change or skip this step.
        setStatusBarLightMode();
    }

    protected void setStatusBarLightMode() {
        StatusBarUtils.StatusBarLightMode(this);
    }

    /**
     * Request without a body, under the stored user (or as visitor when nobody is logged in).
     */
    public void getMethod(final String url, int Method, String tag, final String requestType) {
        getMethod(url, Method, tag, requestType, false);
    }

    public void getMethod(final String url, int Method, String tag, final String requestType, boolean canShowdialog) {
        // An empty stored phone means nobody is logged in, so the request goes out with the
        // visitor headers.
        String phone = SharePreferenceUtil.getPhone(this);
        send(url, Method, null, phone.equals("") ? null : phone, tag, requestType, canShowdialog, true, 1);
    }

    /**
     * Request with the map as JSON body, sent under the given phone number.
     */
    public void postChange(final String url, Map<String, String> map, final String phone, int Method, String tag, final String requestType, boolean canShowDialog) {
        // A null map sends no body.
        send(url, Method, map == null ? null : new JSONObject(map), phone, tag, requestType, canShowDialog, true, 1);
    }

    public void postChange(final String url, JSONObject obj, final String phone, int Method, String tag, final String requestType, boolean canShowDialog) {
        send(url, Method, obj, phone, tag, requestType, canShowDialog, true, 1);
    }

    /**
     * 问卷提交: the answers as JSON body.
     */
    public void postQuestion(final String url, JSONObject obj, final String phone, int Method, String tag, final String requestType, boolean canShowDialog) {
        send(url, Method, obj, phone, tag, requestType, canShowDialog, true, 1);
    }

    /**
     * 登录: like postChange, but a 102/104 reply goes to requestSuccess (nobody is logged in yet).
     */
    public void postLogin(final String url, Map<String, String> map, final String phone, int Method, String tag, final String requestType, boolean canShowDialog) {
        send(url, Method, new JSONObject(map), phone, tag, requestType, canShowDialog, false, 1);
    }

    /**
     * 验证码与找回密码, sent while logged out.
     */
    public void postRegist(final String url, Map<String, String> map, final String phone, int Method, String tag, final String requestType) {
        send(url, Method, new JSONObject(map), phone, tag, requestType, true, false, 1);
    }

    /**
     * 注册: sent once, without the retry of the other requests, so an account is not made twice.
     */
    public void postRegistLimit(final String url, Map<String, String> map, final String phone, int Method, String tag, final String requestType) {
        send(url, Method, new JSONObject(map), phone, tag, requestType, true, false, 0);
    }

    /**
     * @param phone      sent as USERNAME phone + "666666"; null sends the visitor account
     * @param checkLogin whether a 102/104 reply means the login expired
     */
    private void send(String url, int method, JSONObject body, final String phone, String tag, final String requestType,
                      boolean showDialog, final boolean checkLogin, int retries) {
        if (showDialog) {
            showLoadDialog();
        }
        Log.e("zero", "请求路径======" + url + "请求类型===" + requestType);
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // The dialog is dismissed before handling, even if this request never showed it.
                dismissProgressDialog();
                Log.d("zero", "response -> " + response.toString());
                // optString gives "" for a missing code, so a reply without one reaches
                // requestSuccess.
                String code = response.optString("code");
                if (checkLogin && (code.equals("104") || code.equals("102"))) {
                    ToastUtil.setShortToast(BaseActivity.this, "登录超时,请重新登录");
                    // On 102 or 104 every stored preference, the token included, is wiped
                    // synchronously and the login screen is opened. requestSuccess is not called
                    // for this reply.
                    SharePreferenceUtil.getPreference(BaseActivity.this).edit().clear().commit();
                    IntentUtil.startActivity(BaseActivity.this, LoginActivity.class);
                } else {
                    requestSuccess(response, requestType);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                // Volley failures such as no connection, a timeout or an error status land here.
                requestError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for the headers when it performs the request, so the token and
                // TIMESTAMP are read then, not when send was called.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                if (phone == null) {
                    headers.put("USERNAME", "visitor");
                    headers.put("AUTH-TOKEN", "111");
                } else {
                    headers.put("USERNAME", phone + "666666");
                    headers.put("AUTH-TOKEN", SharePreferenceUtil.getPreference(BaseActivity.this).getString("token", ""));
                }
                headers.put("TIMESTAMP", System.currentTimeMillis() + "");
                return headers;
            }
        };
        // The tag lets the caller cancel its requests together through the queue.
        request.setTag(tag);
        // With multiplier 1 the timeout doubles on a retry. Retries 1 allows a first try of 500 s
        // and one retry of 1000 s, while retries 0 (postRegistLimit) allows a single try.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, retries, 1));
        MinikeyApplicationInstance.getHttpQueue().add(request);
    }

    /**
     * Uploads the files (parts "photo0", "photo1", ...) with the JSON as part "body".
     */
    public void uploadData(Context ctx, String url, JSONObject json, List<File> files, String phone, boolean canShowDialog) {
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        // Part names follow list order, so the third file goes as "photo2".
        for (int i = 0; i < files.size(); i++) {
            params.addBodyParameter("photo" + i, files.get(i), "image/jpeg");
        }
        // The JSON goes as a plain text part after the photos.
        params.addBodyParameter("body", json.toString());
        upload(params, phone, canShowDialog);
    }

    /**
     * Uploads the files at the given paths (parts "photo0", ...), e.g. the new avatar.
     */
    public void updateFile(Context ctx, String url, List<String> paths, String phone, boolean canShowDialog) {
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        for (int i = 0; i < paths.size(); i++) {
            params.addBodyParameter("photo" + i, new File(paths.get(i)), "image/jpeg");
        }
        upload(params, phone, canShowDialog);
    }

    /**
     * Unlike send, the headers always use the given phone. There is no visitor case and no 102/104
     * check on upload replies.
     */
    private void upload(RequestParams params, String phone, boolean canShowDialog) {
        if (canShowDialog) {
            showLoadDialog();
        }
        params.addHeader("USERNAME", phone + "666666");
        params.addHeader("AUTH-TOKEN", SharePreferenceUtil.getPreference(this).getString("token", ""));
        params.addHeader("TIMESTAMP", System.currentTimeMillis() + "");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                updateSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                updateOnError();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the dialog closes in
                // every case.
                dismissProgressDialog();
            }
        });
    }

    public void showLoadDialog() {
        showLoadDialog(null);
    }

    public void showLoadDialog(String msg) {
        // Created once and reused by later requests.
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(this);
            loadProgressDialog.setMsgTextSize(R.dimen.text_size_smaller);
            loadProgressDialog.setCanceledOnTouchOutside(false);
            loadProgressDialog.setCancelable(true);
        }
        // A null message keeps whatever text the dialog showed last.
        if (msg != null) {
            loadProgressDialog.setMsg(msg);
        }
        // Not showing it twice lets overlapping requests share one dialog. isFinishing keeps it
        // from showing on an activity that is already closing.
        if (!loadProgressDialog.isShowing() && !isFinishing()) {
            loadProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Whichever request ends first closes the shared dialog.
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }

    /**
     * 访问异常
     */
    protected void requestError(VolleyError error) {
        // This is the default reaction to every Volley failure. Subclasses override it to react
        // per request.
        ToastUtil.setShortToast(this, "当前网络环境不好");
    }

    /**
     * Empty hook. Subclasses override it and branch on requestCode, the requestType given when the
     * request was made.
     */
    protected void requestSuccess(JSONObject result, String requestCode) {

    }

    /**
     * Receives the raw string body of a successful upload. Empty by default.
     */
    protected void updateSuccess(String result) {

    }

    protected void updateOnError() {
        ToastUtil.setShortToast(this, "当前网络环境不好");
    }
}
