/*
 * Plain AppCompatActivity that MyReceiver opens when a notification it built is tapped; it
 * receives the push bundle as intent extras.
 */
package com.daldevia.jpush;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
