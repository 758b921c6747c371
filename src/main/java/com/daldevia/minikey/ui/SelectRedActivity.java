/*
 * Lists the infrared controller devices returned by the server and opens an auto-match screen for
 * the one tapped. onCreate binds the views, registers the activity with the application, wires the
 * listeners, then sends a GET tagged "listIRDevice". The base class hands the reply to
 * requestSuccess, which builds a RedAdapter over the reply's "data" array and shows or hides the
 * empty-state view. A tap reads that row's JSON object from the adapter and passes it on as a
 * string extra.
 */
package com.daldevia.minikey.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectRedActivity extends BaseActivity implements View.OnClickListener {
    RedAdapter redAdapter;
    String houseId;

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.red_list_view)
    ListView red_list_view;
    @BindView(R.id.nodata_view)
    LinearLayout nodata_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_red);
        // Binding must come after setContentView, because the annotated fields are looked up in
        // the inflated layout that initView then uses.
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("house_id");
        MinikeyApplicationInstance.addActivity(this);
        // The item listener reads redAdapter, which stays null until the list reply arrives; until
        // then the ListView has no adapter and so no rows to tap.
        initView();
        getData();
    }

    private void getData() {
        // The placeholder host in the template is swapped for the server address saved in
        // preferences, so the request goes to "/SMART-OSS/api/gateway/listIRDevice" on that host;
        // the tag "listIRDevice" is what requestSuccess matches.
        getMethod(String.format("%s%s", "http://server.example:6062/SMART-OSS/api", "/gateway/listIRDevice")
                        .replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET,
                "SelectRedActivity", "listIRDevice", true);
    }

    private void initView() {
        top_title_tv.setText("红外控制器");
        back_btn.setOnClickListener(this);
        red_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject object = redAdapter.getItem(position);
                Intent intent = new Intent(SelectRedActivity.this, AirMatchActivity.class);
                intent.putExtra("title", "自动匹配");
                intent.putExtra("tips", "提示:按下自动匹配后,当红外宝上的红色指示灯亮起来时,请按下空调遥控器上的开机键");
                // A JSONObject cannot be put in an Intent directly, so the whole device object is
                // sent as its JSON string under "redDevice".
                intent.putExtra("redDevice", object.toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void requestSuccess(JSONObject data, String tag) {
        super.requestSuccess(data, tag);
        try {
            if (tag.equals("listIRDevice")) {
                if (data.getInt("code") == 0) {
                    // The empty-state view is shown when "data" is missing or has no elements. The
                    // adapter is still built in both cases, and a null array simply gives zero
                    // rows.
                    if (data.optJSONArray("data") != null && data.optJSONArray("data").length() > 0) {
                        nodata_view.setVisibility(View.GONE);
                    } else {
                        nodata_view.setVisibility(View.VISIBLE);
                    }

                    // Each successful reply replaces the adapter as a whole instead of adding to
                    // the old rows.
                    redAdapter = new RedAdapter(this, data.optJSONArray("data"));
                    red_list_view.setAdapter(redAdapter);
                } else {
                    ToastUtil.setShortToast(this, data.optString("desc"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapts a JSONArray of device objects, where row position equals array index and the item id
     * is that same position.
     */
    class RedAdapter extends BaseAdapter {
        Context mContext;
        JSONArray mData;
        LayoutInflater mInflater;

        public RedAdapter(Context context, JSONArray data) {
            mContext = context;
            mData = data;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mData != null ? mData.length() : 0;
        }

        @Override
        public JSONObject getItem(int position) {
            // getJSONObject throws when the element at this index is not an object or the index is
            // out of range, and this method then returns null.
            try {
                return mData.getJSONObject(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Newly inflated rows get a holder stored as their tag. Recycled rows reuse that tag,
            // so the two text views are looked up only once per row view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.activity_select_red_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Fall back to the sub type when the device has no name
            holder.selet_red_name_tv.setText(TextUtils.isEmpty(getItem(position).optString("name")) ?
                    getItem(position).optString("subType") : getItem(position).optString("name"));
            // optString returns an empty string when "type" is absent, so the type line is blank
            // rather than showing "null".
            holder.selet_red_type_tv.setText(getItem(position).optString("type"));
            return convertView;
        }


        /**
         * Holds one row's two text views. They are filled by binding against the row view passed
         * in.
         */
        class ViewHolder {
            @BindView(R.id.selet_red_name_tv)
            TextView selet_red_name_tv;
            @BindView(R.id.selet_red_type_tv)
            TextView selet_red_type_tv;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
