package ttjk.yxy.com.ttjk.user.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.util.UtilActivityResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.TestScreens;
import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;

/** Choosing an address for an order, deleting one, and adding one from the user page. */
public class AddressTest extends TestScreens {

    private static final String ADDRESSES = "[{\"addressId\":\"8\",\"contactUserName\":\"张三\",\"detailAddress\":\"一路1号\"},"
            + "{\"addressId\":\"9\",\"contactUserName\":\"李四\",\"detailAddress\":\"二路2号\"}]";

    private MeActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(MeActivity.class).setup().get();
    }

    @Test
    public void chosenAddressGoesBackToTheOrder() {
        final List<Address> chosen = new ArrayList<>();
        Intent intent = new Intent(host, AddressActivity.class).putExtra("address", "address");
        UtilActivityResult.startActivityForResult(host, intent, new OnActivityResultI() {
            @Override
            public void onResult(Intent data) {
                chosen.add((Address) data.getSerializableExtra("address"));
            }
        });
        idle();
        Intent request = started(host, AddressActivity.class);
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class, request).setup().get();
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/getUserAddressList");
        assertEquals("GET https://api.example/app/user/address/getUserAddressList", sent.url());
        sent.reply(ADDRESSES);

        RecyclerView rv = screen.findViewById(R.id.rv);
        row(rv, R.id.tv_name, "李四").findViewById(R.id.tv_del).performClick();
        confirm("确定删除该地址？");
        sent = ShadowHttpRequest.take("/address/delete");
        assertEquals("DELETE https://api.example/app/user/address/delete?addressId=9", sent.url());
        sent.reply("null");
        assertEquals(1, ((AddressAdapter) rv.getAdapter()).getCount());

        row(rv, R.id.tv_name, "张三").performClick();
        assertTrue(screen.isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("8", chosen.get(0).addressId);
        assertEquals("一路1号", chosen.get(0).detailAddress);
    }

    @Test
    public void fromTheUserPageAddressesAreAddedNotChosen() throws Exception {
        Intent intent = new Intent(host, AddressActivity.class).putExtra("is_not_click_address", true);
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        ShadowHttpRequest.take("/getUserAddressList").reply(ADDRESSES);
        row(screen.findViewById(R.id.rv), R.id.tv_name, "张三").performClick();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btn_add).performClick();
        idle();
        Intent request = started(screen, AddAddressActivity.class);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, request).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000003");
        ((EditText) add.findViewById(R.id.et_address)).setText("三路3号");
        add.findViewById(R.id.btn_commit).performClick();
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/address/add");
        assertEquals("{\"contactPhone\":\"13800000003\",\"contactUserName\":\"王五\",\"detailAddress\":\"三路3号\"}", sent.body());
        sent.reply("null");
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        ShadowHttpRequest.take("/getUserAddressList");
    }
}
