/*
 * Parameters of the order detail query: an order id, or -1 with orderCode.
 */
package ttjk.yxy.com.ttjk.user.order.detail;

public class OrderDetailSend {
    public int orderId;
    public String orderCode;
}
