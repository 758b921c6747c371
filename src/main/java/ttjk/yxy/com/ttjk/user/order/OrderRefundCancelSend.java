/*
 * Request body for cancelling a refund, carrying only the order's id.
 */
package ttjk.yxy.com.ttjk.user.order;

public class OrderRefundCancelSend
{
    public int orderId;
}
