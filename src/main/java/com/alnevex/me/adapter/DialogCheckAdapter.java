/*
 * Shows a checkable list of strings that ends with an extra ALL row, with a UnitCheckView keeping
 * the checked state per position and receiving each row view on bind. setList appends ALL and
 * installs the listener that ties ALL to the other rows: choosing ALL checks the rest, leaving it
 * unchecks them, and any other choice clears a checked ALL. getCheckedPositions reports the
 * checked rows without the ALL row.
 */
package com.alnevex.me.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.util.UnitCheckView;

import java.util.LinkedList;
import java.util.List;

public class DialogCheckAdapter extends RecyclerView.Adapter {
    private static final String ALL = "全部";
    private List<String> list = new LinkedList<>();
    private UnitCheckView unitCheckView = new UnitCheckView();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_check, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Holder holder1 = (Holder) holder;
        unitCheckView.setView(holder.itemView, position);
        holder1.tvContent.setText(list.get(position));
    }

    /**
     * Keeps the given list itself and appends ALL to it, so each call adds another ALL entry to
     * whatever list it gets.
     */
    public void setList(final List<String> list) {
        this.list = list;
        this.list.add(ALL);
        unitCheckView.setOnCheckedListener(new UnitCheckView.OnCheckedListener() {
            @Override
            public boolean onChecked(View preView, int prePosition, View currentView, int currentPosition) {
                // ALL's index is looked up on every callback; the loops treat every index before
                // list.size() - 1 as a real row, so ALL is expected last.
                int indexAll = list.indexOf(ALL);
                if (currentPosition == indexAll) {//点击的是全部
                    for (int i = 0; i < list.size() - 1; i++) {
                        unitCheckView.setChecked(i, true);
                    }
                }
                // When prePosition is ALL every other row is unchecked; otherwise a checked ALL is
                // unchecked, through the setChecked overload with a third false argument.
                if (prePosition == indexAll) {//取消全部
                    for (int i = 0; i < list.size() - 1; i++) {
                        unitCheckView.setChecked(i, false);
                    }
                } else if (unitCheckView.isChecked(indexAll)) {
                    unitCheckView.setChecked(indexAll, false, false);
                }
                return false;
            }
        });
    }

    public void checkAll() {
        unitCheckView.checkAll();
    }

    /**
     * 获取选择的position
     *
     * @return 选择的position
     */
    public LinkedList<Integer> getCheckedPositions() {
        LinkedList<Integer> checkedPositions = unitCheckView.getCheckedPositions();
        if (checkedPositions.size() > 0) {
            // ALL counts as checked only when it is the last entry returned; a copy without it is
            // then returned, so the result holds real rows only.
            int lastPosition = checkedPositions.getLast();
            if (lastPosition == list.size() - 1) {//全部
                LinkedList<Integer> positions = new LinkedList<>();
                positions.addAll(checkedPositions);
                if (positions.size() > 0) {
                    positions.removeLast();
                }
                return positions;
            }
        }
        return checkedPositions;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView tvContent;

        public Holder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_dialog_check_item);
        }
    }
}
