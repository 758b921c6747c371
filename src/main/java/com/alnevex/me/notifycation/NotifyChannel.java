package com.alnevex.me.notifycation;

/**
 * The id, name and importance of a notification channel (NotifyChannelUtil creates it).
 */
public class NotifyChannel {
    public String channelId;
    public String channelName;
    public int importance;

    /**
     * This is a plain holder; nothing here checks or creates anything.
     */
    public NotifyChannel(String channelId, String channelName, int importance) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.importance = importance;
    }
}
