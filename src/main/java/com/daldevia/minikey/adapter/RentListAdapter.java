package com.daldevia.minikey.adapter;

import android.content.Context;

import com.daldevia.minikey.entity.CZHouses;

import java.util.List;

/**
 * The houses for rent of RentListActivity: the same rows as CZAdapter.
 */
public class RentListAdapter extends CZAdapter {

    /**
     * Passes the list straight to CZAdapter and overrides nothing.
     */
    public RentListAdapter(Context context, List<CZHouses> houses) {
        super(context, houses);
    }
}
