/*
 * Shows the JSON objects of a model list as rows, each titled by the object's "type" value.
 * setData can swap the array later and refreshes the attached views. Rows are recycled through a
 * ViewHolder in the view's tag.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KTModelAdapter extends BaseAdapter {

    JSONArray mListModel;
    LayoutInflater mInflater;
    Context mContext;

    public KTModelAdapter(Context mContext,JSONArray list_model) {
        this.mContext=mContext;
        this.mListModel=list_model;
        mInflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so setData(null) clears the list.
        return mListModel==null?0:mListModel.length();
    }

    @Override
    public JSONObject getItem(int i) {
        // getJSONObject throws when the entry is missing or is not an object; the exception is
        // printed and null is returned.
        try {
            return mListModel.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setData(JSONArray list_model){
        this.mListModel=list_model;
        // notifyDataSetChanged makes the attached view call getCount and getView again against the
        // new array.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            view=mInflater.inflate(R.layout.activity_select_model_item,viewGroup,false);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        // optString returns an empty string when "type" is absent, so such a row shows no title.
        holder.select_model_item_title.setText(getItem(i).optString("type"));
        return view;
    }

    class ViewHolder{

        @BindView(R.id.select_model_item_title)
        TextView select_model_item_title;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
