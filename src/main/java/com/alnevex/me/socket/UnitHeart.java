/*
 * Keeps a heartbeat running over a UnitSocket connection. startHeart registers with the lifecycle,
 * builds the socket once with its connect, read and send listeners and timeout, and then connects.
 * A successful connect resets the reconnect count and posts heartRunnable on a main-thread
 * handler, which calls onHeartRun every heartInterval ms. Received bytes are copied and passed to
 * onReadData on the main thread. A read error stops the heartbeat and, unless onErrorRead returns
 * true, reconnects after 1 s, while a connect error retries after RECONNECT_TIME; ON_DESTROY
 * clears every pending handler callback.
 */
package com.alnevex.me.socket;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;

import com.alnevex.me.util.UtilLog;

import java.net.Socket;

/**
 * 心跳工具类，如果某个类需要心跳时，用组合的形式使用，处理 {@link UnitHeart#onHeartRun()}心跳执行方法
 */
public abstract class UnitHeart implements LifecycleObserver {
    // 重连时间：45s
    private int RECONNECT_TIME = 45 * 1000;
    // 心跳间隔
    private long heartInterval;
    /**
     * Created by the first startHeart and reused afterwards, so later startHeart calls only
     * reconnect it with the same listeners.
     */
    private UnitSocket unitSocket;
    /**
     * Bound to the main looper, so heartbeat ticks, read results and reconnect attempts run on the
     * main thread whichever thread the socket callback came from.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts read failures since the last successful connect; it is reset to 0 in onConnectSuccess
     * and used only in the log message.
     */
    private int reConnectCount;
    private int timeOut;
    private String host;
    private int port;

    /**
     * heartInterval is the delay between onHeartRun calls and timeOut is the socket read timeout,
     * both in milliseconds.
     */
    public UnitHeart(String host, int port, long heartInterval, int timeOut) {
        this.host = host;
        this.port = port;
        this.heartInterval = heartInterval;
        this.timeOut = timeOut;
    }

    /**
     * 创建心跳，45s无读取数据则读取异常，1s后重连
     *
     * @param host
     * @param port
     * @param heartInterval
     */
    public UnitHeart(String host, int port, long heartInterval) {

        // A default read timeout of 45 000 ms means 45 s without incoming data make the read fail,
        // which leads into the read-error reconnect path.
        this(host, port, heartInterval, 45 * 1000);
    }

    /**
     * 开始心跳，绑定生命周期并连接socket
     *
     * @param lifecycleOwner
     */
    public void startHeart(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
        if (unitSocket == null) {
            unitSocket = UnitSocket.create(host, port);
            unitSocket.setLifeCycle(lifecycleOwner);
            // 设置连接回调处理
            unitSocket.setOnSocketConnectListener(onSocketConnect);
            // 设置 Socket 读取回调处理
            unitSocket.setOnSocketReadListener(onSocketReadListener);
            // 设置 Socket 发送回调处理
            unitSocket.setOnSendListener(onSocketSend);
            // 设置 Socket 的超时时间
            unitSocket.setTimeOut(timeOut);
        }
        // Removes any tick still scheduled from an earlier connection; the loop restarts only when
        // onConnectSuccess posts it.
        handler.removeCallbacks(heartRunnable);
        unitSocket.connect();
    }

    /**
     * socket 连接失败
     *
     * @param msg
     */
    protected void onErrorConnect(String msg) {
        UtilLog.v("心跳连接失败==" + msg);
        // A failed retry calls back here again, so attempts repeat every 45 s until one succeeds
        // or onDestroy clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unitSocket.connect();
            }
        }, RECONNECT_TIME);
    }

    /**
     * 读取socket的返回，在主线程回调
     *
     * @param buffer
     * @param size
     */
    protected abstract void onReadData(byte[] buffer, int size);


    /**
     * socket 异常无法读取数据时，会停止心跳并执行该方法，如果
     * 返回false，则1s后重新连接。
     *
     * @return false
     */
    protected boolean onErrorRead() {
        // With the default false, the read-error path schedules a reconnect 1000 ms later;
        // returning true suppresses it.
        return false;
    }

    protected void onSendError(byte[] sendMessageBuffer, String message) {

    }

    protected void onSuccessSend(byte[] sendMessageBuffer) {

    }

    /**
     * 重写：该方法会在心跳执行时回调。
     */
    protected abstract void onHeartRun();


    private Runnable heartRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposting first keeps the ticks going until removeCallbacks or onDestroy; for
            // example, heartInterval 10 000 gives onHeartRun at 0, 10 and 20 s after connect.
            handler.postDelayed(this, heartInterval);
            onHeartRun();
        }
    };

    private OnSocketReadListener onSocketReadListener = new OnSocketReadListener() {
        @Override
        public void onRead(final byte[] buffer, final int size) {
            // The read thread reuses one 4096-byte buffer for every read, so this copy keeps the
            // chunk intact until the posted runnable runs; only the first size bytes are valid.
            final byte[] data = buffer.clone();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onReadData(data, size);
                }
            });
        }

        @Override
        public void onReadError(Exception exception) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // socket 异常后，无法读取数据，停止心跳
                    handler.removeCallbacks(heartRunnable);
                    reConnectCount++;
                    UtilLog.v("socket异常==心跳socket异常关闭，重连第" + reConnectCount + "次，message====" + exception.getMessage());
                    if (!onErrorRead()) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unitSocket.connect();
                            }
                        }, 1000);
                    }
                }
            });
        }
    };

    public void disconnect(){
        // Release makes the read loop end without a read error, so no reconnect follows from it;
        // only heartRunnable is removed here, not reconnects already posted.
        unitSocket.release();
        handler.removeCallbacks(heartRunnable);
    }

    private OnSocketSendListener onSocketSend = new OnSocketSendListener() {
        @Override
        public void onSendSuccess(byte[] sendMessageBuffer) {
            // Runs on the socket's worker thread that did the write, not on the main thread.
            onSuccessSend(sendMessageBuffer);
        }

        @Override
        public void onSendMessageError(byte[] sendMessageBuffer, String message) {
            onSendError(sendMessageBuffer, message);
        }
    };

    private OnSocketConnectListener onSocketConnect = new OnSocketConnectListener() {
        @Override
        public void onConnectError(String message) {
            // Runs on the connect worker thread; onErrorConnect only posts a delayed retry to the
            // handler.
            onErrorConnect(message);
        }

        @Override
        public void onConnectSuccess(Socket socket) {
            UtilLog.v("心跳连接成功==" + host + "，port：" + port);
            reConnectCount = 0;
            // Starts the first tick at once; heartRunnable then reposts itself.
            handler.post(heartRunnable);
        }
    };

    public void sendMessage(byte[] message) {

            // Before the first startHeart there is no socket, so the message is dropped.
            if(unitSocket!=null){
                unitSocket.sendMessage(message);
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Null removes every pending runnable on this handler: heartbeat ticks, queued read
        // results and scheduled reconnects.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isConnect() {
        // Reflects UnitSocket's flag, true from a successful connect until a read error or
        // release.
        return unitSocket.isConnect();
    }
}
