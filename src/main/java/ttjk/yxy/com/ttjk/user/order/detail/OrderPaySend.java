/*
 * Payment request fields: the order id, the wallet password and the payment type.
 */
package ttjk.yxy.com.ttjk.user.order.detail;

public class OrderPaySend {
    public int orderId;
    public String walletPsd;
    public int payType;
}
