/*
 * Checks the messages screen reached from the 我的 tab after a login. It lists two messages and
 * opens the order the first one names. It then checks the detail's fields and their labels, and
 * that the store later records the message as read.
 */
package ttjk.yxy.com.ttjk.user.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.StartScreen.waitFor;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standin.FromStart;
import standin.MallUser;
import ttjk.yxy.com.ttjk.MallTestBase;
import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetailActivity;

/** 我的消息 from the 我的 tab: a message opens the order it names, and is kept as read. */
public class MessageTest extends MallTestBase {

    @Test
    public void aMessageOpensItsOrderAndIsKeptAsRead() throws Exception {
        MessageActivity screen = FromStart.next(FromStart.userTab(FromStart.mall("13800138000", "tt123456"),
                R.id.btn_message), MessageActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rv);
        assertEquals(Arrays.asList("师傅已接单", "订单已完成"), waitForRows(rv, R.id.tv_title, 2));
        // Before any tap, the store's second message row is unread; the same row is polled below
        // after the tap.
        assertEquals(false, MallUser.rows("messages").get(1).get("isRead").getAsBoolean());

        row(rv, R.id.tv_title, "师傅已接单").performClick();
        OrderDetailActivity detail = FromStart.next(screen, OrderDetailActivity.class);
        TextView orderNo = detail.findViewById(R.id.tv_order_no);
        // The detail loads after opening, so the test polls until the order number shows.
        assertTrue(waitFor(() -> "TT202405210002".equals(orderNo.getText().toString()), 10));
        assertEquals("姓名:刘先生", ((TextView) detail.findViewById(R.id.tv_address_name)).getText().toString());
        List<String> labels = new ArrayList<>(); // beside the order's number, user and time
        // Each label is read as the first child of its value's parent, so a label moved outside
        // that parent fails the check.
        for (int id : new int[]{R.id.tv_order_no, R.id.tv_username, R.id.tv_time_create}) {
            labels.add(((TextView) ((ViewGroup) detail.findViewById(id).getParent()).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("订单编号", "下单用户", "下单时间"), labels);
        // The read flag is saved asynchronously after the detail opens, so it is polled and not
        // read at once.
        assertTrue(waitFor(() -> MallUser.rows("messages").get(1).get("isRead").getAsBoolean(), 10));
    }
}
