/*
 * Wraps one TCP client socket served by a cached thread pool. connect opens the socket on a
 * worker, applies the read timeout, starts readRunnable on another worker and then reports
 * success. The read loop hands each chunk to the read listener until a read fails or the peer
 * closes; a failure closes the socket, reports onReadError and clears the socket and stream.
 * sendMessage writes on a worker and reports the result, and release, also run on the owner's
 * ON_DESTROY, stops the loop and closes the socket.
 */
package com.alnevex.me.socket;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.alnevex.me.util.UtilLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Socket 公共处理类
 */
public class UnitSocket implements LifecycleObserver {

    // Socket 连接目标host
    private String mHost;

    // Socket 连接目标端口
    private int mPort;

    // 线程池对象
    private ExecutorService mExecutorService;

    // Socket 对象
    private Socket mSocket;

    // Socket 读取的 InputStream
    private InputStream mInputStream;

    // 开始读取标记
    private boolean isStart;

    // 读取监听
    private OnSocketReadListener mOnSocketReadListener;

    /**
     * Called from the connect worker thread, not from the thread that called connect.
     */
    private OnSocketConnectListener onSocketConnectListener;

    private OnSocketSendListener onSocketSendListener;

    // Socket 读取超时时间（毫秒）
    private int timeOut = 60 * 1000;
    /**
     * Set true once a socket is open and its reader started; set false by a read error or release.
     */
    private boolean isConnect;

    /**
     * 创建 UnitSocket 对象
     *
     * @param host 目标服务器的 HOST
     * @param port 目标服务器的 端口号
     */
    public static UnitSocket create(String host, int port) {
        UnitSocket unitSocket = new UnitSocket();
        // A cached pool gives connect, the read loop and each send a worker thread, reusing idle
        // ones.
        unitSocket.mExecutorService = Executors.newCachedThreadPool();
        unitSocket.mHost = host;
        unitSocket.mPort = port;
        return unitSocket;
    }

    /**
     * 用于绑定生命周期，界面销毁释放资源等操作
     *
     * @param lifecycleOwner 生命周期管理对象 一般为：Activity/Fragment
     */
    public void setLifeCycle(LifecycleOwner lifecycleOwner) {
        // Lets the owner's ON_DESTROY call onDestroy, which releases the socket.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Socket 读取的线程
     */
    private Runnable readRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The same array is passed to the listener on every read with size marking the
                // valid prefix, so a listener must copy it before the next read overwrites it.
                byte[] bytes = new byte[4096];
                isStart = true;
                while (isStart) {
                    // Blocks until data arrives; if nothing comes within timeOut ms, the socket
                    // throws SocketTimeoutException, an IOException, which ends the loop through
                    // the catch.
                    int read = mInputStream.read(bytes);
                    // The peer closing is a read error too, so the socket is closed and a reconnect
                    // can follow.
                    if (read == -1) {
                        throw new IOException("closed by the server");
                    }
                    if (mOnSocketReadListener != null) {
                        mOnSocketReadListener.onRead(bytes, read);
                    }
                }
            } catch (IOException e) {
                // A read woken by release() is not reported as a read error.
                if (!isStart) {
                    return;
                }
                isConnect = false;
                if (mSocket != null) {
                    try {
                        // The socket is closed before the listener hears of the error, so a
                        // reconnect started from the listener opens a fresh socket.
                        mSocket.close();
                    } catch (IOException ignored) {
                    }
                }
                if (mOnSocketReadListener != null) {
                    mOnSocketReadListener.onReadError(e);
                }
                // With the socket cleared, sendMessage drops messages until the next successful
                // connect.
                mSocket = null;
                mInputStream = null;
            }
        }
    };

    /**
     * 连接 Socket 获取输入流 启动读取线程
     */
    public void connect() {
        // Runs on a worker because opening the socket blocks until the connection succeeds or
        // fails.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mSocket = new Socket(mHost, mPort);
                    // Applies timeOut (default 60 000 ms) as SO_TIMEOUT, bounding each blocking
                    // read.
                    mSocket.setSoTimeout(timeOut);
                    mInputStream = mSocket.getInputStream();
                    isConnect = true;
                    // The reader starts before the success callback, so data arriving right after
                    // connecting is read.
                    mExecutorService.execute(readRunnable);

                    if (onSocketConnectListener != null) {
                        onSocketConnectListener.onConnectSuccess(mSocket);
                    }
                } catch (IOException e) {
                    if (onSocketConnectListener != null) {
                        // On failure no reader is started and isConnect is left as it was.
                        onSocketConnectListener.onConnectError(e.getMessage());
                    }
                }
            }
        });
    }

    public void sendMessage(byte[] bytes) {

        // The socket is checked here and again on the worker, since a read error or release can
        // clear it between queueing and running.
        if (mSocket == null) {
            return;
        }
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mSocket != null) {
                        OutputStream outputStream = mSocket.getOutputStream();
                        // Writes the array exactly as given, with no framing or length prefix,
                        // then flushes.
                        outputStream.write(bytes);
                        outputStream.flush();
                        if (onSocketSendListener != null) {
                            onSocketSendListener.onSendSuccess(bytes);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (onSocketSendListener != null) {
                        onSocketSendListener.onSendMessageError(bytes, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 设置 Socket  读取数据的超时时间
     * @param timeOut 单位为毫秒
     */
    public void setTimeOut(int timeOut) {
        // Takes effect only at the next connect, where it is applied with setSoTimeout; 0 lets
        // reads wait without limit.
        this.timeOut = timeOut;
    }

    /**
     * 设置 Socket 数据读取监听
     * @param onSocketReadListener 数据读取监听
     */
    public void setOnSocketReadListener(OnSocketReadListener onSocketReadListener) {
        mOnSocketReadListener = onSocketReadListener;
    }

    /**
     * 设置 发送消息回调监听
     * @param onSocketSendListener 发送监听
     */
    public void setOnSendListener(OnSocketSendListener onSocketSendListener) {
        this.onSocketSendListener = onSocketSendListener;
    }

    /**
     * 设置连接监听回调
     *
     * @param onSocketConnectListener 数据连接监听
     */
    public void setOnSocketConnectListener(
            OnSocketConnectListener onSocketConnectListener) {
        this.onSocketConnectListener = onSocketConnectListener;
    }

    /**
     * 释放 Socket 资源
     */
    public void release() {
        // The flag is cleared even when no socket is open.
        isConnect = false;
        UtilLog.v("socket回收");
        if (mSocket != null) {
            try {
                // isStart goes false before the close, so the read blocked in readRunnable fails
                // and returns without reporting an error.
                isStart = false;
                mInputStream = null;
                mSocket.close();
                mSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public boolean isConnect() {
        return isConnect;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        release();
    }
}
