package com.alnevex.me.util;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class UtilView {

    /**
     * Shows the value as text; null shows nothing.
     */
    public static void setTvText(TextView tv, Object text) {
        setTvText(tv, text, "");
    }

    /**
     * Shows the value as text, or defaultText when the value is null or empty.
     */
    public static void setTvText(TextView tv, Object text, String defaultText) {
        if (tv == null) return;
        // Any object is shown through String.valueOf, e.g. 12 shows "12"; an empty string falls
        // back like null.
        String s = text == null ? null : String.valueOf(text);
        tv.setText(UtilString.isEmpty(s) ? defaultText : s);
    }

    /**
     * The view's text with surrounding blanks removed, never null.
     */
    public static String getText(TextView tv) {
        // Spaces typed at either end are dropped.
        return tv.getText() == null ? "" : tv.getText().toString().trim();
    }

    public static void setImageUrl(ImageView imageView, String url, @DrawableRes int placeholderId, @DrawableRes int errorId) {
        UtilImage.setImageUrl(imageView, url, placeholderId, errorId);
    }

    /**
     * A click listener that opens the activity class.
     */
    public static View.OnClickListener getActivitySkipClick(final Context context, final Class<?> cls) {
        // The listener holds the context for as long as the view keeps the listener.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context should be an Activity: starting from another context needs
                // FLAG_ACTIVITY_NEW_TASK, which isn't set.
                context.startActivity(new Intent(context, cls));
            }
        };
    }
}
