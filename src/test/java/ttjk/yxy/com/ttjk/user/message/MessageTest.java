package ttjk.yxy.com.ttjk.user.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.TestScreens;
import ttjk.yxy.com.ttjk.http.ShadowHttpRequest;
import ttjk.yxy.com.ttjk.user.order.detail.OrderDetailActivity;

/** A message opens the order it is about, and that marks it read. */
public class MessageTest extends TestScreens {

    @Test
    public void messageOpensItsOrderAndIsRead() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ShadowHttpRequest.Sent sent = ShadowHttpRequest.take("/getMessageList");
        assertEquals("GET https://api.example/app/user/message/getMessageList?pageNum=1&pageSize=10", sent.url());
        sent.reply("{\"list\":[{\"msgId\":7,\"title\":\"订单已报价\",\"orderCode\":\"A5\"}]}");
        row(screen.findViewById(R.id.rv), R.id.tv_title, "订单已报价").performClick();
        Intent intent = started(screen, OrderDetailActivity.class);

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        assertEquals("7", ShadowHttpRequest.take("/message/read").body());
        sent = ShadowHttpRequest.take("/getOrderDetail");
        assertTrue(sent.url(), sent.url().contains("orderId=-1&orderCode=A5"));
        sent.reply("{\"orderId\":5,\"orderCode\":\"A5\",\"orderStatus\":300,\"actualMoney\":\"30\","
                + "\"userContactAddress\":{\"contactUserName\":\"张三\"},\"orderItemInfos\":[{\"goodsName\":\"保洁\",\"goodsAmount\":2}]}");
        assertEquals("A5", ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("姓名:张三", ((TextView) detail.findViewById(R.id.tv_address_name)).getText().toString());
        assertEquals("数量:2", ((TextView) detail.findViewById(R.id.tv_quote_over_time)).getText().toString());
    }
}
