/*
 * Tracks from the connectivity-change broadcast whether the device is on mobile data, Wi-Fi,
 * another network or none. register replaces the listener, and unRegister, also run on ON_DESTROY,
 * treats a non-null listener as the sign that the receiver is registered. The listener is called
 * only when the derived state differs from the last one.
 */
package com.alnevex.me.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UnitConnectivity implements LifecycleObserver {

    private Context context;

    /**
     * Stays null until the first broadcast arrives; while it is null, hasNetwork() returns true
     * and hasWifi() returns false.
     */
    private State sState;

    public enum State {
        NULL, MOBILE, WIFI, OTHER
    }

    private NetworkStateListener mListener;

    public interface NetworkStateListener {
        void onNetworkStateChanged(State state);
    }

    public UnitConnectivity(Context context) {
        this.context = context;
    }

    public UnitConnectivity setLifeCycle(LifecycleOwner lifecycleOwner){
        lifecycleOwner.getLifecycle().addObserver(this);

        return this;
    }

    public void register(NetworkStateListener listener) {
        // A previous listener means the receiver is already registered, so it is unregistered
        // before registering again.
        if (this.mListener != null) context.unregisterReceiver(broadcastReceiver);

        this.mListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(broadcastReceiver, filter);
    }

    public void unRegister() {
        // It does nothing if no receiver is registered, including when this runs from ON_DESTROY.
        if (mListener == null) return;
        context.unregisterReceiver(broadcastReceiver);
        mListener = null;
    }

    public State getState(){
        return sState;
    }

    public boolean hasNetwork() {
        return sState != State.NULL;
    }

    public boolean hasWifi() {
        return sState == State.WIFI;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unRegister();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // The ConnectivityManager comes from the broadcast's Context, not the stored one.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The type is taken from the active network. No connected network counts as no
                // network.
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                int networkType = networkInfo != null && networkInfo.isConnected() ? networkInfo.getType() : -1;

                State state;
                // 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; -1 is the
                // no-connection value set above, and every other type becomes OTHER.
                switch (networkType) {
                    case -1:
                        state = State.NULL;
                        break;
                    case 0:
                        state = State.MOBILE;
                        break;
                    case 1:
                        state = State.WIFI;
                        break;
                    default:
                        state = State.OTHER;
                }

                // Repeated broadcasts with the same state are dropped; for example, two Wi-Fi
                // broadcasts in a row notify only once.
                if (state == sState) {
                    return;
                }

                sState = state;
                if (mListener != null) {
                    mListener.onNetworkStateChanged(sState);
                }
            }
        }
    };
}
