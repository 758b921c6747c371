/*
 * Carries the order-payment request: the constructor takes payType from the chosen platform,
 * discountType comes from the discount radio position, and serviceInfoReqList lists each ordered
 * sub-service with its quantity.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import java.io.Serializable;
import java.util.List;

public class TermsPaySend {
    public String contactAddressId;
    public int payType;//支付方式 1支付宝 2微信 6余额
    public int source = 1;//来源
    public String remark;//备注
    public int discountType;//优惠信息(1:优惠券,2:平台代金券,3:票券)
    public String couponCode;//优惠券code
    public List<ServiceInfoReqList> serviceInfoReqList;//服务列表
    public String walletPwd;//钱包密码
    public static class ServiceInfoReqList implements Serializable {
        public int serviceId;//服务Id
        public int goodsServiceId;
        public int num;//数量
        public int paraServiceId;
    }

    public TermsPaySend(TermsPayType payType) {
        this.payType = payType.getPayType();
    }

    /**
     * Maps radio positions 0, 1 and 2 to codes 0, 2 and 3; any other position leaves discountType
     * as it was.
     */
    public void setDiscountType(int position) {
        if (position == 0) {
            discountType = 0;//无
        } else if (position == 1) {
            discountType = 2;//平台代金券
        } else if (position == 2) {
            discountType = 3;//优惠券
        }
    }

}
