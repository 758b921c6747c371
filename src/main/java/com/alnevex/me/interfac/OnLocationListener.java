/*
 * Callback that receives a location as an AMapAddress.
 */
package com.alnevex.me.interfac;

import com.alnevex.me.model.AMapAddress;

public interface OnLocationListener {
    void onLocation(AMapAddress aMapAddress);
}
