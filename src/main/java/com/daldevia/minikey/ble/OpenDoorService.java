/*
 * Android service that shows Bluetooth failure tips as short toasts through ToastUtil; it accepts
 * no binding, so clients can only start it.
 */
package com.daldevia.minikey.ble;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.daldevia.minikey.util.ToastUtil;

/**
 * @ClassName OpenDoorService
 * @Description 开门服务
 */
public class OpenDoorService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();

    }
    /**
    * @Description 蓝牙操作各种失败结果提示
    */
    private void showNullBluetoochMessage(String tip){
        ToastUtil.setShortToast(this,tip);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bind callers no interface to call.
        return null;
    }
}
