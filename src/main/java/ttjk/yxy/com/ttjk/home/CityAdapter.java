/*
 * Supplies the rows that IndexableAdapter lays out for the city list. The library calls the title
 * methods once per index letter and the content methods once per City. Both row kinds share
 * Holder, which keeps the inflated binding. Each bind method casts the binding back to the type
 * its create method inflated, so a create method and its bind method must change together.
 */
package ttjk.yxy.com.ttjk.home;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.yokeyword.indexablerv.IndexableAdapter;

import ttjk.yxy.com.ttjk.databinding.ItemIndexLayoutBinding;
import ttjk.yxy.com.ttjk.databinding.ItemIndexLayoutTitleBinding;

/**
 * City rows of the city drawer: a title row per initial and a name row per city.
 */
public class CityAdapter extends IndexableAdapter<City> {

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView.
        return new Holder(ItemIndexLayoutTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new Holder(ItemIndexLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((ItemIndexLayoutTitleBinding) ((Holder) holder).binding).tvTitle.setText(indexTitle);
    }

    /**
     * This shows regionFullName, the same value City returns as its index key.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, City entity) {
        ((ItemIndexLayoutBinding) ((Holder) holder).binding).tvName.setText(entity.regionFullName);
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * It is held as the base type so one holder class serves both row layouts.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
