/*
 * Backs a list of a room's devices from a JSONArray, with a fixed add-device cell ahead of the
 * devices. setDeviceData swaps in the array and triggers a redraw. getView then shifts each later
 * position down by one to index the array, and picks an icon from the item's subType and a label
 * from its name. Clicks on the add cell and on each delete area go to the Context, which must
 * implement View.OnClickListener. The tags set on those views tell the handler which cell was hit.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAdapter extends BaseAdapter {
  Context mContext;
  LayoutInflater mInflater;
  ArrayList<Integer> imgs = new ArrayList<>();
  ArrayList<String> names = new ArrayList<>();
  /**
   * Starts empty, so the adapter shows only the add cell before any data arrives.
   */
  JSONArray mJsonArray = new JSONArray();

  public DeviceAdapter(Context con) {
    mContext = con;
    mInflater = LayoutInflater.from(mContext);

  }

  /**
   * Keeps the caller's array reference rather than a copy. Passing null leaves only the add cell
   * counted.
   */
  public void setDeviceData(JSONArray jA){
    mJsonArray = jA;
    notifyDataSetChanged();
  }

  /**
   * One more than the device count, to make room for the add cell at position 0. For example,
   * three devices give 4, and a null array gives 1.
   */
  @Override
  public int getCount() {
    if (mJsonArray == null) {
      return 1;
    } else {
      return mJsonArray.length() + 1;
    }

  }

  /**
   * Takes an array index, not a list position, which is why getView passes position - 1. An index
   * past the end makes getJSONObject throw, and null is returned instead.
   */
  @Override
  public
  JSONObject getItem(int position) {
    try {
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

  /**
   * Reuses the holder stored in the row's tag when the list hands back a recycled view, so each
   * row view is inflated and bound only once.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.room_device_item_layout, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }


    try {
      // Position 0 is always the add cell. Its delete area is hidden, and its image carries tag 0
      // for the click handler. If mContext is not a View.OnClickListener, the cast throws and the
      // catch below swallows it.
      if (position == 0) {
        holder.linear_delete.setVisibility(View.GONE);
        holder.room_device_item_img.setImageResource(R.drawable.add_device);
        holder.room_item_name.setText("添加设备");
        holder.room_device_item_img.setTag(position);
        holder.room_device_item_img.setOnClickListener((View.OnClickListener) mContext);
      } else {
        // Device rows make the delete area visible again, since a recycled add cell may have
        // hidden it.
        holder.linear_delete.setVisibility(View.VISIBLE);

        // Each branch re-reads subType through getItem, and both infrared subTypes share the
        // device_sfq icon. A missing subType makes getString throw, which the catch below
        // swallows, so the rest of the row keeps whatever the recycled view showed.
        if (getItem(position - 1).getString("subType").equals("门磁")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_mc);
        } else if (getItem(position - 1).getString("subType").equals("红外控制")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_sfq);
        } else if (getItem(position - 1).getString("subType").equals("窗帘")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_cl);
        } else if (getItem(position - 1).getString("subType").equals("开关")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_kg);
        } else if (getItem(position - 1).getString("subType").equals("烟雾传感器")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_yg);
        } else if (getItem(position - 1).getString("subType").equals("人体移动")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_rtyd);
        } else if (getItem(position - 1).getString("subType").equals("空调")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_kt);
        } else if (getItem(position - 1).getString("subType").equals("煤气")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_mq);
        } else if (getItem(position - 1).getString("subType").equals("插座")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_cz);
        } else if (getItem(position - 1).getString("subType").equals("智能门锁")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_znms);
        } else if (getItem(position - 1).getString("subType").equals("可视门铃")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_dell);
        } else if (getItem(position - 1).getString("subType").equals("IPCAMERA")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_ipcamera);
        } else if (getItem(position - 1).getString("subType").equals("水浸")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_sj);
        } else if (getItem(position - 1).getString("subType").equals("温湿度传感器")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_wsd);
        } else if (getItem(position - 1).getString("subType").equals("紧急按钮")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_jj);
        } else if (getItem(position - 1).getString("subType").equals("气体传感器")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_qt);
        } else if (getItem(position - 1).getString("subType").equals("安防遥控")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_afyk);
        } else if (getItem(position - 1).getString("subType").equals("红外控制II代")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_sfq);
        } else if (getItem(position - 1).getString("subType").equals("情景面板")) {
          holder.room_device_item_img.setImageResource(R.drawable.device_qj);
        } else {
          holder.room_device_item_img.setImageResource(0);
        }
        // An empty name falls back to the subType text as the label.
        holder.room_item_name.setText(TextUtils.isEmpty(getItem(position - 1).getString("name")) ? getItem(position - 1).getString("subType") : getItem(position - 1).getString("name"));
        // The tag is the array index, so the handler can pass it straight to getItem. For example,
        // position 3 stores 2.
        holder.linear_delete.setTag(position - 1);
        holder.linear_delete.setOnClickListener((View.OnClickListener) mContext);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }


    return convertView;
  }

  /**
   * Holds the four views of one row, filled by ButterKnife.bind through
   * DeviceAdapter$ViewHolder_ViewBinding.
   */
  class ViewHolder {
    @BindView(R.id.room_device_item_img)
    ImageView room_device_item_img;
    @BindView(R.id.img_detele_btn)
    ImageView img_detele_btn;
    @BindView(R.id.room_item_name)
    TextView room_item_name;
    @BindView(R.id.linear_delete)
    LinearLayout linear_delete;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
