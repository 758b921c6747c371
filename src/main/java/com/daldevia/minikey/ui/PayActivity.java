/*
 * Loads the user's houses and their unpaid bills from the server, shows one selected house's
 * bills, and pays all of that house's bills at once through WeChat or Alipay. getData sends a
 * "bills" request, and requestSuccess fills houses and addresses. It then uses index to pick the
 * current house and refreshes the bill list, the red badge and the pay button. Choosing a house in
 * the popup changes index and redraws the same views. The pay button opens PayTypeDialog, whose
 * callbacks post an order in getOrderInfo. The reply, tagged "WX" or "ZFB", goes to pay(), which
 * reloads the bills when payment succeeds.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDecimal;
import com.alnevex.pay.OnPayListener;
import com.alnevex.pay.PayUnit;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.BillListViewAdapter;
import com.daldevia.minikey.adapter.HashMapAddressAdapter;
import com.daldevia.minikey.databinding.ActivityPayBinding;
import com.daldevia.minikey.dialog.PayTypeDialog;
import com.daldevia.minikey.entity.PayEntity;
import com.daldevia.minikey.util.AppUtils;
import com.daldevia.minikey.util.CustomPopWindow;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.CustomListview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PayTypeDialog.OnClickPayTypeListener {
    private ActivityPayBinding dataBinding;
    /**
     * Holds the same house objects as houses. It is refilled in step with houses and handed to the
     * popup's address adapter.
     */
    ArrayList<PayEntity.DataBean.HOUSESBean>  addresses;
    private List<PayEntity.DataBean.HOUSESBean> houses;
    /**
     * BillListViewAdapter keeps this list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<PayEntity.DataBean.HOUSESBean.BILLSBean> lt;//账单集合
    private CustomPopWindow custompop;
    BillListViewAdapter billListViewAdapter;
    HashMapAddressAdapter adapter;
    private PayTypeDialog payTypeDialog;
    /**
     * Position in houses of the selected house. It survives reloads, so a refresh shows the same
     * position again. It is 0 until the user picks a house in the popup.
     */
    private int index = 0;
    /**
     * Written as a side effect by TotalAllMoney and then read as a raw float for the pay button
     * label.
     */
    private float allmoney;//全部账单的总和
    /**
     * Name of the selected house, passed to the popup adapter each time the popup opens.
     */
    String houseName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        // initView must run before getData, because the response handler fills the lists and
        // notifies the adapter that initView creates.
        initView();
        getData();
    }

    private void getData() {
        //获取全部账单接口
        String urlbills = ImageToolUtil.getStringUrl("http://pay.service.example:6062/SMART-OSS/api", "/bill/bills").replace("pay.service.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        // The tag "bills" sends the response to the first branch of requestSuccess.
        getMethod(urlbills, Request.Method.GET, "PayActivity", "bills",false);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads bills whenever the activity returns after being stopped, for example from the
        // detail or history screens.
        getData();
    }
    private void initView() {
        addresses = new ArrayList<>();
        houses = new ArrayList<>();
        lt = new ArrayList<>();
        billListViewAdapter = new BillListViewAdapter(this, lt);
        dataBinding.listview.setAdapter(billListViewAdapter);
        dataBinding.top.backBtn.setOnClickListener(this);
        dataBinding.top.topTitleTv.setText(getResources().getString(R.string.payment));
        dataBinding.linearLayout.setOnClickListener(this);
        dataBinding.historyBillTv.setOnClickListener(this);
        dataBinding.payMoneyBtn.setOnClickListener(this);
        dataBinding.listview.setOnItemClickListener(this);
    }
    @Override
    public void onBackPressed() {
        // Both the system back key and the top back button return result code 1 with the starting
        // intent.
        setResult(1, getIntent());
        super.onBackPressed();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            setResult(1, getIntent());
            finish();
        } else if (id == R.id.back_btn) {
            IntentUtil.startActivity(this, AddCardActivity.class);
        } else if (id == R.id.history_bill_tv) {
            Intent historyintent = new Intent(this, HistoryBillActivity.class);
            // History is requested for the HOUSE_ID of the house at index.
            historyintent.putExtra("houseId",houses.get(index).getHOUSE_ID());
            startActivity(historyintent);
        } else if (id == R.id.linearLayout) {
            showPopTopWithDarkBg();
        } else if (id == R.id.pay_money_btn) {
            // A new dialog is built on each click. It ignores outside touches and back, so it
            // closes through the doWXPay or doZFBPay callbacks.
            payTypeDialog = new PayTypeDialog(this);
            payTypeDialog.setOnClickPayTypeListener(this);
            payTypeDialog.setCanceledOnTouchOutside(false);
            payTypeDialog.setCancelable(false);
            payTypeDialog.show();
        }
    }
    @Override
    public void doWXPay() {
        // The check runs before dismissing, so without WeChat the dialog stays open and Alipay can
        // still be chosen.
        if (!AppUtils.isWeixinAvilible(this)) {
            ToastUtil.setShortToast(this, getString(R.string.not_winxin));
            return;
        }
        if (payTypeDialog != null) {
            payTypeDialog.dismiss();
            payTypeDialog = null;
        }
        // Type 1 goes into the order parameters. "WX" becomes the request tag that requestSuccess
        // matches.
        getOrderInfo(1,"WX");
    }
    @Override
    public void doZFBPay() {
        if (payTypeDialog != null) {
            payTypeDialog.dismiss();
            payTypeDialog = null;
        }
        getOrderInfo(2,"ZFB");
    }
    /**
     * 出现地址是一个周围有阴影的框
     */
    private void showPopTopWithDarkBg() {
        //一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list, null);

        // The list is filled before the popup is built, so it shows the addresses as soon as it
        // opens.
        handleListView(contentView);
        // Stored in a field so the item click listener below can dismiss it.
        custompop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAsDropDown(dataBinding.payAddress, 0, 20);
    }
    /**
     * 给列表赋值和监听
     * @param contentView
     */
    private void handleListView(View contentView) {
        CustomListview ryAddress = (CustomListview) contentView.findViewById(R.id.recyclerView);
        // A new adapter is made on each opening, with the current houseName and the shared
        // addresses list.
        adapter = new HashMapAddressAdapter(PayActivity.this,houseName, addresses);
        ryAddress.setAdapter(adapter);
        ryAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                custompop.dissmiss();
                // The chosen position becomes index, which the bill list, history, detail, bill-id
                // string and order all read.
                index = position;
                // Reset here, then recomputed by TotalAllMoney below.
                allmoney = 0;
                String cityname = houses.get(index).getCITY_NAME();//城市
                houseName = houses.get(index).getHOUSE_NAME();//公寓名称
                String vil_name = houses.get(index).getVIL_NAME();//路名
                dataBinding.payAddressChangeBtn.setText(cityname + vil_name);
                dataBinding.payAddress.setText(houseName);
                //切换后判断是否有账单
                if (houses.get(index).getBILLS() != null && !houses.get(index).getBILLS().isEmpty()) {
                    lt.clear();
                    lt.addAll(houses.get(index).getBILLS());
                    billListViewAdapter.setData(lt);
                    billListViewAdapter.notifyDataSetChanged();
                    dataBinding.listview.setVisibility(View.VISIBLE);
                    dataBinding.linearLayoutNoBill.setVisibility(View.GONE);
                    // TotalAllMoney sets allmoney before the label uses it. For bills of 12.5 and
                    // 7.5, the total is 20.0, which formats as "20.00" and is not "0.00", so the
                    // button reads 一键缴费(￥20.0).
                    if(!TotalAllMoney(houses.get(index).getBILLS()).equals("0.00")){
                        dataBinding.payMoneyBtn.setText("一键缴费(￥"+allmoney+")");
                        dataBinding.payMoneyBtn.setBackgroundColor(ContextCompat.getColor(PayActivity.this,R.color.color_2f));
                        dataBinding.payMoneyBtn.setClickable(true);
                    }else{
                        dataBinding.payMoneyBtn.setText("账单未出");
                        dataBinding.payMoneyBtn.setBackgroundColor(ContextCompat.getColor(PayActivity.this,R.color.color_acacac));
                        dataBinding.payMoneyBtn.setClickable(false);
                    }
                } else {
                    dataBinding.listview.setVisibility(View.GONE);
                    dataBinding.linearLayoutNoBill.setVisibility(View.VISIBLE);
                    dataBinding.payMoneyBtn.setText("账单未出");
                    dataBinding.payMoneyBtn.setBackgroundColor(ContextCompat.getColor(PayActivity.this,R.color.color_acacac));
                    dataBinding.payMoneyBtn.setClickable(false);
                }
            }
        });
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position in lt matches the selected house's BILLS, because lt was filled from
        // that list. So the same position reads the bill from houses.
        if (!houses.get(index).getBILLS().isEmpty()) {
            //跳转账单详情
            Intent detailIntent = new Intent(this, BillDetailActivity.class);
            // Concatenating with "" makes the id a String extra.
            detailIntent.putExtra("billId", "" + houses.get(index).getBILLS().get(position).getBILL_ID());
            detailIntent.putExtra("totalmoney", houses.get(index).getBILLS().get(position).getRECEIVABLE_MONEY());//应收金额
            startActivity(detailIntent);
        }

    }

    /**
     * 支付获取orderinfo
     * @param type
     * @param channel
     */
    private void getOrderInfo(int type, String channel) { // 下单
        // The server address is substituted the same way as in getData.
        String url = ImageToolUtil.getStringUrl("http://pay.service.example:6062/SMART-OSS/api", "/payment/payBill").replace("pay.service.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        String phone = SharePreferenceUtil.getPhone(this);
        // The order is built from every bill id of the selected house plus the pay type, and is
        // sent with the stored phone. The channel string becomes the response tag.
        postChange(url,
                MapUtil.getOrder(StringBuilderBills(), type),
                phone,
                Request.Method.POST,
                "getOrder", channel,true);
    }
    /**
     * Joins all bill ids of the selected house with commas and no trailing comma. Ids 11, 12 and
     * 13 give "11,12,13"; an empty list gives "".
     */
    String StringBuilderBills(){
        StringBuilder sb = new StringBuilder();
        for(int i = 0 ; i < houses.get(index).getBILLS().size() ; i++){
            if(i == houses.get(index).getBILLS().size()-1){
                sb.append(houses.get(index).getBILLS().get(i).getBILL_ID());
            }else{
                sb.append(houses.get(index).getBILLS().get(i).getBILL_ID()+",");
            }
        }
        return sb.toString();
    }

    /**
     * 在这里判断从哪个接口的成功返回
     * @param jsonObject
     * @param tag        接口的标记
     */
    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        // Every response is logged with its tag.
        Log.e("zero", tag + "======" + jsonObject.toString());
        if (tag.equals("bills")) {
            PayEntity payEntity = GsonUtils.parseJson(jsonObject.toString(), PayEntity.class);
            // Code 0 is success. Codes 104 and 102 clear all preferences and open the login
            // screen. Any other code changes nothing.
            if (payEntity.getCode() == 0) {
                houses.clear();
                addresses.clear();
                houses.addAll(payEntity.getData().getHOUSES());
                addresses.addAll(houses);
                // index keeps its old value across reloads, so the same position is shown again.
                String cityname = houses.get(index).getCITY_NAME();//城市
                houseName = houses.get(index).getHOUSE_NAME();//公寓名称
                String vil_name = houses.get(index).getVIL_NAME();//路名

                dataBinding.payAddress.setText( houseName);
                dataBinding.payAddressChangeBtn.setText(cityname + vil_name);
                dataBinding.payAddressChangeBtn.setVisibility(View.VISIBLE);
                // The badge shows if any house has a non-empty bill list, because the loop breaks
                // at the first one. Otherwise GONE is set on each pass. An empty houses list
                // leaves the badge as it was.
                for (int i = 0; i < houses.size(); i++) {
                    if (houses.get(i).getBILLS() != null && houses.get(i).getBILLS().size() != 0) {
                        dataBinding.redIcon.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        dataBinding.redIcon.setVisibility(View.GONE);
                    }
                }

                //有账单也要显示账单出没出
                if (houses.get(index).getBILLS() != null) {
                    if(!TotalAllMoney(houses.get(index).getBILLS()).equals("0.00")){
                        dataBinding.payMoneyBtn.setText("一键缴费(￥"+allmoney+")");
                        dataBinding.payMoneyBtn.setBackgroundColor(ContextCompat.getColor(PayActivity.this,R.color.color_2f));
                        dataBinding.payMoneyBtn.setClickable(true);
                    }else{
                        dataBinding.payMoneyBtn.setText("账单未出");
                        dataBinding.payMoneyBtn.setBackgroundColor(ContextCompat.getColor(PayActivity.this,R.color.color_acacac));
                        dataBinding.payMoneyBtn.setClickable(false);
                    }
                } else {
                    dataBinding.payMoneyBtn.setText("账单未出");
                    dataBinding.payMoneyBtn.setBackgroundColor(ContextCompat.getColor(PayActivity.this,R.color.color_acacac));
                    dataBinding.payMoneyBtn.setClickable(false);
                }
                //有账单的时候
                if (houses.get(index).getBILLS() != null && !houses.get(index).getBILLS().isEmpty()) {
                    dataBinding.listview.setVisibility(View.VISIBLE);
                    lt.clear();
                    lt.addAll(houses.get(index).getBILLS());
                    // Unlike the popup path, setData is not called; the adapter sees the refill
                    // because it holds lt.
                    billListViewAdapter.notifyDataSetChanged();
                    dataBinding.linearLayoutNoBill.setVisibility(View.GONE);
                } else {
                    dataBinding.listview.setVisibility(View.GONE);
                    dataBinding.linearLayoutNoBill.setVisibility(View.VISIBLE);
                }


            } else if (payEntity.getCode() == 104 || payEntity.getCode() == 102) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(PayActivity.this, LoginActivity.class);
                finish();
            }
        } else if (tag.equals("WX")) {
            try {
                // The response is copied into a new JSONObject. Any JSONException is only printed,
                // with no toast.
                JSONObject json = new JSONObject(jsonObject.toString());
                int code = json.getInt("code");
                if (code == 0) {
                    // For WeChat the whole data object goes to pay as a string; for Alipay only
                    // its orderString field is passed. Here type 0 means WeChat, unlike
                    // getOrderInfo, where WeChat is 1.
                    pay(0,json.optJSONObject("data").toString());
                } else {
                    ToastUtil.setShortToast(this, json.optString("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("ZFB")) {
            try {
                JSONObject json = new JSONObject(jsonObject.toString());
                int code = json.getInt("code");
                if (code == 0) {
                    pay(1,json.optJSONObject("data").getString("orderString"));
                } else {
                    ToastUtil.setShortToast(this, json.optString("desc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps 0 to WeChat and any other value to Alipay, then starts payment through the PayUnit
     * singleton and registers the result listener.
     */
    private void pay(int type,String payInfo){
        int payType = 0;
        if(type == 0){
            payType = PayUnit.PAY_TYPE_WX;
        }else{
            payType = PayUnit.PAY_TYPE_ALIPAY;
        }
        PayUnit.getInstance().pay(PayActivity.this,payType,payInfo);
        PayUnit.getInstance().setOnPayListener(new OnPayListener() {
            @Override
            public void onSuccess(String message) {
                ToastGlobal.get().showToast(PayActivity.this,"支付成功");
                // Reloads bills after success, so the list, badge and total reflect the server's
                // state.
                getData();
            }

            @Override
            public void onFail(String message) {
                ToastGlobal.get().showToast(PayActivity.this,"支付失败");
            }

            @Override
            public void onCancel(String message) {
                ToastGlobal.get().showToast(PayActivity.this,"用户取消了支付");
            }
        });
    }
    /**
     * Adds every RECEIVABLE_MONEY into the allmoney field and returns it formatted to two
     * decimals. Callers compare the result with "0.00". An empty list gives 0.
     */
    String TotalAllMoney(List<PayEntity.DataBean.HOUSESBean.BILLSBean> list){
        allmoney = 0;
        for(int i = 0 ; i< list.size();i++){
            allmoney  += list.get(i).getRECEIVABLE_MONEY();
        }
        return ""+ UtilDecimal.formatFloat(allmoney,2);
    }

    @Override
    protected void requestError(VolleyError volleyError) {
        // Errors are left entirely to the base class handling.
        super.requestError(volleyError);
    }
}
