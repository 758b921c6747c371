/*
 * Drives the order-submission screen for sub-services of one TermsServiceDetail, which arrives
 * serialized in the intent along with an integer list of the chosen sub-service positions.
 * onCreate draws the first chosen sub-service, sets up the three-way discount radio and fetches
 * pay types asynchronously. When the pay types arrive, one radio row is inflated per platform and
 * the total is recomputed. Quantity, address, discount choice and pay platform are held in fields
 * that getAmount, checkCommit and pay read. The commit button runs checkCommit before pay, which
 * sends a TermsPaySend and finishes with a success result once payment succeeds.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.activity.MeWebViewActivity;
import com.alnevex.me.common.MeWebViewParam;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitRadioView;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilImage;
import com.alnevex.me.util.UtilView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsPayBinding;
import ttjk.yxy.com.ttjk.databinding.ItemPayTypeBinding;
import ttjk.yxy.com.ttjk.global.SimpleOnPayListener;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.address.Address;
import ttjk.yxy.com.ttjk.user.address.AddressActivity;

/** 票务 **/
public class TermsPayActivity extends MeActivity {
    private ActivityTermsPayBinding dataBinding;
    /**
     * Null until the pay-type response arrives; getCoin and pay check it, and it supplies the coin
     * balance and the platform list whose indexes match payTypeRadioView positions.
     */
    private TermsPayType.Array payType;//支付类型
    /**
     * Set only by the address picker's result; checkCommit blocks the commit while it is null.
     */
    private Address address;//地址
    private UnitRadioView payTypeRadioView = new UnitRadioView();
    private TermsServiceDetail service;
    /**
     * Index into service.subServiceList for the title and price; taken from the first entry of
     * goodsPositions and left at 0 when that list is null or empty.
     */
    private int servicePosition;//服务的第几个
    private ArrayList<Integer> goodsPositions;//下单的商品在这个服务中的list
    /**
     * Order quantity, starting at 1; the subtract button can bring it down to 0, never below.
     */
    private int count = 1;
    private UnitRadioView couponRadioView = new UnitRadioView();//0不用代金券1积分2代金券

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_pay);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("提交订单").back(this).fits();

        // Both extras are read before setUI, which returns early when the detail is missing.
        service = (TermsServiceDetail) getIntent().getSerializableExtra("terms_service");
        goodsPositions = getIntent().getIntegerArrayListExtra("service_position");
        if (goodsPositions != null && goodsPositions.size() > 0)
            servicePosition = goodsPositions.get(0);
        setUI(service);


        // The order of addition fixes the positions that getCoin (1), checkCommit (2) and
        // TermsPaySend.setDiscountType read.
        couponRadioView.addViews(dataBinding.layoutNoCoupon);
        couponRadioView.addViews(dataBinding.layoutCoin);
        couponRadioView.addViews(dataBinding.layoutCoupon);
        couponRadioView.select(0);

        // Runs asynchronously; until it answers, payType is null and the total ignores coins.
        requestPayType();

        initListener();
    }

    private void requestPayType() {
        TermsPayType.Array.request(new OnResponse<TermsPayType.Array>() {
            @Override
            public void onResponse(TermsPayType.Array data, String returnCode, int tag, String content) {
                payType = data;
                setPayTypeUI(data);
            }
        });
    }

    private void setUI(TermsServiceDetail service) {
        if (service == null) return;
        // The total here is plain price times count; once pay types load, setAmountUI replaces it
        // with the coin-aware getAmount value. Example: price 50.0 and count 1 show 总计：￥50.0.
        TermsServiceDetail.SubService goodsService = service.subServiceList.get(servicePosition);
        dataBinding.tvName.setText(goodsService.title);
        dataBinding.tvPrice.setText("￥" + goodsService.servicePrice);
        dataBinding.tvAmount.setText("总计：￥" + goodsService.servicePrice * count);
        // The allowance comes from the first chosen position, the same one servicePosition holds.
        dataBinding.tvAllowableCoin.setText("此服务可用积分抵扣：" + service.subServiceList.get(goodsPositions.get(0)).allowableCoin);
        UtilImage.setImageUrl(dataBinding.ivIcon, service.cover);
    }

    private void setAddressUI(Address address) {
        dataBinding.tvAddress.setText(address.detailAddress);
        dataBinding.tvUsername.setText(address.contactUserName);
    }

    private void setPayTypeUI(TermsPayType.Array payType) {
        // Returns without building rows when the response or its platform list is missing.
        if (payType == null || payType.basePayPlatforms == null) return;
        for (int i = 0; i < payType.basePayPlatforms.size(); i++) {
            TermsPayType payTypeBean = payType.basePayPlatforms.get(i);
            // Each row is attached to layoutPayType and registered with payTypeRadioView in list
            // order, so radio position i stands for basePayPlatforms.get(i), which pay relies on.
            ItemPayTypeBinding dataBinding = ItemPayTypeBinding.inflate(
                    LayoutInflater.from(this), this.dataBinding.layoutPayType, true);
            dataBinding.tv.setText(payTypeBean.platformName);
            UtilImage.setImageUrl(dataBinding.iv, payTypeBean.imgUrl);
            payTypeRadioView.addViews(dataBinding.getRoot());
        }
        dataBinding.tvCoin.setText("积分：" + payType.coinNum);
        // Recomputed now because getCoin only counts coins once payType is set.
        setAmountUI(getAmount());
        // Selects the first platform by default.
        payTypeRadioView.select(0);
    }

    private void setAmountUI(float amount) {
        dataBinding.tvAmount.setText("总计：" + amount);
    }

    private void initListener() {
        dataBinding.btnAdd.setOnClickListener(_clickAddCount);
        dataBinding.btnSubtract.setOnClickListener(_clickSubCount);
        dataBinding.btnAddress.setOnClickListener(_clickAddress);
        dataBinding.btnAgreement.setOnClickListener(_clickAgreement);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
        couponRadioView.setOnSelectListener(_selectCoupon);
    }

    /** 订单数量+ **/
    private View.OnClickListener _clickAddCount = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The displayed count and the field are stepped together so the text and count stay
            // equal; parseInt throws if tvCount does not hold an integer.
            int count = Integer.parseInt(dataBinding.tvCount.getText().toString());
            dataBinding.tvCount.setText(count + 1 + "");
            TermsPayActivity.this.count++;
            setAmountUI(getAmount());

            // Re-enables subtract after it was disabled at 0.
            if (TermsPayActivity.this.count > 0)
                dataBinding.btnSubtract.setEnabled(true);
        }
    };

    /** 订单数量- **/
    private View.OnClickListener _clickSubCount = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Decrements only while count is above 0, so 0 is the floor; at 0 the button is
            // disabled until add is pressed.
            if (count > 0) {
                int count = Integer.parseInt(dataBinding.tvCount.getText().toString());
                dataBinding.tvCount.setText(count - 1 + "");
                TermsPayActivity.this.count--;
                setAmountUI(getAmount());
            }
            if (TermsPayActivity.this.count <= 0)
                dataBinding.btnSubtract.setEnabled(false);
        }
    };

    /** 选择地址 **/
    private View.OnClickListener _clickAddress = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker's result Intent must carry a Serializable Address under "address"; it
            // replaces any earlier choice and refreshes the address and name text.
            UtilActivityResult.startActivityForResult(TermsPayActivity.this,
                    new Intent(TermsPayActivity.this, AddressActivity.class)
                    , new OnActivityResultI() {
                        @Override
                        public void onResult(Intent data) {
                            address = (Address) data.getSerializableExtra("address");
                            setAddressUI(address);
                        }
                    });
        }
    };

    /** 用户协议 **/
    private View.OnClickListener _clickAgreement = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //跳转用户协议
            MeWebViewActivity.startActivity(TermsPayActivity.this, new MeWebViewParam("用户购买协议", "http://admin.shop.example:8104/cms/content/protocol?contentId=11054"));
        }
    };

    private UnitRadioView.OnSelectListener _selectCoupon = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View view, int position, View unselecteView, int id) {
            // The coupon-code field shows only when the callback's id is 2.
            dataBinding.etCouponCode.setVisibility(id == 2 ? View.VISIBLE : View.GONE);
            // The total is recomputed in a posted Runnable, after this callback has returned,
            // because getAmount reads the radio's current position through getCoin.
            dataBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    setAmountUI(getAmount());
                }
            });
            return false;
        }
    };

    /** 提交订单 **/
    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Validation must pass first, since pay reads address without a null check.
            if (!checkCommit()) return;
            pay();
        }
    };

    /** 价格 **/
    private float getAmount() {
        // Coins are subtracted per unit before multiplying by count. Example: price 99.9, coin
        // deduction 10 and count 3 give 89.9 × 3 ≈ 269.69998, formatted as "269.70" and parsed
        // back as 269.7.
        float price = service.subServiceList.get(servicePosition).servicePrice - getCoin();
        // Rounds to 2 decimals through a string, formatted with a dot whatever the device's locale,
        // as parseFloat reads.
        return Float.parseFloat(String.format(Locale.US, "%.2f", count * price));
    }

    private int getCoin() {
        if (payType == null) return 0;
        // Deducts only in coin mode (position 1), taking the smaller of the sub-service's
        // allowableCoin, parsed from a string, and the user's coinNum. Example: allowance "30" and
        // balance 12 give 12; with no pay types yet, or in any other mode, the result is 0.
        int coin = couponRadioView.getPosition() == 1 ? Math.min(
                Integer.parseInt(service.subServiceList.get(goodsPositions.get(0)).allowableCoin), payType.coinNum) : 0;
        return coin;
    }

    /** 支付 **/
    private void pay() {
        // Without pay types no platform can be chosen, so the lookup is sent again and the user is
        // told to pick a payment method.
        if (payType == null) {
            requestPayType();
            ToastGlobal.get().showToast(this, "请选择支付方式");
            return;
        }
        int position = payTypeRadioView.getPosition();

        // The platform index comes from the radio position, which matches the list order set in
        // setPayTypeUI.
        TermsPaySend unitPaySend = new TermsPaySend(payType.basePayPlatforms.get(position));
        unitPaySend.contactAddressId = address.addressId;
        unitPaySend.remark = dataBinding.etRemark.getText().toString();
        unitPaySend.serviceInfoReqList = getGoods();
        // setDiscountType maps the radio position to the server's discount code.
        unitPaySend.setDiscountType(couponRadioView.getPosition());
        unitPaySend.couponCode = UtilView.getText(dataBinding.etCouponCode);

        TermsPay.pay(this, unitPaySend, new SimpleOnPayListener() {
            @Override
            public void onSuccess(String s) {
                ToastGlobal.get().showToast(TermsPayActivity.this, "支付成功");
                // Reports success to the launching screen with
                // TermsServiceDetailActivity.RESULT_success before closing.
                setResult(TermsServiceDetailActivity.RESULT_success);
                finish();
            }
        });
    }


    private List<TermsPaySend.ServiceInfoReqList> getGoods() {
        List<TermsPaySend.ServiceInfoReqList> lists = new ArrayList<>();
        // Builds one entry per chosen position, each with the same quantity and with serviceId and
        // goodsServiceId both set to the sub-service's id.
        for (int i = 0; i < goodsPositions.size(); i++) {
            TermsServiceDetail.SubService goodsService = service.subServiceList.get(goodsPositions.get(i));
            TermsPaySend.ServiceInfoReqList serviceInfoReqList = new TermsPaySend.ServiceInfoReqList();
            serviceInfoReqList.serviceId = serviceInfoReqList.goodsServiceId = goodsService.goodsServiceId;
            serviceInfoReqList.num = count;
            lists.add(serviceInfoReqList);
        }
        return lists;
    }

    /** 判断验证 **/
    private boolean checkCommit() {
        if (address == null) {
            ToastGlobal.get().showToast(this, "请先选择地址");
            return false;
        }
        // Coupon mode (position 2) needs a non-empty code; an empty code is allowed in the other
        // modes.
        if (couponRadioView.getPosition() == 2&&UtilView.getText(dataBinding.etCouponCode).equals("")){
            ToastGlobal.get().showToast(this, "请输入代金券码");
            return false;
        }

        return true;
    }
}
