/*
 * Holds the fields sent in the create-order POST. source defaults to 1, and OrderCreateActivity
 * never sets remark.
 */
package ttjk.yxy.com.ttjk.order;

import java.util.List;

import ttjk.yxy.com.ttjk.order.goods.Goods;

public class OrderCreateSend {

    public int providerId;
    public int serviceTypeId;

    public List<Goods> goodsItems;
    public int contactAddressId;
    public int source = 1;

    public String remark;
}
