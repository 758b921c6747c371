/*
 * Model of an order's details, plus the call that fetches it. request passes Entity to the
 * callback's setClass, builds a GET from the send object and the user's headers and enqueues it,
 * returning the Call. The helper getters format lists for display: item categories and quoting
 * providers become comma-joined strings, and item amounts are summed. Nested classes describe the
 * refund, the providers' quotes, provider profiles and user reviews.
 */
package ttjk.yxy.com.ttjk.user.order.detail;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.address.Address;
import ttjk.yxy.com.ttjk.user.order.Order;

public class OrderDetail implements Serializable
{
    public static final String URL = "https://api.service.example/service/order/getOrderDetail";

    public int             orderId;
    public String          orderCode;
    public String          userName;
    public int             orderStatus;
    public String          serviceTypeName;
    public String          actualMoney;
    public String          createTime;
    public String          remark;
    public ProviderHireRes providerHireRes;
    public boolean         isShowRefund;
    public boolean         isSupportRefund;
    public String          quoteOverTime;
    public List<Order.Goods> orderItemInfos;
    public Address           userContactAddress;
    public OrderRefund       orderRefund;
    public List<ProviderHireRes> providerQuoteList;

    /**
     * Joins each item's parentCategoryName after the prefix with commas, e.g. two items A and B
     * give "服务类目：A,B"; a null or empty list gives the prefix alone.
     */
    public String getOrderItemInfos()
    {
        StringBuilder result = new StringBuilder("服务类目：");
        if (orderItemInfos == null || orderItemInfos.size() < 1)
            return result.toString();
        for (int i = 0; i < orderItemInfos.size(); i++)
        {
            String name = orderItemInfos.get(i).parentCategoryName;
            if (i != 0)
                result.append(",");
            result.append(name);
        }
        return result.toString();
    }

    /**
     * Same joining as getOrderItemInfos, over providerName under the "已报价：" prefix.
     */
    public String getproviderQuoteList()
    {
        StringBuilder result = new StringBuilder("已报价：");
        if (providerQuoteList == null || providerQuoteList.size() < 1)
            return result.toString();
        for (int i = 0; i < providerQuoteList.size(); i++)
        {
            String names = providerQuoteList.get(i).providerName;
            if (i != 0)
                result.append(",");
            result.append(names);
        }
        return result.toString();
    }

    /**
     * Returns the actualMoney string unchanged.
     */
    public String getReturnMoney()
    {
        return actualMoney;
    }

    /**
     * Sums goodsAmount over all items, e.g. 2 and 3 give 5; a null or empty list gives 0.
     */
    public int getGoodsAmount()
    {
        if (orderItemInfos == null || orderItemInfos.size() < 1)
            return 0;
        int amount = 0;
        for (int i = 0; i < orderItemInfos.size(); i++)
            amount += orderItemInfos.get(i).goodsAmount;
        return amount;
    }

    /**
     * Sets Entity on the callback before enqueueing; the returned OkHttp Call lets the caller
     * cancel the request.
     */
    public static Call request(OrderDetailSend send, OnResponse<OrderDetail> onResponse)
    {
        onResponse.setClass(Entity.class);
        Request request = UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead());
        return UtilHttpRequest.enqueue(request, onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<OrderDetail> {}


    /**
     * Refund record attached to the order; its money, type and status are kept as strings.
     */
    public class OrderRefund implements Serializable
    {
        public int    refundId;
        public String refundCode;
        public String refundType;
        public String refundMoney;
        public String reasonType;
        public String refundTypeName;
        public String remark;
        public String refundTime;
        public String refundStatus;
        public String refundStatusName;
        public String rejectReason;
    }

    /**
     * Type of both providerHireRes and each providerQuoteList entry; price and rate are strings
     * here.
     */
    public class ProviderHireRes implements Serializable
    {
        public int    providerId;
        public String providerName;
        public String providerImgUrl;
        public String quotedPrice;
        public String providerPhone;
        public String quotedTime;
        public String providerType;
        public String praiseRate;
    }

    /**
     * Provider profile with numeric price and rate, unlike ProviderHireRes.
     */
    public class Provider implements Serializable
    {
        public int    providerId;
        public int    providerType;
        public String providerName;
        public String providerPhone;
        public String providerImgUrl;
        public int    settleType;
        public float  praiseRate;
        public float  quotedPrice;
        public String quotedTime;
        public int    serviceLevel;
        public String isAuth;

        /**
         * Appends praiseRate as a float, so 98.5 gives "好评率:98.5%" and 100 gives "好评率:100.0%".
         */
        public String getRate()
        {
            return "好评率:" + praiseRate + "%";
        }
    }

    /**
     * A user's review: grade, text, time and up to two images, as in OrderCommentSend.
     */
    public class Comment implements Serializable
    {
        public int    c_id;
        public int    serviceGrade;
        public String commentTime;
        public String userName;
        public String userHeadPortrait;
        public String image1;
        public String image2;
        public String content;
    }
}
