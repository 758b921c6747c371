/*
 * Base fragment whose subclasses send Volley JSON requests through the application-wide queue and
 * get results back through the requestSuccess and requestError hooks. Each request adds JSON
 * Accept and Content-Type headers. It also adds USERNAME, AUTH-TOKEN and TIMESTAMP headers built
 * from the stored phone and token. A response whose code is 104 or 102 is handled as an expired
 * session: the preferences are cleared and the login screen opens instead of requestSuccess being
 * called. The overloads with a dialog flag show one shared progress dialog before sending and
 * dismiss it in both callbacks.
 */
package com.daldevia.minikey;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.alnevex.me.fragment.MeFragment;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.dialog.LoadProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends MeFragment {

    /**
     * Created lazily by showLoadDialog and then reused; one instance is shared by all requests of
     * this fragment, so the first callback to arrive dismisses it even while other requests are
     * still pending.
     */
    private LoadProgressDialog loadProgressDialog;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Fills the logged-in identity headers into the caller's map. USERNAME is the stored phone
     * followed by the fixed text 666666, so phone 12345 gives 12345666666. AUTH-TOKEN is the
     * stored token, or an empty string if none is stored. TIMESTAMP is the current epoch
     * milliseconds as text.
     */
    protected void getUserHeader(final HashMap<String, String> headers, final String url) {
        try {
            String phone = SharePreferenceUtil.getPreference(getActivity()).getString("phone", "");
            String authToken = SharePreferenceUtil.getPreference(getActivity()).getString("token", "");
            headers.put("USERNAME", phone + "666666");
            headers.put("AUTH-TOKEN", authToken);
            headers.put("TIMESTAMP", System.currentTimeMillis() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills fixed identity headers for when no phone is stored; TIMESTAMP follows the same rule as
     * in getUserHeader.
     */
    protected void getVisitorHeader(final HashMap<String, String> headers, final String url) {
        try {
            headers.put("USERNAME", "visitor");
            headers.put("AUTH-TOKEN", "111");
            headers.put("TIMESTAMP", System.currentTimeMillis() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a request with no body using the given HTTP method, tagged for cancellation and
     * without a progress dialog; requestType is handed back unchanged to requestSuccess so one
     * subclass can tell its calls apart.
     */
    public void getMethod(final String url, int Method, String tag, final String requestType) {
        Log.e("zero", "请求路径======" + url + "请求类型===" + requestType);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method, url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    Log.d("zero", "response -> " + response.toString());
                    // getString throws if code is missing, which lands in the catch below, so
                    // neither the logout path nor requestSuccess runs.
                    String code = response.getString("code");
                    if (code.equals("104") || code.equals("102")) {
                        ToastUtil.setShortToast(getActivity(), "登录超时,请重新登录");
                        // commit writes synchronously, so the preferences are already empty when
                        // the login screen starts; later calls to this method then see an empty
                        // phone and send visitor headers.
                        SharePreferenceUtil.getPreference(getActivity()).edit().clear().commit();

                        IntentUtil.startActivity(getActivity(), LoginActivity.class);
                    } else
                        requestSuccess(response, requestType);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // The try keeps an exception from an overriding requestError inside this
                    // callback, where it is printed instead of being thrown into Volley.
                    requestError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                // An empty stored phone selects the visitor headers; any other value selects the
                // user headers.
                if (SharePreferenceUtil.getPreference(getActivity()).getString("phone", "").equals("")) {
                    getVisitorHeader(headers, url);
                } else {
                    getUserHeader(headers, url);
                }
                return headers;
            }
        };
        // The tag lets pending requests be cancelled as a group through the queue's
        // cancelAll(tag).
        jsonObjectRequest.setTag(tag);
        // 500 * 1000 ms is a 500 s first timeout with at most one retry; Volley adds timeout ×
        // multiplier on each retry, so the retry may wait 1,000,000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(500 * 1000, 1, 1);
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        MinikeyApplicationInstance.getHttpQueue().add(jsonObjectRequest);
    }

    /**
     * Default failure hook that shows a short toast; subclasses override it to react to a specific
     * failure.
     */
    protected void requestError(VolleyError error) {
        ToastUtil.setShortToast(getActivity(), "获取网络数据失败");
    }

    /**
     * Hook for responses whose code is neither 104 nor 102; it is empty here, so results are
     * dropped unless a subclass overrides it.
     */
    protected void requestSuccess(JSONObject result, String requestCode) {

    }

    /**
     * Same flow as the four-argument getMethod, but it can show the progress dialog first and it
     * always sends the user headers, even with no stored phone, in which case USERNAME is just
     * 666666.
     */
    public void getMethod(final String url, int Method, String tag, final String requestType, boolean canShowdialog) {
        if (canShowdialog) {
            showLoadDialog();
        }
        Log.e("zero", "请求路径======" + url + "请求类型===" + requestType);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method, url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.d("zero", "response -> " + response.toString());
                    // Dismissed before the code check so the dialog also closes on the logout
                    // path.
                    dismissProgressDialog();
                    try {
                        // The code is read from a copy parsed from the response text;
                        // requestSuccess still receives the original object.
                        JSONObject jsonResponse = new JSONObject(response.toString());
                        String code = jsonResponse.getString("code");
                        if (code.equals("104") || code.equals("102")) {
                            ToastUtil.setShortToast(getActivity(), "登录超时,请重新登录");
                            SharePreferenceUtil.getPreference(getActivity()).edit().clear().commit();

                            IntentUtil.startActivity(getActivity(), LoginActivity.class);
                        } else
                            requestSuccess(response, requestType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Dismissed first, so the dialog closes even if requestError throws.
                    dismissProgressDialog();
                    requestError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                try {
                    String phone = SharePreferenceUtil.getPreference(getActivity()).getString("phone", "");
                    String authToken = SharePreferenceUtil.getPreference(getActivity()).getString("token", "");
                    headers.put("USERNAME", phone + "666666");
                    headers.put("AUTH-TOKEN", authToken);
                    headers.put("TIMESTAMP", System.currentTimeMillis() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        jsonObjectRequest.setTag(tag);
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(500 * 1000, 1, 1);
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        MinikeyApplicationInstance.getHttpQueue().add(jsonObjectRequest);
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, which lets every callback
     * call it whether or not a dialog was requested.
     */
    private void dismissProgressDialog() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }

    /**
     * Reuses the single dialog; the user can cancel it with back but not by touching outside it.
     */
    public void showLoadDialog() {
        if (loadProgressDialog == null) {
            loadProgressDialog = new LoadProgressDialog(getActivity());
        }
        loadProgressDialog.setMsgTextSize(R.dimen.text_size_smaller);
        loadProgressDialog.setCanceledOnTouchOutside(false);
        loadProgressDialog.setCancelable(true);
        loadProgressDialog.show();
    }

    /**
     * Sends Obj as the JSON body, or no body when it is null. USERNAME comes from the caller's
     * phone instead of the stored one, while the token still comes from preferences.
     */
    public void postChange(final String url, JSONObject Obj, final String phone, int Method, String tag, final String requestType, boolean canShowDialog) {
        if (canShowDialog) {
            showLoadDialog();
        }
        Log.e("zero", "请求路径=====" + url + "请求类型===" + requestType);
        JsonRequest<JSONObject> jsonObjectRequest = new JsonObjectRequest(Method, url,
                Obj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Unlike getMethod, this listener catches only JSONException; any other exception
                // from requestSuccess propagates out of the callback.
                dismissProgressDialog();
                Log.e("上传记录==", response.toString());
                try {
                    JSONObject jsonResponse = new JSONObject(response.toString());
                    String code = jsonResponse.getString("code");
                    if (code.equals("104") || code.equals("102")) {
                        ToastUtil.setShortToast(getActivity(), "登录超时,请重新登录");
                        SharePreferenceUtil.getPreference(getActivity()).edit().clear().commit();

                        IntentUtil.startActivity(getActivity(), LoginActivity.class);
                    } else
                        requestSuccess(response, requestType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dismissProgressDialog();
                requestError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                try {
                    String authToken = SharePreferenceUtil.getPreference(getActivity()).getString("token", "");
                    headers.put("USERNAME", phone + "666666");
                    headers.put("AUTH-TOKEN", authToken);
                    headers.put("TIMESTAMP", System.currentTimeMillis() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        jsonObjectRequest.setTag(tag);
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(500 * 1000, 1, 1);
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        MinikeyApplicationInstance.getHttpQueue().add(jsonObjectRequest);
    }
}
