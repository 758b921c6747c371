/*
 * Checks the parking card list and adding a car for one of the user's houses. ParkingActivity is
 * built and set up directly with Robolectric on top of a logged-in app. Its controller is kept so
 * the list can be paused and resumed later to reload. Screen results are handed to AddCardActivity
 * by hand through its shadow, because nothing here delivers them. FromStart.end runs after the
 * test.
 */
package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.StartScreen;

/** 我的车位 (ParkingActivity, which the manifest lets start): the user's parking cards, and a car added for a house. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    @Test
    public void aCarAddedForAHouseIsListedAsApplied() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        // setup runs the activity through create, start and resume, as a normal launch would.
        ActivityController<ParkingActivity> parking = Robolectric.buildActivity(ParkingActivity.class,
                new Intent(first, ParkingActivity.class)).setup();
        ListView cards = parking.get().findViewById(R.id.parking_list_view);
        // Looks up the seed card's row by its plate before anything is added.
        DoorKeysTest.row(cards, "粤B12345");
        parking.get().findViewById(R.id.top_add_parking_btn).performClick();
        AddCardActivity add = FromStart.next(parking.get(), AddCardActivity.class);
        TextView address = add.findViewById(R.id.car_address_btn);
        // The address defaults to the user's first house, with city, community and house joined.
        assertTrue(StartScreen.waitFor(() -> "深圳市阳光花园1栋1单元101".contentEquals(address.getText()), 10));
        add.findViewById(R.id.car_submit_btn).performClick();
        // The plate number is the first thing checked on submit.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        address.performClick(); // back from the houses without picking one
        FromStart.next(add, AddressActivity.class);
        // A result with code 0 and no data, as when the user goes back without picking, must leave
        // the address unchanged.
        shadowOf(add).receiveResult(new Intent(add, AddressActivity.class), 0, null);
        assertEquals("深圳市阳光花园1栋1单元101", address.getText().toString());
        address.performClick();
        AddressActivity houses = FromStart.next(add, AddressActivity.class);
        ListView list = houses.findViewById(R.id.address_list_view);
        // Position 1 is passed directly as the row's position in the list.
        list.performItemClick(DoorKeysTest.row(list, "深圳市翠湖苑A座1201"), 1, 1);
        // The code is 0 here too, yet the address changes, which shows that the form reads the
        // returned intent's data.
        shadowOf(add).receiveResult(new Intent(add, AddressActivity.class), 0, shadowOf(houses).getResultIntent());
        assertEquals("深圳市翠湖苑A座1201", address.getText().toString());
        add.findViewById(R.id.car_type_btn).performClick();
        // The car type picker is a dialog holding a grid; item 1 is its second type.
        GridView types = ShadowDialog.getLatestDialog().findViewById(R.id.type_grid_view);
        types.performItemClick(null, 1, 1);
        ((EditText) add.findViewById(R.id.car_num_et)).setText("粤B67890");
        add.findViewById(R.id.car_submit_btn).performClick();
        // A valid submission finishes the form and reports success in a toast.
        assertTrue(StartScreen.waitFor(add::isFinishing, 10));
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list screen makes it fetch the cards again, so the new car
        // appears.
        parking.pause().resume(); // back on the list, which reloads
        TextView added = DoorKeysTest.row(cards, "粤B67890").findViewById(R.id.car_item_tv_3);
        // The card row shows the house without the city in front.
        assertEquals("翠湖苑A座1201", added.getText().toString());
    }
}
