/*
 * Builds Android notifications with Notification.Builder features from API level 21, such as
 * category, lock-screen visibility and priority, and wraps the removal of a global layout
 * listener. TargetApi only suppresses lint warnings, so callers must check the running API level
 * themselves before calling these methods.
 */
package com.daldevia.voip.compatibility;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.daldevia.voip.R;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ApiTwentyOnePlus {
	public static Notification createInCallNotification(
			Context context, String activityClassName, String message, int drawableId, Bitmap bm, String subject
			, PendingIntent contentIntent) {
		
		// An in-call notification stays after being tapped, uses the call category, and has public
		// visibility so it shows in full on the lock screen.
		Notification notif = new Notification.Builder(context)
			.setContentTitle(subject)
			.setContentText(message)
			.setSmallIcon(drawableId)
			.setAutoCancel(false)
			.setContentIntent(contentIntent)
			.setLargeIcon(bm)
			.setCategory(Notification.CATEGORY_CALL)
			.setVisibility(Notification.VISIBILITY_PUBLIC)
			.setPriority(Notification.PRIORITY_HIGH)
			.build();
		return notif;
	}
	
	
	/**
	 * Both branches build the same notification and differ only in whether a large icon is set;
	 * iconLevel picks the level of a level-list icon, and secret visibility hides it from the lock
	 * screen.
	 */
	public static Notification createNotification(Context context, String subject, String message, int icon, int iconLevel, Bitmap largeIcon, PendingIntent intent, boolean ongoingEvent, int priority) {
		if (largeIcon != null) {
			return new Notification.Builder(context)
				.setContentTitle(subject)
				.setContentText(message)
				.setSmallIcon(icon, iconLevel)
				.setLargeIcon(largeIcon)
				.setContentIntent(intent)
				.setCategory(Notification.CATEGORY_SERVICE)
				.setVisibility(Notification.VISIBILITY_SECRET)
				.setPriority(priority)
				.build();
		} else {
			return new Notification.Builder(context)
				.setContentTitle(subject)
				.setContentText(message)
				.setSmallIcon(icon, iconLevel)
				.setContentIntent(intent)
				.setCategory(Notification.CATEGORY_SERVICE)
				.setVisibility(Notification.VISIBILITY_SECRET)
				.setPriority(priority)
				.build();
		}
	}

	
	
	
	public static void removeGlobalLayoutListener(ViewTreeObserver obs, ViewTreeObserver.OnGlobalLayoutListener listener) {
		// Removes the listener from the given observer, which must still be alive.
		obs.removeOnGlobalLayoutListener(listener);
	}
	
	public static Notification createMissedCallNotification(Context context, String subject, String message, PendingIntent contentIntent) {
		// A missed-call notification is dismissed when tapped, plays the default sound, vibration
		// and lights, and private visibility hides its content on the lock screen.
		Notification notif = new Notification.Builder(context)
			.setContentTitle(subject)
			.setContentText(message)
			.setSmallIcon(R.drawable.sip_icon)
			.setAutoCancel(true)
			.setContentIntent(contentIntent)
			.setDefaults(Notification.DEFAULT_ALL)
			.setCategory(Notification.CATEGORY_MESSAGE)
			.setVisibility(Notification.VISIBILITY_PRIVATE)
			.setPriority(Notification.PRIORITY_HIGH)
			.build();
		return notif;
	}
	
	
	
	public static Notification createSimpleNotification(Context context, String subject, String message, PendingIntent contentIntent) {
		// Builds exactly the same notification as createMissedCallNotification.
		Notification notif = new Notification.Builder(context)
			.setContentTitle(subject)
			.setContentText(message)
			.setSmallIcon(R.drawable.sip_icon)
			.setAutoCancel(true)
			.setContentIntent(contentIntent)
			.setDefaults(Notification.DEFAULT_ALL)
			.setCategory(Notification.CATEGORY_MESSAGE)
			.setVisibility(Notification.VISIBILITY_PRIVATE)
			.setPriority(Notification.PRIORITY_HIGH)
			.build();
		return notif;
	}
}
