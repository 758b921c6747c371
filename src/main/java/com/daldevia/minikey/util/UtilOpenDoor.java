package com.daldevia.minikey.util;

import android.app.Activity;

import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.util.UtilString;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.entity.OpenDoor;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.home.DoorAdvert;

/**
 * 一键开门 (FirstActivity's centre button): opens the user's default door (OpenDoor), then shows
 * the opened notice with the server's message and the door advert's name under it. A refusal is
 * shown as the server's message by OnHttpResponse; without a login the login prompt comes instead.
 */
public class UtilOpenDoor {

    public static void openDoor(final Activity activity) {
        // Nothing is requested without a login.
        if (!UserGlobalMinikey.getInstance().checkLogin(activity)) {
            return;
        }
        OpenDoor.request(new OnHttpResponse<OpenDoor>() {
            @Override
            public void onResponse(OpenDoor data, final String message, int code, String desc) {
                // The advert is fetched only after the door has opened, and every outcome of it
                // still shows the message.
                DoorAdvert.request(new OnHttpResponse<DoorAdvert>() {
                    @Override
                    public void onResponse(DoorAdvert advert, String advertMessage, int code, String desc) {
                        showOpened(activity, message, advert);
                    }

                    @Override
                    public void onFail(String failMessage, int code, String desc) {
                        showOpened(activity, message, null);
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        showOpened(activity, message, null);
                    }
                });
            }
        });
    }

    /**
     * The advert is only a line of text under the message; without one the message stands alone.
     */
    private static void showOpened(Activity activity, String message, DoorAdvert advert) {
        // The activity may finish while the requests are in flight; showing a dialog on it then
        // would throw WindowManager.BadTokenException.
        if (activity.isFinishing()) {
            return;
        }
        // A null message becomes empty text, so with no advert as well the dialog shows nothing.
        String text = message == null ? "" : message;
        if (advert != null && !UtilString.isEmpty(advert.A_NAME)) {
            text += "\n" + advert.A_NAME;
        }
        new OpenDoorDialog(activity, text).show();
    }
}
