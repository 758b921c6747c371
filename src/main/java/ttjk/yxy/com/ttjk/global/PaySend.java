package ttjk.yxy.com.ttjk.global;

/**
 * Request body for the pay call, and the mapping between a dialog position and the server pay
 * type.
 */
public class PaySend {

    public int orderId;
    public String walletPwd;
    public int payType;


    /**
     * Position 0 (钱包), 1 (微信), 2 (支付宝) becomes type 6, 2, 1: the server's 1支付宝 2微信 6余额.
     * Any other position leaves payType unchanged.
     */
    public void setPayType(int position) {
        if (position == 0) {
            payType = 6;
        } else if (position == 1) {
            payType = 2;
        } else if (position == 2) {
            payType = 1;
        }
    }

    public int getPayPosition() {
        if (payType == 6) {
            return 0;
        } else if (payType == 2) {
            return 1;
        } else if (payType == 1) {
            return 2;
        }
        // Unknown types fall back to position 0, which is handled as wallet payment.
        return 0;
    }
}
