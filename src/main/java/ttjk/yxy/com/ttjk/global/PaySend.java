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
     * Position 0, 1, 2 becomes type 1, 2, 6. Any other position leaves payType unchanged.
     */
    public void setPayType(int position) {
        if (position == 0) {
            payType = 1;
        } else if (position == 1) {
            payType = 2;
        } else if (position == 2) {
            payType = 6;
        }
    }

    public int getPayPosition() {
        if (payType == 1) {
            return 0;
        } else if (payType == 2) {
            return 1;
        } else if (payType == 6) {
            return 2;
        }
        // Unknown types fall back to position 0, which is handled as wallet payment.
        return 0;
    }
}
