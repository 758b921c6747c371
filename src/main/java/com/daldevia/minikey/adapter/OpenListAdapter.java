package com.daldevia.minikey.adapter;

import android.content.Context;

import com.daldevia.minikey.entity.OpenEvent;

import java.util.ArrayList;

/**
 * The door-open events of OpenListActivity: the same list as VideoContactListAdapter.
 */
public class OpenListAdapter extends VideoContactListAdapter {

    public OpenListAdapter(Context context, ArrayList<OpenEvent> events) {
        // Adds nothing; rows and their binding are all VideoContactListAdapter's.
        super(context, events);
    }
}
