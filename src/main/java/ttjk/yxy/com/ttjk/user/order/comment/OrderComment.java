package ttjk.yxy.com.ttjk.user.order.comment;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Request;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * Client for posting an order evaluation; the body is an OrderCommentSend sent as POST with the
 * user's headers.
 */
public class OrderComment
{
    public static final String URL = "https://api.service.example/service/order/evaluate";

    public static void request(OrderCommentSend send, OnResponse<OrderComment> onResponse)
    {
        // Must run before enqueue so the reply is parsed into Entity.
        onResponse.setClass(Entity.class);
        Request request = UtilHttpRequest.postRequest(URL, send, UserGlobal.getHead());
        UtilHttpRequest.enqueue(request, onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<OrderComment> { }
}

//    订单评价
//
//    请求参数
//        字段	        数据类型	描述
//        orderId 	int   		评价订单的ID
//        serviceGrade	int	    	服务等级
//        serviceQuality	int	   	    服务质量
//        serviceSpeed	int	 		    响应速度
//        serviceAttitude	int		    服务态度
//        content	String 			评价内容
//        image1	String 			评价图片
//        image2	String 			评价图片
