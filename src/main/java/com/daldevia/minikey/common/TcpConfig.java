/*
 * Holds fixed connection settings: a device id, the heart-beat interval, a protocol code, the two
 * message delimiters, and the server host and port.
 */
package com.daldevia.minikey.common;

public interface TcpConfig {

    String DV_NO = "0123456789";                                                //设备ID
    /**
     * 60 * 1000 evaluates to 60000; it is computed as an int and then widened to long.
     */
    long HEART_BEAT_RATE = 60 * 1000;                                           //心跳间隔

    String PROTOCOL = "0x0001";                                                 //协议编号

    String MGS_STREAM_SPLIT = "&_";                                             //Msg体分隔符
    String MGS_VALUE_SPLIT = ";";                                               //Value值分隔符

    String HOST = "192.168.1.130";                                                 //测试tcp服务器地址(本机)
    int PORT = 8992;                                                            //测试tcp服务器端口
}
