/*
 * Lists houses from a JSON array passed in the intent and highlights the selected one; tapping a
 * row asks the server to select that house. onCreate parses the houseListJSON extra and hands the
 * array to HouseListAdapter, which shows each object's village and house names. A row tap reads
 * HOUSE_ID and calls selectRoom, which sends a GET. requestSuccess then either closes the screen
 * with RESULT_OK or shows the reply's desc in a toast.
 */
package com.daldevia.minikey.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房产列表
 */
public class HouseListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.house_list_view)
    ListView house_list_view;
    /**
     * Stays null when the intent has no houseListJSON extra; the adapter then reports zero rows.
     */
    private JSONArray jsonArray;
    HouseListAdapter mHouseListAdapter;
    String houseListJSON;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list);
        ButterKnife.bind(this);
        try {
            Intent it = getIntent();
            houseListJSON = it.getStringExtra("houseListJSON");
            // Without the extra, initView still runs with a null array and the screen shows an
            // empty list.
            if (houseListJSON != null) {
                jsonArray = new JSONArray(houseListJSON);
            }
            // If the extra is not a valid JSON array, the exception skips this call, so the title,
            // back button and list are never set up.
            initView(jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView(JSONArray jsonArray) {
        top_title_tv.setText("房产选择");
        back_btn.setOnClickListener(this);
        mHouseListAdapter = new HouseListAdapter(HouseListActivity.this, jsonArray);
        house_list_view.setAdapter(mHouseListAdapter);
        house_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // getItem gives null for a position whose element is not a JSON object, and
                    // such a tap is ignored.
                    JSONObject mObject = mHouseListAdapter.getItem(position);
                    if (mObject != null) {
                        String houseId = mHouseListAdapter.getItem(position).optString("HOUSE_ID");
                        selectRoom(houseId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void selectRoom(String houseId) {
        // The house id goes in as a query parameter. The template's fixed host and port are
        // replaced by the server address saved in preferences.
        String url = String.format("%s%s", ImageToolUtil.getStringUrl("http://wx.server.example:6062/SMART-OSS/api", "/owner/houseList"), "?HOUSE_ID=" + houseId).replace("wx.server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        getMethod(url, Request.Method.GET, "groupsDevices", "selectRoom", false);
    }

    @Override
    protected void requestSuccess(JSONObject result, String msg) {
        // msg is not checked, so every successful reply on this screen is handled as the house
        // selection result.
        super.requestSuccess(result, msg);
        try {
            // getInt throws when code is missing or not numeric; the catch then leaves the screen
            // open and shows no toast.
            if (result.getInt("code") == 0) {
                // The result is set before finish, so it is delivered to the activity that started
                // this one for a result.
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.setShortToast(HouseListActivity.this, result.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    class HouseListAdapter extends BaseAdapter {
        Context mContext;
        JSONArray mJsonArray;
        LayoutInflater mInflater;

        public HouseListAdapter(Context mContext, JSONArray mJsonArray) {
            super();
            this.mContext = mContext;
            this.mJsonArray = mJsonArray;
            mInflater = LayoutInflater.from(this.mContext);
        }

        @Override
        public int getCount() {
            // A null array, from a missing or unparsed extra, gives an empty list instead of an
            // exception.
            return mJsonArray == null ? 0 : mJsonArray.length();
        }

        @Override
        public JSONObject getItem(int position) {
            try {
                // An index out of range or a non-object element throws JSONException, which is
                // caught here, and null is returned.
                return mJsonArray.getJSONObject(position);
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
            // A new row view gets a ViewHolder stored as its tag, and a recycled view hands its
            // holder back, so findViewById runs once per row view.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.activity_house_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                // Village name and house name are joined with no separator, for example a village
                // name followed directly by a building and room.
                holder.item_name.setText(String.format("%s%s", getItem(position).optString("VIL_NAME"), getItem(position).optString("HOUSE_NAME")));
                // Only a SELECT value of "1" shows the check icon and blue text. Every other value
                // sets INVISIBLE and black explicitly, which also resets a recycled row that was
                // last highlighted.
                if (getItem(position).optString("SELECT").equals("1")) {
                    holder.item_img.setVisibility(View.VISIBLE);
                    holder.item_name.setTextColor(Color.parseColor("#2fa7ff"));
                } else {
                    holder.item_img.setVisibility(View.INVISIBLE);
                    holder.item_name.setTextColor(Color.parseColor("#000000"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Holds one row's icon and name views, filled by ButterKnife from the row view in the
         * constructor.
         */
        class ViewHolder {
            @BindView(R.id.item_img)
            ImageView item_img;
            @BindView(R.id.item_name)
            TextView item_name;

            public ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }
}
