/*
 * One Robolectric test: after formatHeight, the ImageView's layout height must keep the drawable's
 * 180 by 80 proportion at the screen's full width.
 */
package com.alnevex.me.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnevex.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilImageTest {

    @Test
    public void formatHeightKeepsThePicturesProportionAtScreenWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
        UtilImage.formatHeight(activity, image, R.mipmap.banner1); // 180 x 80
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Integer math multiplies before dividing: at a width of 320, 80 × 320 = 25600, and 25600
        // / 180 truncates to 142.
        assertEquals(80 * screenWidth / 180, image.getLayoutParams().height);
    }
}
