/*
 * Shows a list of houses parsed from a JSON string in the launching intent and returns the chosen
 * position to the caller. onCreate reads the JSON and the current index, then initView parses the
 * houses, fills the list through AddressAdapter and wires the back button and row clicks. The
 * adapter marks the row whose position equals the activity's index. Tapping a row and pressing
 * back both finish with result code 0 and an "index" extra, so the caller can tell them apart only
 * by the value.
 */
package com.daldevia.minikey.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.databinding.ActivityAddressMinikeyBinding;
import com.daldevia.minikey.entity.HouseEntity;
import com.daldevia.minikey.entity.Houses;
import com.daldevia.minikey.util.GsonUtils;

import java.util.List;

public class AddressActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddressMinikeyBinding dataBinding;
    String jsonStr;
    private HouseEntity entity;
    private List<Houses> houses;
    /**
     * Position of the currently selected house, 0 when the intent has no "index" extra; the
     * adapter reads it to mark that row and back returns it unchanged.
     */
    private int index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_minikey);
        Intent intent = getIntent();
        jsonStr = intent.getStringExtra("jsonStr");
        index = intent.getIntExtra("index", 0);
        initView();
    }
    private void initView() {
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.layoutTitle.topTitleTv.setText(getResources().getString(R.string.car_address));
        entity = GsonUtils.parseJson(jsonStr,HouseEntity.class);
        houses = entity.getData().getHouses();
        dataBinding.addressListView.setAdapter(new AddressAdapter(this,houses));
        dataBinding.addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("index",position);
                setResult(0, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                Intent intent = new Intent();
                // Back returns the index the screen was started with, so the caller's selection
                // stays as it was.
                intent.putExtra("index",index);
                setResult(0, intent);
                finish();
                break;
        }
    }
    class AddressAdapter extends BaseAdapter {
        List<Houses> houses;
        Context context;
        LayoutInflater inflater;
        public AddressAdapter(Context context,List<Houses> houses){
            this.context = context;
            this.houses = houses;
            this.inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // A null list shows as empty instead of failing.
            return houses == null ? 0 : houses.size();
        }
        @Override
        public Object getItem(int position) {
            return houses.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row inflates the layout once and binds its views into a holder kept in the
            // view's tag; a recycled convertView reuses that holder and skips the lookups.
            if(convertView == null){
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.activity_address_item,parent,false);
                ButterKnife.bind(holder, convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // The else branch must hide the tip, because a recycled view may still be visible from
            // the row that used it before.
            if (position == index){
                holder.address_tips.setVisibility(View.VISIBLE);
            }else{
                holder.address_tips.setVisibility(View.GONE);
            }
            String city = houses.get(position).getCity();
            String houseName = houses.get(position).getHouseName();
            // The label is the city followed directly by the house name, with no separator.
            holder.address_name_tv.setText(String.format("%s%s",city,houseName));
            return convertView;
        }
        class ViewHolder{
            @BindView(R.id.address_tips)
            TextView address_tips;
            @BindView(R.id.address_name_tv)
            TextView address_name_tv;
        }
    }
}
