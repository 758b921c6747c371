/*
 * Hands start-up to the MinikeyApplicationInstance singleton after Application's own onCreate has
 * run.
 */
package com.daldevia.minikey.app;

import android.app.Application;

public class MinikeyApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        MinikeyApplicationInstance.getInstance().onCreate(this);


    }




}
