/*
 * Tests OneWheelDialog and TwoWheelDialog by dragging their WheelViews with synthetic touch events
 * and reading what their confirm listeners receive. drag() turns a row count into a slow upward
 * gesture, so each wheel settles on the row it was moved to. The picked array is shared by the
 * listeners and the asserts: slots 0 and 1 hold a name and index, slots 2 and 3 the right wheel's
 * name and index. building() makes the one-building-to-houses map that each entry of the two-wheel
 * data needs.
 */
package com.daldevia.minikey.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.BuildHouse;
import com.daldevia.minikey.wheel.views.WheelView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wheel pickers return what the user turned them to. */
@RunWith(RobolectricTestRunner.class)
public class WheelDialogTest {

    /**
     * A plain Activity is enough to host the dialogs; one is built per test instance.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String[] picked = new String[4];

    /** Drags the wheel up by the given number of rows, slowly enough not to fling. */
    private void drag(WheelView wheel, int rows) {
        // The drag length assumes rows 40dp high, converted to pixels by density: 40 px at density
        // 1.0, 80 px at 2.0.
        float row = 40 * activity.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float y = 300;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Four moves per row, 50 ms apart, each a quarter row: for 2 rows that is 8 moves ending
        // two rows above y.
        for (int i = 1; i <= rows * 4; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 50, y - i * row / 4, 0));
        }
        // Released at the last move's position and seconds after it, so the wheel has no speed to
        // fling with and stays on the dragged row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 50, y - rows * row, 0));
    }

    @Test
    public void oneWheelReturnsTheRowTurnedTo() {
        // With an empty starting value the wheel begins at row 0, so a drag of 2 rows lands on
        // index 2.
        OneWheelDialog dialog = new OneWheelDialog(activity, "",
                new ArrayList<>(Arrays.asList("阳光小区", "绿地小区", "海景小区", "花园小区")), "选择小区");
        dialog.setOnConfirmListener(new OneWheelDialog.OnConfirmListener() {
            @Override
            public void confirmItem(String name, int index) {
                picked[0] = name;
                picked[1] = String.valueOf(index);
            }
        });
        dialog.show();
        WheelView wheel = (WheelView) dialog.findViewById(R.id.dialog_wheel_view);
        drag(wheel, 2);
        assertEquals(2, wheel.getCurrentItem());
        // From index 2, five rows would reach index 7, but the list has four entries, so the wheel
        // ends on index 3.
        drag(wheel, 5);
        // the wheel stops at the last row
        assertEquals(3, wheel.getCurrentItem());
        // The listener receives the row's text and its index, stored in picked as name and string.
        dialog.findViewById(R.id.wheel_view_confirm_btn).performClick();
        assertEquals("花园小区", picked[0]);
        assertEquals("3", picked[1]);

        // opened on the row picked before and confirmed as it stands
        OneWheelDialog again = new OneWheelDialog(activity, "海景小区",
                new ArrayList<>(Arrays.asList("阳光小区", "绿地小区", "海景小区", "花园小区")), "选择小区");
        again.setOnConfirmListener((name, index) -> {
            picked[0] = name;
            picked[1] = String.valueOf(index);
        });
        again.show();
        // Confirmed without touching the wheel, the dialog returns 海景小区 at index 2, showing it
        // opened on the value it was given.
        again.findViewById(R.id.wheel_view_confirm_btn).performClick();
        assertEquals("海景小区", picked[0]);
        assertEquals("2", picked[1]);
    }

    @Test
    public void twoWheelsReturnBuildingAndHouse() {
        ArrayList<HashMap<String, List<BuildHouse>>> data = new ArrayList<>();
        data.add(building("1栋", "101", "102"));
        data.add(building("2栋", "201", "202", "203"));
        // The left wheel lists 1栋 and 2栋; the right wheel lists the houses of the building
        // selected on the left.
        TwoWheelDialog dialog = new TwoWheelDialog(activity, data, "选择房屋");
        dialog.setOnTwoConfirmListener(new TwoWheelDialog.OnTwoConfirmListener() {
            @Override
            public void confirmTwoItem(String building, int leftIndex, String house, int rightIndex) {
                picked[0] = building;
                picked[1] = String.valueOf(leftIndex);
                picked[2] = house;
                picked[3] = String.valueOf(rightIndex);
            }
        });
        dialog.show();
        // One row on the left selects 2栋, which puts 201 to 203 on the right; two rows there then
        // gives 203 at index 2.
        drag((WheelView) dialog.findViewById(R.id.dialog_wheel_left), 1);
        drag((WheelView) dialog.findViewById(R.id.dialog_wheel_right), 2);
        dialog.findViewById(R.id.wheel_view_confirm_btn).performClick();
        assertEquals("2栋", picked[0]);
        assertEquals("1", picked[1]);
        assertEquals("203", picked[2]);
        assertEquals("2", picked[3]);
    }

    private static HashMap<String, List<BuildHouse>> building(String name, String... houses) {
        List<BuildHouse> list = new ArrayList<>();
        for (String h : houses) {
            // Each BuildHouse is parsed from JSON with only houseName set, so the test needs no
            // constructor or setter for it.
            list.add(new Gson().fromJson("{\"houseName\":\"" + h + "\"}", BuildHouse.class));
        }
        HashMap<String, List<BuildHouse>> map = new HashMap<>();
        map.put(name, list);
        return map;
    }
}
