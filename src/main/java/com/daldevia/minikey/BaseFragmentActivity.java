/*
 * Base activity that runs xUtils view injection, switches the status bar to light mode, and offers
 * Volley JSON request helpers that report through the requestSuccess and requestError hooks.
 * Requests carry JSON Accept and Content-Type headers plus USERNAME, AUTH-TOKEN and TIMESTAMP
 * headers. Unlike the fragment helpers, these pass responses straight to requestSuccess without
 * checking a session code. They also show no progress dialog and leave Volley's default retry
 * policy in place.
 */
package com.daldevia.minikey;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.StatusBarUtils;
import com.daldevia.minikey.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.x;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Set to this activity in onCreate and read by every getHeaders to reach the preferences, so
     * requests must be issued after onCreate.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before any subclass onCreate code that
        // follows its super call.
        x.view().inject(this);
        context = BaseFragmentActivity.this;
        setStatusBarLightMode();
    }

    /**
     * onCreate calls this once; a subclass can override it to keep a different status bar style.
     */
    protected void setStatusBarLightMode() {
        StatusBarUtils.StatusBarLightMode(this);
    }

    /**
     * Sends map as a JSON object body when it is not null, with each entry becoming a string
     * member, or sends no body when it is null. Both branches build USERNAME from the caller's
     * phone plus the fixed text 666666 and take the token from preferences.
     */
    public void postChange(final String url, Map<String, String> map, final String phone, int Method, String tag, final String requestType) {
        if (map != null) {
            JSONObject Obj = new JSONObject(map);
            JsonRequest<JSONObject> jsonObjectRequest = new JsonObjectRequest(Method, url,
                    Obj, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    requestSuccess(response, requestType);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    requestError(error);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Accept", "application/json");
                    headers.put("Content-Type", "application/json; charset=UTF-8");
                    try {
                        String authToken = SharePreferenceUtil.getPreference(context).getString("token", "");
                        headers.put("USERNAME", phone + "666666");
                        headers.put("AUTH-TOKEN", authToken);
                        headers.put("TIMESTAMP", System.currentTimeMillis() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return headers;
                }
            };
            // Tagged so the queue can cancel it by tag; the two branches differ only in the body.
            jsonObjectRequest.setTag(tag);
            MinikeyApplicationInstance.getHttpQueue().add(jsonObjectRequest);
        } else {

            JsonRequest<JSONObject> jsonObjectRequest = new JsonObjectRequest(Method, url,
                    null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    requestSuccess(response, requestType);
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    requestError(error);
                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Accept", "application/json");
                    headers.put("Content-Type", "application/json; charset=UTF-8");
                    try {
                        String authToken = SharePreferenceUtil.getPreference(context).getString("token", "");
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
            MinikeyApplicationInstance.getHttpQueue().add(jsonObjectRequest);

        }
    }

    /**
     * Request with no body whose phone and token are both read from preferences when Volley sends
     * it; an empty stored phone yields USERNAME 666666.
     */
    public void getMethod(final String url, int Method, String tag, final String requestType) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method, url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // The try keeps an exception from a requestSuccess override inside this callback,
                // where it is printed instead of being thrown to Volley.
                try {
                    Log.d("TAG", "response -> " + response.toString());
                    requestSuccess(response, requestType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                try {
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
                    String authToken = SharePreferenceUtil.getPreference(context).getString("token", "");
                    String phone = SharePreferenceUtil.getPreference(context).getString("phone", "");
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
        MinikeyApplicationInstance.getHttpQueue().add(jsonObjectRequest);
    }

    /**
     * Shows the same toast as requestError; subclasses can call it or override it.
     */
    protected void updateOnError() {
        ToastUtil.setShortToast(this, "当前网络环境不好");
    }

    /**
     * 访问异常
     */
    protected void requestError(VolleyError error) {
        // Every helper in this class routes its failures here; overriding replaces the toast.
        ToastUtil.setShortToast(this, "当前网络环境不好");
    }

    /**
     * Receives every response body unfiltered, together with the caller's requestType; it is empty
     * unless overridden.
     */
    protected void requestSuccess(JSONObject result, String requestCode) {

    }

    /**
     * Empty hook for subclasses; no helper in this class calls it.
     */
    protected void updateSuccess(String result) {

    }

}
