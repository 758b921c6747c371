/*
 * Shows a JSONArray of devices as rows with an icon, a name and a check box, and tracks which
 * devices are checked. getView maps each item's subType to an icon. It wires the check box so that
 * each toggle adds or removes the device in mSelected and reports it to the
 * OnDeviceSelectListener. The listener must be set through setOnDeviceSelectListener before the
 * user toggles a box. The selection survives row recycling because each redraw restores the check
 * state from mSelected rather than from the view.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class DeviceListAdapter extends BaseAdapter {
  Context mContext;
  LayoutInflater mInflater;
  /**
   * Taken by reference in the constructor, with no setter. The rows change only if this same array
   * is edited and the list is redrawn.
   */
  JSONArray mDEVICE_JSON;
  private OnDeviceSelectListener onDeviceSelectListener;
  /**
   * Holds the checked devices as the JSONObject instances that getItem returns. JSONObject keeps
   * Object's equals, so a row matches only while the array holds that same instance.
   */
  private final Set<JSONObject> mSelected = new HashSet<>();

  public DeviceListAdapter(Context con, JSONArray jsonArray) {
    mContext = con;
    mDEVICE_JSON = jsonArray;
    mInflater = LayoutInflater.from(mContext);
  }
  @Override
  public int getCount() {
    // A null array gives an empty list rather than failing.
    return mDEVICE_JSON == null ? 0 : mDEVICE_JSON.length();
  }

  /**
   * An index outside the array makes getJSONObject throw, and null is returned instead.
   */
  @Override
  public JSONObject getItem(int position) {
    try {
      return mDEVICE_JSON.getJSONObject(position);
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
   * Reuses the holder from a recycled view's tag, so only new rows are inflated and bound.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = mInflater.inflate(R.layout.device_list_item_layout, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    try {
      // Each branch is matched against the subType string, and the two infrared subTypes share the
      // device_sfq icon. A missing subType throws a JSONException that skips the rest of this
      // row's setup, including the check box wiring.
      if (getItem(position).getString("subType").equals("门磁")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_mc);
      } else if (getItem(position).getString("subType").equals("红外控制")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_sfq);
      } else if (getItem(position).getString("subType").equals("窗帘")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_cl);
      } else if (getItem(position).getString("subType").equals("开关")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_kg);
      } else if (getItem(position).getString("subType").equals("烟雾传感器")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_yg);
      } else if (getItem(position).getString("subType").equals("人体移动")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_rtyd);
      } else if (getItem(position).getString("subType").equals("空调")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_kt);
      } else if (getItem(position).getString("subType").equals("煤气")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_mq);
      } else if (getItem(position).getString("subType").equals("插座")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_cz);
      } else if (getItem(position).getString("subType").equals("智能门锁")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_znms);
      } else if (getItem(position).getString("subType").equals("可视门铃")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_dell);
      } else if (getItem(position).getString("subType").equals("IPCAMERA")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_ipcamera);
      } else if (getItem(position).getString("subType").equals("情景面板")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_qj);
      } else if (getItem(position).getString("subType").equals("水浸")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_sj);
      } else if (getItem(position).getString("subType").equals("温湿度传感器")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_wsd);
      } else if (getItem(position).getString("subType").equals("紧急按钮")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_jj);
      } else if (getItem(position).getString("subType").equals("气体传感器")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_qt);
      } else if (getItem(position).getString("subType").equals("安防遥控")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_afyk);
      } else if (getItem(position).getString("subType").equals("红外控制II代")) {
        holder.list_device_item_img.setImageResource(R.drawable.device_sfq);
      } else {
        // Resource 0 clears any icon left from the row's previous item.
        holder.list_device_item_img.setImageResource(0);
      }
      // An empty name falls back to the subType text.
      holder.list_item_name.setText(TextUtils.isEmpty(getItem(position).getString("name")) ? getItem(position).getString("subType") : getItem(position).getString("name"));

      // The tag carries the row's current device, so the listener reads the item bound at toggle
      // time rather than one captured when the view was first made.
      holder.cb_select_btn.setTag(getItem(position));
      // The old listener is removed first. Otherwise setChecked on a recycled row would fire it
      // for the previous item, adding or removing the wrong device and calling the select listener
      // though the user touched nothing.
      holder.cb_select_btn.setOnCheckedChangeListener(null);
      // The check state comes from mSelected, since the box may still show the state of the item
      // the view last displayed.
      holder.cb_select_btn.setChecked(mSelected.contains(getItem(position)));
      holder.cb_select_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          JSONObject jsonObject = (JSONObject) ((CheckBox)buttonView).getTag();
          // The set is updated before the listener is told, so the listener sees mSelected already
          // reflecting the toggle.
          if (isChecked) {
            mSelected.add(jsonObject);
            onDeviceSelectListener.setDeviceSelect(jsonObject);
          } else {
            mSelected.remove(jsonObject);
            onDeviceSelectListener.setDeviceDeleteSelect(jsonObject);
          }
        }
      });
    }catch (JSONException e){
      e.printStackTrace();
    }
    return convertView;
  }

  public void setOnDeviceSelectListener(OnDeviceSelectListener listener) {
    this.onDeviceSelectListener = listener;
  }

  /**
   * Receives each device as its box is checked or unchecked. The object passed is the instance
   * held in the adapter's array.
   */
  public interface OnDeviceSelectListener {
    void setDeviceSelect(JSONObject DLDevice);

    void setDeviceDeleteSelect(JSONObject DLDevice);
  }

  /**
   * Holds one row's icon, check box and name, filled by ButterKnife.bind through
   * DeviceListAdapter$ViewHolder_ViewBinding.
   */
  class ViewHolder {
    @BindView(R.id.list_device_item_img)
    ImageView list_device_item_img;
    @BindView(R.id.cb_select_btn)
    CheckBox cb_select_btn;
    @BindView(R.id.list_item_name)
    TextView list_item_name;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
