/*
 * Models a paged server reply as public fields. A head carries status, message and statusCode, and
 * a data block carries totals, paging numbers and a list of Order items. A separate nested
 * structure describes one order with its goods lines and contact address.
 */
package ttjk.yxy.com.ttjk.global;

import java.util.List;

import ttjk.yxy.com.ttjk.user.order.Order;

public class Banner {

    public Head head;
    public Datas data;

    /**
     * Non-static inner class, so creating one in code needs an enclosing Banner instance; the same
     * holds for the other nested classes.
     */
    public class Head {
        /**
         * status : 1
         * message :
         * statusCode : success
         */

        public int status;
        public String message;
        public String statusCode;
    }

    public class Datas {
        /**
         * total : 9
         * pageNum : 1
         * pageSize : 10
         * pages : 1
         */

        public int total;
        public int pageNum;
        public int pageSize;
        public int pages;
        /**
         * Items are typed as Order from the user order package, not as the nested Lists class
         * below.
         */
        public List<Order> list;
    }

    /**
     * Per the sample, a status code such as 100 pairs with a name such as 待付款, and money and quote
     * values are held as strings.
     */
    public class Lists {
        /**
         * actualMoney : 100
         * isShowQuote : 300
         * orderStatus : 100
         * orderStatusName : 待付款
         * orderType : 2
         */

        public String actualMoney;
        public String createTime;
        public String isShowQuote;
        public String orderCode;
        public int orderId;
        public int orderStatus;
        public String orderStatusName;
        public int orderType;

        /**
         * Goods lines of the order, each with category names, amount, image and name.
         */
        public List<OrderItemInfos> orderItemInfos;
        public String quoteOverTime;
        public String remark;
        public String serviceTypeName;
        public UserContactAddress userContactAddress;

        public class OrderItemInfos {
            public String categoryName;
            public int goodsAmount;
            public String goodsImage;
            public String goodsName;
            public String parentCategoryName;
            public String remark;
        }

        /**
         * Floor and elevator flag are strings, for example "5" and "1" in the sample.
         */
        public class UserContactAddress {
            /**
             * floor : 5
             * hasElevator : 1
             */

            public String addressId;
            public String contactPhone;
            public String contactUserName;
            public String detailAddress;
            public String floor;
            public String hasElevator;
        }
    }
}
