/*
 * Request body for asking a refund on one order, with amount and reasons.
 */
package ttjk.yxy.com.ttjk.user.order;

public class OrderRefundSend
{
    public int    orderId;
    public int    refundType;
    public double refundMoney;
    public String reasonType;
    public String remark;
}
