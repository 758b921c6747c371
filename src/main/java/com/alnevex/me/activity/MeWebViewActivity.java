package com.alnevex.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.fragment.MeWebViewFragment;

/**
 * Shows one web page, given by a MeWebViewParam, in a MeWebViewFragment.
 */
public class MeWebViewActivity extends MeActivity {

    public static void startActivity(Context context, MeWebViewParam param) {
        Intent intent = new Intent(context, MeWebViewActivity.class);
        // The param travels as a Serializable extra, so MeWebViewParam and its fields must stay
        // serializable.
        intent.putExtra(MeWebViewFragment.EXTRA_param, param);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A click on the view opens the page.
     */
    public static void setClickStartActivity(final Activity activity, View view, final MeWebViewParam param) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity passed in starts the page, not the clicked view's context.
                startActivity(activity, param);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The param is null when the extra is missing, and that null is handed to the fragment.
        MeWebViewParam param = (MeWebViewParam) getIntent().getSerializableExtra(MeWebViewFragment.EXTRA_param);
        // The manager finds the fragment again by its tag after a rebuild, so it is not added twice.
        MeFragment.Manager manager = new MeFragment.Manager(getSupportFragmentManager(), android.R.id.content);
        manager.setTransaction(false);
        manager.addFragment(MeWebViewFragment.newInstance(param), null);
        manager.showFirstFragment();
    }
}
