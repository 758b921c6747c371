/*
 * Covers two ways into AddressActivity. From the user tab, tapping a row leaves the screen open;
 * from order creation, tapping a row finishes it and hands the address back. The first test also
 * adds an entry through AddAddressActivity and passes that screen's result back by hand. It then
 * deletes an entry behind a confirmation and checks both the list and the rows MallUser holds. The
 * second test reaches order creation through a collected provider's hire button and checks the
 * address text the order shows after the pick.
 */
package ttjk.yxy.com.ttjk.user.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MainActivity;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.order.OrderCreateActivity;
import ttjk.yxy.com.ttjk.user.collection.CollectionActivity;

/** 收货地址: kept from the 我的 tab (list, add, delete), picked for an order. */
public class AddressTest extends MallTestBase {

    @Test
    public void fromTheUserTabAddressesAreAddedAndDeleted() throws Exception {
        AddressActivity screen = FromStart.next(FromStart.userTab(FromStart.mall("13800138000", "tt123456"),
                R.id.btn_address), AddressActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        assertEquals(Arrays.asList("阿三", "王女士"), waitForRows(rv, R.id.tv_name, 2));
        View name = row(rv, R.id.tv_name, "阿三").findViewById(R.id.tv_name);
        // The phone view is looked up in the name's own parent, so the layout check compares two
        // views of the same row. It requires the phone to start at or right of the name's right
        // edge, on the same top.
        View phone = ((View) name.getParent()).findViewById(R.id.tv_phone); // beside the name
        assertTrue(phone.getLeft() >= name.getRight() && phone.getTop() == name.getTop());
        row(rv, R.id.tv_name, "阿三").performClick();
        // Opened from the user tab, a row tap is not a pick, so the screen must stay open.
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btn_add).performClick();
        AddAddressActivity add = FromStart.next(screen, AddAddressActivity.class);
        // The form is sent empty first: the contact name is the first field checked.
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张伟");
        type(add, R.id.et_phone, "13600136000");
        type(add, R.id.et_address, "翠湖苑B座1201");
        add.findViewById(R.id.btn_commit).performClick();
        assertTrue(toasted("添加成功"));
        // Robolectric does not deliver results between activities on its own, so the add screen's
        // result code is passed to the list by hand. The list is then expected to reload with the
        // new entry last.
        shadowOf(screen).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        assertEquals(Arrays.asList("阿三", "王女士", "张伟"), waitForRows(rv, R.id.tv_name, 3));

        row(rv, R.id.tv_name, "王女士").findViewById(R.id.tv_del).performClick();
        FromStart.confirm("确定删除该地址？");
        assertTrue(toasted("删除成功"));
        // texts reads the rows at once, without waiting, so the deleted row must already be gone
        // when the success toast shows.
        assertEquals(Arrays.asList("阿三", "张伟"), texts(rv, R.id.tv_name));
        // The store keeps two rows, so the delete reached the server and not only the list.
        assertEquals(2, MallUser.rows("addresses").size());
    }

    @Test
    public void anAddressIsPickedForAnOrder() throws Exception {
        MainActivity main = FromStart.mall("13800138000", "tt123456");
        CollectionActivity collections = FromStart.next(FromStart.userTab(main, R.id.btn_collection), CollectionActivity.class);
        RecyclerView providers = collections.findViewById(R.id.rv);
        // The providers must be loaded before row can find one by name.
        waitForRows(providers, R.id.tv_pro_name, 2);
        row(providers, R.id.tv_pro_name, "王师傅").findViewById(R.id.btn_hire).performClick();
        OrderCreateActivity order = FromStart.next(collections, OrderCreateActivity.class);

        order.findViewById(R.id.btn_address).performClick();
        AddressActivity screen = FromStart.next(order, AddressActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitForRows(rv, R.id.tv_name, 2);
        row(rv, R.id.tv_name, "阿三").performClick();
        // Started for a result from the order, the same row tap now finishes the screen.
        assertTrue(screen.isFinishing());
        // The result intent carries the pick. The order is expected to show a fixed label followed
        // by that entry's address text, not the contact name that the list shows.
        shadowOf(order).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("服务地址:  阳光花园3栋2单元501", ((TextView) order.findViewById(R.id.btn_address)).getText().toString());
    }
}
