package com.daldevia.minikey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.FirstActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;

/**
 * 门禁卡授权 and 卡包, which a house's row of 我的物业 opens (card_btn with the house's id, and
 * ka_bao_layout): the house's access cards from the server, and cards read by NFC into the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessCardsTest {

    @After
    public void stop() throws Exception {
        FromStart.end();
    }

    /** 我的物业 from the home tab, logged in as the owner. */
    private static MyPropertyActivity myProperty() throws Exception {
        FirstActivity first = FromStart.minikey("13800138000", "abc12345");
        first.findViewById(R.id.btn_me_property).performClick();
        return FromStart.next(first, MyPropertyActivity.class);
    }

    /** The row of the owner's house 阳光花园 1栋1单元101. */
    private static View house(MyPropertyActivity property) throws Exception {
        // Found by the address words the property list shows for that house.
        return DoorKeysTest.row(((PullToRefreshListView) property.findViewById(R.id.property_list_view)).getRefreshableView(),
                "1栋1单元101 深圳市");
    }

    @Test
    public void aHousesAccessCardsAreListed() throws Exception {
        MyPropertyActivity property = myProperty();
        house(property).findViewById(R.id.card_btn).performClick(); // 门卡
        UserAuthorizationActivity cards = FromStart.next(property, UserAuthorizationActivity.class);
        ListView list = cards.findViewById(R.id.listView);
        assertEquals("门禁卡授权", ((TextView) cards.findViewById(R.id.top_title_tv)).getText().toString());
        View card = DoorKeysTest.row(list, "4E5F6071");
        assertEquals("2025-06-30", ((TextView) card.findViewById(R.id.time)).getText().toString());
        DoorKeysTest.row(list, "0A1B2C3D");
        assertEquals(2, list.getAdapter().getCount()); // not the card of the house in 翠湖苑
    }

    @Test
    public void aCardHeldToThePhoneGoesIntoTheWalletOnce() throws Exception {
        MyPropertyActivity property = myProperty();
        // The wallet is the same screen class as 门禁卡授权, told apart by the title.
        house(property).findViewById(R.id.ka_bao_layout).performClick(); // 卡包
        // the screen the tap started, held by its controller: the NFC reads come as new intents
        ActivityController<UserAuthorizationActivity> wallet = Robolectric.buildActivity(UserAuthorizationActivity.class,
                shadowOf(property).getNextStartedActivity()).setup();
        assertEquals("卡包", ((TextView) wallet.get().findViewById(R.id.top_title_tv)).getText().toString());
        Tag tag = Tag.createMockTag(new byte[]{0x12, 0x34, (byte) 0xAB, (byte) 0xCD}, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Intent read = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        // Each read comes as a new intent to the running screen, not as a new screen.
        wallet.newIntent(read);
        ListView list = wallet.get().findViewById(R.id.listView);
        assertEquals("卡包", ((TextView) DoorKeysTest.row(list, "1234ABCD").findViewById(R.id.is_car)).getText().toString());
        // The same tag again is refused with a toast, leaves one row, and does not close the
        // screen.
        wallet.newIntent(read);
        assertEquals("该卡已在卡包中", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(wallet.get().isFinishing());

        // the wallet opened again shows the card it keeps
        house(property).findViewById(R.id.ka_bao_layout).performClick();
        // A new screen from the next start: the card must come from what the wallet stored, not
        // from the first screen's list.
        UserAuthorizationActivity again = Robolectric.buildActivity(UserAuthorizationActivity.class,
                shadowOf(property).getNextStartedActivity()).setup().get();
        DoorKeysTest.row(again.findViewById(R.id.listView), "1234ABCD");
    }
}
