/*
 * Shows bills grouped by year in an expandable list. Each HistoryYear in years is a group, and its
 * getBills list gives the child rows. Group and child counts come straight from those lists, and
 * the view methods fetch items through getGroup and getChild by position. Both row kinds are
 * recycled through holders stored as view tags: group holders are created empty and bound with
 * ButterKnife.bind, while child holders bind in their own constructor.
 */
package com.daldevia.minikey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.HistoryBill;
import com.daldevia.minikey.entity.HistoryYear;

import java.util.List;

public class BillAdapter extends BaseExpandableListAdapter {
    Context context;
    LayoutInflater inflater;
    List<HistoryYear> years;

    public BillAdapter(Context context, List<HistoryYear> years) {
        this.context = context;
        this.years = years;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HistoryBill getChild(int groupPosition, int childPosition) {
        // Looks up the year first, then the bill inside it, so both positions must be in range for
        // their lists.
        return years.get(groupPosition).getBills().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bill_child, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bill_child_time.setText(getChild(groupPosition, childPosition).getBillTime());
        // The received money is appended after a ¥ sign through string concatenation, with no
        // other formatting.
        holder.bill_child_money.setText("¥" + getChild(groupPosition, childPosition).getReceivedMoney());
        holder.bill_child_title.setText(getChild(groupPosition, childPosition).getBillTitle());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A year whose bills list is null reports zero children, so its group expands to nothing.
        if (years.get(groupPosition).getBills() == null) {
            return 0;
        }
        return years.get(groupPosition).getBills().size();
    }

    @Override
    public HistoryYear getGroup(int groupPosition) {
        return years.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        if (years == null) return 0;
        return years.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        GroupHolder holder;
        if (convertView == null) {
            // The holder is created empty here and bound afterwards, unlike ViewHolder, which
            // binds in its constructor.
            holder = new GroupHolder();
            view = inflater.inflate(R.layout.bill_group, parent, false);
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupHolder) convertView.getTag();
        }

        // The arrow background follows the group's expanded state on every draw, so a recycled
        // group view does not keep another group's arrow.
        if (isExpanded) {
            holder.bill_group_img.setBackgroundResource(R.drawable.pay_shou);
        } else
            holder.bill_group_img.setBackgroundResource(R.drawable.pay_la);

        holder.bill_group_tv.setText(getGroup(groupPosition).getYear());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Every child row is selectable, so child rows can receive click callbacks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        @BindView(R.id.bill_group_tv)
        TextView bill_group_tv;
        @BindView(R.id.bill_group_img)
        ImageView bill_group_img;
    }

    class ViewHolder {
        @BindView(R.id.bill_child_title)
        TextView bill_child_title;
        @BindView(R.id.bill_child_money)
        TextView bill_child_money;
        @BindView(R.id.bill_child_time)
        TextView bill_child_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
