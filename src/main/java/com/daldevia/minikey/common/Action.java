/*
 * Names paired action strings for four message kinds (heart beat, owner info, remote open, event
 * upload). Each req value is the send-side action and each bak value is the matching receive-side
 * one. MSG is a shared "msg" key.
 */
package com.daldevia.minikey.common;

public interface Action {

    String BAK_HEART_BEAT_ACTION = "com.smart.bak.HEART_BEAT_ACTION";          //心跳接收事件
    String REQ_HEART_BEAT_ACTION = "com.smart.req.HEART_BEAT_ACTION";          //心跳发送动作
    String BAK_OWNER_INFO_ACTION = "com.smart.bak.OWNER_INFO_ACTION";          //业主信息接收事件
    String REQ_OWNER_INFO_ACTION = "com.smart.req.OWNER_INFO_ACTION";          //业主信息发送动作
    String BAK_REMOTE_OPEN_ACTION = "com.smart.bak.REMOTE_OPEN_ACTION";        //远程开门接收事件
    String REQ_REMOTE_OPEN_ACTION = "com.smart.req.REMOTE_OPEN_ACTION";        //远程开门发送动作
    String BAK_EVENT_ACTION = "com.smart.bak.EVENT_ACTION";                    //主动上传事件的接收事件
    String REQ_EVENT_ACTION = "com.smart.req.EVENT_ACTION";                    //手动上传事件的发送动作

    String MSG = "msg";
}
