/*
 * Callback that receives the result Intent of a started activity.
 */
package com.alnevex.me.interfac;

import android.content.Intent;

public interface OnActivityResultI {
    void onResult(Intent intent);
}
