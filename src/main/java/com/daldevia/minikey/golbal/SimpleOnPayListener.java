package com.daldevia.minikey.golbal;

import com.alnevex.pay.OnPayListener;

/**
 * Cancel and fail do nothing by default, so subclasses only have to supply the success path.
 */
public abstract class SimpleOnPayListener implements OnPayListener {
    @Override
    public void onCancel(String type) {
    }

    @Override
    public void onFail(String message) {
    }
}
