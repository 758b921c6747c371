/*
 * Shows the JSON objects of a list as rows, each titled by the object's "ch" value. The row at
 * selectIndex gets a highlight color and every other row is black. setIndex moves the highlight
 * and refreshes the list. Rows are recycled through a ViewHolder in the view's tag.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class KTNameAdapter extends BaseAdapter {

    JSONArray mListAir;
    LayoutInflater mInflater;
    Context mContext;
    /**
     * Starts at 0, so the first row is highlighted until setIndex is called; an index outside the
     * list highlights no row.
     */
    int selectIndex=0;
    public KTNameAdapter(Context mContext,JSONArray list_air) {
        this.mContext=mContext;
        this.mListAir=list_air;
        mInflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mListAir==null?0:mListAir.length();
    }

    @Override
    public JSONObject getItem(int i) {
        try {
            // An entry that is missing or not an object is logged, and null is returned.
            return mListAir.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setIndex(int index){
        this.selectIndex=index;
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
        holder.select_model_item_title.setText(getItem(i).optString("ch"));
        // Both branches set a color, so a recycled row that was highlighted goes back to black.
        // For example, after setIndex(2) only position 2 gets #2fa7ff.
        if(selectIndex==i){
            holder.select_model_item_title.setTextColor(Color.parseColor("#2fa7ff"));
        }else{
            holder.select_model_item_title.setTextColor(Color.parseColor("#000000"));
        }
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
