/*
 * Plain data holder read by UtilNotification: the click intent and its request code, the
 * notification id, icons, title, content and an optional channel.
 */
package com.alnevex.me.notifycation;

import android.content.Intent;
import android.os.Bundle;

public class Notify {
    public Intent intent;
    public Bundle bundle;
    public int id;
    public int requestCode;
    public int smallIcon;
    public String content;
    public String title;
    public int largeIcon;
    public NotifyChannel notifyChannel;
}
