/*
 * Launches an intent for a result from a fragment and hands the returned data to a registered
 * callback. set() stores the intent and appends a listener, and the request code sent with the
 * launch is the newest listener's index, so onActivityResult picks the callback back out of the
 * list by that code. Only MeActivity.RESULT_success or RESULT_OK results reach a callback, and
 * onActivityDestroy, bound to ON_DESTROY, empties the list.
 */
package com.alnevex.me.fragment;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;

import java.util.ArrayList;
import java.util.List;

public class ActivityResultFragment extends Fragment implements LifecycleObserver {
    public static String fragment_tag = "activity_result_fragment";
    private Intent intent;
    private List<OnActivityResultI> listeners = new ArrayList<>();
    /**
     * 创建ActivityResultFragment实体
     */
    public static ActivityResultFragment newInstance(Bundle bundle,Intent intent){
        ActivityResultFragment fragment = new ActivityResultFragment();
        fragment.setArguments(bundle);
        fragment.intent = intent;
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch runs as soon as the fragment is created, so newInstance or set() must supply
        // the intent before the fragment is added.
        startActivityForResult();
    }

    /**
     * 设置需要跳转的intent参数,调用一次只能代表一个新intent跳转
     */
    public void set(Intent intent,OnActivityResultI onActivityResult){
        this.intent = intent;
        listeners.add(onActivityResult);
    }

    public void startActivityForResult(){
        if(intent!=null) {
            // The request code is the last listener's index: after two set() calls it is 1, which
            // selects the second listener.
            startActivityForResult(intent,listeners.size()-1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode== MeActivity.RESULT_success||resultCode== Activity.RESULT_OK) {
            // A code beyond the list, such as after onActivityDestroy cleared it, is ignored.
            if (listeners != null&&listeners.size()>requestCode) {
                OnActivityResultI onActivityResultI = listeners.get(requestCode);
                if (onActivityResultI != null) {
                    onActivityResultI.onResult(data);
                }
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy(){
        listeners.clear();
    }
}
