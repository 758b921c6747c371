/*
 * Starts an activity for a result through an ActivityResultFragment, looked up by its tag, so the
 * result reaches the OnActivityResultI callback instead of the calling activity. The Class
 * overload only builds an explicit Intent and delegates.
 */
package com.alnevex.me.util;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.alnevex.me.fragment.ActivityResultFragment;
import com.alnevex.me.interfac.OnActivityResultI;

public class UtilActivityResult {

    public static void startActivityForResult(FragmentActivity activity, Class<?> cls, OnActivityResultI onActivityResultI) {
        Intent intent = new Intent(activity, cls);
        startActivityForResult(activity, intent, onActivityResultI);
    }

    public static void startActivityForResult(final FragmentActivity activity, final Intent intent, final OnActivityResultI onActivityResultI) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentByTag(ActivityResultFragment.fragment_tag);
        // No fragment yet: one is created with the intent, given the callback, and added over
        // android.R.id.content. This branch makes no launch call itself, and commit runs later on
        // the main thread.
        if (null == fragment) {
            ActivityResultFragment activityResultFragment = ActivityResultFragment.newInstance(null, intent);
            activityResultFragment.set(intent, onActivityResultI);
            fragmentManager.beginTransaction().add(android.R.id.content, activityResultFragment).commit();
        } else {
            ActivityResultFragment activityResultFragment = (ActivityResultFragment) fragment;
            activityResultFragment.set(intent, onActivityResultI);

            // When the fragment already exists, its intent and callback are replaced and the
            // launch is started right away.
            activityResultFragment.startActivityForResult();
        }
    }

}
