/*
 * Progress callback that also passes the okhttp Call the progress belongs to.
 */
package com.alnevex.me.interfac;

import okhttp3.Call;

public interface ProgressHttpI {

    void onProgress(float total, float current, boolean done, Call call);
}
