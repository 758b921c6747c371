package com.daldevia.minikey.adapter;

import android.content.Context;

import com.daldevia.minikey.entity.SharePWDRecordEntity;

import java.util.List;

/**
 * The password records of GetRecordFragment: the same rows as ShareRecordAdapter.
 */
public class GetRecordAdapter extends ShareRecordAdapter {

    public GetRecordAdapter(Context context, List<SharePWDRecordEntity.DataList> data) {
        // Adds nothing; rows and their binding are all ShareRecordAdapter's.
        super(context, data);
    }
}
