/*
 * Lists repair orders, showing each one's number, remark, category label and a status-dependent
 * action button, and sends a cancel request once the user confirms that button. A tap records the
 * row in Index and opens a confirm dialog. Confirming makes postChange build a JSON POST with
 * per-request headers and queue it on the application-wide Volley queue. When the server replies
 * with code "0", requestSuccess removes the entry at Index from the shared list, refreshes the
 * rows, and tells the owning RepairOrderActivity whether rows remain, calling shou when the list
 * is empty and isShou otherwise.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.daldevia.minikey.R;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.dialog.BoldToastDialog;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.entity.OrderEntity;
import com.daldevia.minikey.ui.LoginActivity;
import com.daldevia.minikey.ui.RepairOrderActivity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RepairOrderAdapter extends BaseAdapter {
    /**
     * Position of the row whose action was last used; written by taps and confirms, read by
     * postChange and requestSuccess, and recomputed with indexOf when a reply arrives, so it
     * follows the same entry if the list shifted in between.
     */
    protected int Index;
    private RepairOrderActivity context;
    private LayoutInflater inflater;
    private List<OrderEntity.DataBean.RepairesBean> repaires;
    private BoldToastDialog toastDialog;

    public RepairOrderAdapter(Context context, List<OrderEntity.DataBean.RepairesBean> list) {
        // The cast ties this adapter to a RepairOrderActivity; passing any other Context throws
        // ClassCastException here.
        this.context = (RepairOrderActivity) context;
        // The list is held by reference, so rows removed in requestSuccess also disappear from the
        // caller's list.
        this.repaires = list;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        if (this.repaires == null) {
            return 0;
        }
        return this.repaires.size();
    }

    public OrderEntity.DataBean.RepairesBean getItem(int position) {
        return this.repaires.get(position);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row gets a holder stored as its tag, and a reused row gets that
        // holder back from the tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_repair_order_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        //repair状态1是待服务2是服务完成
        if (getItem(position).getSTATUS() == 1) {
            // A STATUS other than 1 or 2 matches neither branch, so the button text, label, color
            // and background stay as the recycled row last had them.
            viewHolder.item_order_btn.setText("取消订单");
            viewHolder.order_status.setText("待服务");
            viewHolder.item_order_btn.setTextColor(ContextCompat.getColor(context,R.color.color_2f));
            viewHolder.item_order_btn.setBackgroundResource(R.drawable.bluebord_corner);
        } else if (getItem(position).getSTATUS() == 2) {
            viewHolder.item_order_btn.setText("删除订单");
            viewHolder.order_status.setText("已完成");
            viewHolder.item_order_btn.setTextColor(ContextCompat.getColor(context,R.color.black));
            viewHolder.item_order_btn.setBackgroundResource(R.drawable.black_corner);
        }

        // Only CATEGORY 1 gets the personal-repair label; every other value, 0 included, gets the
        // public-repair label.
        if (getItem(position).getCATEGORY() == 1) {
            viewHolder.item_typename_tv.setText("个人维修");
        } else {
            viewHolder.item_typename_tv.setText("公共维修");
        }

        viewHolder.order_number.setText(getItem(position).getORDER_NUM());
        viewHolder.item_problem_desc.setText(getItem(position).getREMARK());
        // The listener is replaced on each bind so that a recycled row acts on its current
        // position, captured here as a final value.
        viewHolder.item_order_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RepairOrderAdapter.this.Index = position;
                TextView tv = (TextView) v;
                // The phone number is read from preferences at tap time and travels through to the
                // USERNAME request header.
                String phone = SharePreferenceUtil.getPhone(context);
                showOfflineYunzhixun(tv, phone, position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.order_number)
        TextView order_number;
        @BindView(R.id.order_status)
        TextView order_status;
        @BindView(R.id.item_typename_tv)
        TextView item_typename_tv;
        @BindView(R.id.item_problem_desc)
        TextView item_problem_desc;
        @BindView(R.id.item_order_btn)
        TextView item_order_btn;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void postChange(String url, Map<String, String> params, final String phones, int type, String tag, final String requestType) {
        JSONObject jsonRequest = new JSONObject(params);
        // Snapshots the entry at Index before sending so that the reply can locate it again. An
        // out-of-range Index gives null, and the stored Index is then used unchanged.
        final OrderEntity.DataBean.RepairesBean item = this.Index >= 0 && this.Index < getCount() ? getItem(this.Index) : null;
        JsonRequest<JSONObject> jsonObjectRequest = new JsonObjectRequest(type, url, jsonRequest,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        if (item != null) {
                            // If the entry is no longer in the list, indexOf yields -1 and
                            // requestSuccess skips the removal.
                            RepairOrderAdapter.this.Index = RepairOrderAdapter.this.repaires.indexOf(item);
                        }
                        RepairOrderAdapter.this.requestSuccess(response, requestType);
                    }
                },
                new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        RepairOrderAdapter.this.requestError(error);
                    }
                }) {
            // Volley asks for headers when it sends the request, so TIMESTAMP reflects send time
            // and the token is read fresh from preferences. USERNAME is the phone with a fixed
            // suffix appended.
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                try {
                    String token = SharePreferenceUtil.getPreference(RepairOrderAdapter.this.context).getString("token", "");
                    headers.put("USERNAME", phones + "666666");
                    headers.put("AUTH-TOKEN", token);
                    headers.put("TIMESTAMP", "" + System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return headers;
            }
        };
        // The shared tag lets every pending request from this screen be cancelled together through
        // the queue's cancelAll.
        jsonObjectRequest.setTag(tag);
        MinikeyApplicationInstance.getHttpQueue().add(jsonObjectRequest);
    }

   private void showOfflineYunzhixun(TextView tv, final String phone, final int position) {
        // The dialog wording follows the button text that getView set from STATUS: the delete
        // wording for status 2, otherwise the cancel wording. Both choices post to the same
        // cancelOrder endpoint.
        if (tv.getText().toString().equals("删除订单")) {
            toastDialog = new BoldToastDialog(context, "提示", "确定要删除报修订单吗？", "确定", "取消");
        } else {
            toastDialog = new BoldToastDialog(context, "提示", "确定要取消报修订单吗？", "确定", "取消");
        }
        if (!toastDialog.isShowing()) {
            toastDialog.show();
            toastDialog.setOnClickToastListener(new BoldToastDialog.OnClickToastListener() {
                public void doConfirm() {
                    // The template's host and port are replaced with the server address saved in
                    // preferences before the URL is used.
                    String ip = SharePreferenceUtil.getdefaultServerIp(context);
                    String url = ImageToolUtil.getStringUrl("http://api.minikey-server.example:6062/SMART-OSS/api", "/repair/cancelOrder")
                            .replace("api.minikey-server.example:6062", ip);
                    // Index is set to this row again just before postChange reads it, because a
                    // tap on another row may have changed it while this dialog was open.
                    RepairOrderAdapter.this.Index = position;
                    // REPAIR_ID + "" turns the id into the string the parameter map expects. The
                    // "cancel" requestType is passed along, but requestSuccess treats all types
                    // alike.
                    postChange(url, MapUtil.setCancleOrder(getItem(position).getREPAIR_ID() + ""), phone, Request.Method.POST, "RepairOrderActivity", "cancel");
                    toastDialog.dismiss();
                }
                public void doCancel() {
                    toastDialog.dismiss();
                }
            });
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever a row is removed.
        return position;
    }

    protected void requestError(VolleyError error) {
        // Any Volley error, a timeout or an HTTP error status alike, shows the same network toast
        // and leaves the row in place.
        ToastUtil.setShortToast(context, "当前网络环境不好");
    }

    protected void requestSuccess(JSONObject response, String requestType) {
            // The reply is parsed into LoginEntity only to read its code.
            LoginEntity loginEntity = GsonUtils.parseJson(response.toString(), LoginEntity.class);
            if (loginEntity.getCode().equals("0")) {
                // A negative Index, which indexOf returns when it cannot find the entry, skips the
                // removal, but the list is still refreshed and its emptiness reported.
                if (this.Index >= 0) {
                    this.repaires.remove(this.Index);
                }
                notifyDataSetChanged();
                // Removing the only row leaves size 0, so shou is called; removing one of three
                // leaves 2, so isShou is called.
                if (this.repaires.size() <= 0) {
                    this.context.shou();
                } else if (this.repaires.size() > 0) {
                    this.context.isShou();
                }
            } else if (loginEntity.getCode().equals("104")||loginEntity.getCode().equals("102")) {
                ToastUtil.setShortToast(this.context, "登录超时请重新登录");
                IntentUtil.startActivity(this.context, LoginActivity.class);
            }
    }
}
