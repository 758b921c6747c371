/*
 * Shows the scene-switch rows fetched from the server in a list and marks the row whose
 * SCENE_SWITCH_ID matches the one passed in. A tap on a row's check image rebinds that switch to
 * the row's GS_ID. onCreate builds the adapter and starts a GET, and BaseActivity hands each reply
 * to requestSuccess by tag. requestSuccess filters the rows and passes them to PlateAdapter. The
 * check image's tag carries the row's GS_ID into onClick, which POSTs the change, and a successful
 * reply repeats the GET so the list and the bound-name text are redrawn.
 */
package com.daldevia.minikey.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenPlateActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.binding_screen_tv)
    TextView binding_screen_tv;
    @BindView(R.id.screen_listview)
    ListView screen_listview;
    PlateAdapter mPlateAdapter;
    /**
     * sceneSwitchId comes from the "id" extra. It decides which row shows as checked and is sent
     * with every rebind POST.
     */
    String houseId, sceneSwitchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_plate);
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("houseId");
        sceneSwitchId = getIntent().getStringExtra("id");
        // The adapter must exist before any reply is handled, because requestSuccess writes
        // straight into mPlateAdapter.
        initView();
        getData();
    }

    private void getData() {
        String url = ImageToolUtil.getStringUrl("http://api.example:6062/SMART-OSS/api", "/gateway/sencesDevices");
        // The host-and-port text in the base URL is swapped for the server address saved in
        // preferences. The reply comes back to requestSuccess under the tag getScreenData.
        getMethod(url.replace("api.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET, "ScreenActivity", "getScreenData", false);
    }

    private void initView() {
        top_title_tv.setText("情景设置");
        back_btn.setOnClickListener(this);
        mPlateAdapter = new PlateAdapter(this);
        screen_listview.setAdapter(mPlateAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // This case is reached through the listener that getView puts on each row's check
            // image, so v is that image and its tag is the row's GS_ID.
            case R.id.plate_item_checkBox:
                // This local houseId hides the field and holds a row's GS_ID, not the intent
                // extra.
                String houseId = (String) v.getTag();
                String url = String.format("%s%s", "http://api.example:6062/SMART-OSS/api", "/gateway/senceSwitch");
                Map<String, String> params = new HashMap<>();
                params.put("GS_ID", houseId);
                params.put("SCENE_SWITCH_ID", sceneSwitchId);
                // The reply arrives with tag senceSwitch. On success requestSuccess reloads the
                // list so the check mark moves to the new row.
                postChange(url.replace("api.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), params, SharePreferenceUtil.getPhone(this), Request.Method.POST, "ScreenActivity", "senceSwitch", true);
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        try {
            Log.e("zero", "ScreenActivity" + jsonObject.toString());
            // getInt throws JSONException when code is missing or not a number. The catch below
            // only logs it, so the list stays as it was.
            if (tag.equals("getScreenData")) {
                if (jsonObject.getInt("code") == 0) {
                    JSONArray data = jsonObject.optJSONArray("data");
                    if (data != null) {
                        for (int i = 0; i < data.length(); i++) {
                            // Rows whose GS_ID is ALL are dropped, and decrementing i after a
                            // removal re-checks the slot the next row shifted into. Example: with
                            // [A, ALL, ALL, B], removing at 1 gives [A, ALL, B]; i returns to 1,
                            // the second ALL is removed too, and [A, B] is left.
                            if (!TextUtils.isEmpty(data.getJSONObject(i).optString("GS_ID"))) {
                                if (data.getJSONObject(i).optString("GS_ID").equals("ALL")) {
                                    data.remove(i);
                                    i--;
                                }
                            }
                        }
                        // The filtered array itself becomes the adapter's data.
                        mPlateAdapter.setData(data);
                        // Sets the bound-scene text to the SNAME of the row matching
                        // sceneSwitchId. If several rows match, the last one wins; if none match,
                        // the text keeps its earlier value.
                        for (int i = 0; i < data.length(); i++) {
                            if (!TextUtils.isEmpty(data.getJSONObject(i).optString("SCENE_SWITCH_ID"))) {
                                if (data.getJSONObject(i).optString("SCENE_SWITCH_ID").equals(sceneSwitchId)) {
                                    binding_screen_tv.setText(data.getJSONObject(i).optString("SNAME"));
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.setShortToast(this, jsonObject.getString("desc"));
                }
            } else if (tag.equals("senceSwitch")) {
                if (jsonObject.getInt("code") == 0) {
                    getData();
                } else {
                    ToastUtil.setShortToast(this, jsonObject.getString("desc"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adapts a JSONArray of row objects to the list. It starts with an empty array, so getCount is
     * 0 until setData is called.
     */
    class PlateAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        JSONArray jsonArray = new JSONArray();
        Context mContext;

        public PlateAdapter(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        public void setData(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            // notifyDataSetChanged makes the ListView call getCount and getView again for the new
            // rows.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (jsonArray != null) {
                return jsonArray.length();
            }
            return 0;
        }

        @Override
        public JSONObject getItem(int position) {
            try {
                // A position outside the array, or an entry that is not an object, makes
                // getJSONObject throw, and null is returned instead.
                return jsonArray.getJSONObject(position);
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
            // Rows are recycled: a row view is inflated and its holder stored as the tag only on
            // first use, and later reuses read the holder back from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.activity_screen_plate_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.plate_item_name.setText(getItem(position).optString("SNAME"));
            holder.plate_item_checkBox.setTag(getItem(position).optString("GS_ID"));
            // Every branch sets an image, so a recycled view never keeps the check state of the
            // row it showed before. An empty SCENE_SWITCH_ID always shows unchecked.
            if (!TextUtils.isEmpty(getItem(position).optString("SCENE_SWITCH_ID"))) {
                if (getItem(position).optString("SCENE_SWITCH_ID").equals(sceneSwitchId)) {
                    holder.plate_item_checkBox.setImageResource(R.drawable.research_check);
                } else {
                    holder.plate_item_checkBox.setImageResource(R.drawable.research_uncheck);
                }
            } else {
                holder.plate_item_checkBox.setImageResource(R.drawable.research_uncheck);
            }
            // mContext is the activity passed in initView, which implements OnClickListener, so
            // taps reach ScreenPlateActivity.onClick under the check image's id.
            holder.plate_item_checkBox.setOnClickListener((View.OnClickListener) mContext);
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.plate_item_checkBox)
            ImageView plate_item_checkBox;
            @BindView(R.id.plate_item_name)
            TextView plate_item_name;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
