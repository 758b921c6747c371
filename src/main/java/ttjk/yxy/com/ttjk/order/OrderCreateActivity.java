/*
 * Screen where a user builds and submits an order. The provider arrives through the intent, either
 * as a "provider" (ProviderSearch) or a "collection" extra, and a later provider can arrive
 * through onNewIntent. On start, the screen loads the service categories and shows each one as a
 * selectable chip. Picking a category rebuilds the row of type chips from that category's
 * serviceTypes. The address and goods are picked on other screens, opened for a result. Submit
 * runs checkCommit and then posts an OrderCreateSend. It closes the screen only when the server
 * reports success.
 */
package ttjk.yxy.com.ttjk.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitRadioView;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.FragmentOrderCreateBinding;
import ttjk.yxy.com.ttjk.databinding.Tv80BlueStrokeBinding;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearch;
import ttjk.yxy.com.ttjk.home.provider.ProviderSearchActivity;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.order.goods.Goods;
import ttjk.yxy.com.ttjk.order.goods.detail.GoodsDetailActivity;
import ttjk.yxy.com.ttjk.user.address.Address;
import ttjk.yxy.com.ttjk.user.address.AddressActivity;
import ttjk.yxy.com.ttjk.user.collection.Collection;

public class OrderCreateActivity extends MeActivity {

    /**
     * Binding for fragment_order_create, set in onCreate; every UI method reads its views through
     * it.
     */
    private FragmentOrderCreateBinding dataBinding;

    /**
     * 服务商id
     */
    private int providerId;
    /**
     * -1 means no service type chosen yet. checkCommit and the add-goods click both test for this
     * value.
     */
    private int serviceTypeId = -1;
    /**
     * Starts as an empty list, so checkCommit's size check rejects a submit before any goods are
     * added. Each result from the goods screen replaces the whole list.
     */
    private List<Goods> goodsList = new ArrayList<>();
    /**
     * Null until an address comes back from AddressActivity; checkCommit refuses to submit while
     * it is null.
     */
    private Address address;

    public static final String EXTRA_add_provider = "add_provider";
    private ProviderSearch providerSearch;


    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.fragment_order_create);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle)
                .title("发布订单")
                .back(this)
                .fits();

        // A "provider" extra takes precedence and "collection" is read only when it is absent. If
        // neither is present, providerId stays 0 and the provider panel is left as the layout
        // defines it.
        providerSearch = (ProviderSearch) getIntent().getSerializableExtra("provider");
        if (providerSearch != null) {
            setProviderUI(providerSearch);
            providerId = providerSearch.providerId;
        } else {
            Collection collection = (Collection) getIntent().getSerializableExtra("collection");
            if (collection != null) {
                providerId = collection.providerId;
                setProviderUI(collection);
            }
        }


        initListener();
        // Runs after the listeners are set; the category chips appear only when this request
        // succeeds.
        requestServiceProject();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity receives a new intent, a "provider" extra replaces both the panel and
        // providerId. An intent without it keeps the current choice.
        providerSearch = (ProviderSearch) intent.getSerializableExtra("provider");
        if (providerSearch != null) {
            setProviderUI(providerSearch);
            providerId = providerSearch.providerId;
        }
    }

    /**
     * The order is built from the activity's current providerId together with the values passed
     * in; source keeps the default from OrderCreateSend.
     */
    private void requestOrderCreate(List<Goods> goodsList, int addressId, int serviceTypeId) {
        OrderCreateSend orderCreateSend = new OrderCreateSend();
        orderCreateSend.providerId = providerId;
        orderCreateSend.contactAddressId = addressId;
        orderCreateSend.serviceTypeId = serviceTypeId;
        orderCreateSend.goodsItems = goodsList;

        // Submit is disabled while the request runs, and enabled again when it ends, so a failed
        // order can be sent again.
        dataBinding.btnCommit.setClickable(false);
        // The success callback toasts, then finishes the screen. The failure paths only re-enable
        // the button, so the user's choices stay on screen.
        OrderCreate.request(orderCreateSend, new OnResponse<OrderCreate>() {
            @Override
            public void onResponse(OrderCreate data, String msg, int method, String errorCode) {
                ToastGlobal.get().showToast(OrderCreateActivity.this, "发布成功");
                finish();
                dataBinding.btnCommit.setClickable(true);
            }

            @Override
            public void onFail(String msg, int method, String errorCode) {
                // Calling super keeps the USR_020 session-timeout handling from OnResponse before
                // the button is re-enabled.
                super.onFail(msg, method, errorCode);
                dataBinding.btnCommit.setClickable(true);
            }

            @Override
            protected void onError(String errorMessage) {
                // onError does not call the base handling; it only unlocks the button so the order
                // can be sent again.
                dataBinding.btnCommit.setClickable(true);
            }
        }, handler);
    }

    /**
     * Shows the success toast and closes the screen when it receives a message whose what is
     * 98987; other messages get only the default handling.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 98987) {
                ToastGlobal.get().showToast(OrderCreateActivity.this, "发布成功");
                finish();
            }
        }
    };

    private void initListener() {
        // All four controls are wired once, from onCreate.
        dataBinding.btnGoodsAdd.setOnClickListener(_clickAddGoods);
        dataBinding.btnAddress.setOnClickListener(_clickAddAddress);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
        dataBinding.btnProviderAdd.setOnClickListener(_clickAddProvider);
        // Tapping the provider card itself opens the search too, so a chosen provider can be
        // changed.
        dataBinding.layoutProvider.getRoot().setOnClickListener(_clickAddProvider);
    }


    private View.OnClickListener _clickAddProvider = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The search is started with plain startActivity rather than for a result, so a
            // provider picked there can reach this screen only through onNewIntent's "provider"
            // extra.
            Intent intent = new Intent(OrderCreateActivity.this, ProviderSearchActivity.class);
            intent.putExtra(EXTRA_add_provider, true);
            startActivity(intent);
        }
    };
    /**
     * Filled by requestServiceProject. Chip positions in layoutService index into this list,
     * because the chips are added in list order.
     */
    private List<ServiceProject> serviceList;

    private View.OnClickListener _clickAddGoods = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This tests the address button's text, not the address field. The text is set only by
            // setAddressUI, so a user who has not picked an address yet is stopped here.
            if (TextUtils.isEmpty(dataBinding.btnAddress.getText())) {
                ToastGlobal.get().showToast(OrderCreateActivity.this, "请先选择地址");
                return;
            }
            if (serviceTypeId == -1) {
                ToastGlobal.get().showToast(OrderCreateActivity.this, "请先选择服务项目");
                return;
            }
            Intent intent = new Intent(OrderCreateActivity.this, GoodsDetailActivity.class);
            // The selected category goes to the goods screen under the same key as
            // EXTRA_SERVICE_PROJECT.
            intent.putExtra("service_project", serviceProject);
            UtilActivityResult.startActivityForResult(OrderCreateActivity.this, intent, new OnActivityResultI() {
                @Override
                public void onResult(Intent intent) {
                    String jsonString = intent.getStringExtra("goods_list");
                    Gson gson = new Gson();
                    // Gson reads the "goods_list" JSON as a List<Goods>. The result replaces
                    // goodsList, so goods from an earlier trip are discarded rather than merged.
                    goodsList = gson.fromJson(jsonString, new TypeToken<List<Goods>>() {
                    }.getType());
                    setGoodsUI(goodsList);
                }
            });
        }
    };

    private View.OnClickListener _clickAddAddress = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When checkLogin returns false, the address screen is not opened.
            if (UserGlobal.getInstance().checkLogin(OrderCreateActivity.this)) {
                Intent intent = new Intent(OrderCreateActivity.this, AddressActivity.class);
                intent.putExtra("address", "address");
                UtilActivityResult.startActivityForResult(OrderCreateActivity.this, intent, new OnActivityResultI() {
                    @Override
                    public void onResult(Intent intent) {
                        // Setting address happens before setAddressUI. If the result carries no
                        // address, the field becomes null while the label keeps its old text, and
                        // checkCommit will then block the submit.
                        address = (Address) intent.getSerializableExtra("address");
                        setAddressUI(address);
                    }
                });
            }
        }
    };

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkCommit()) {
                // addressId is a String parsed as a decimal int, so it must hold digits only, or
                // parseInt throws NumberFormatException.
                requestOrderCreate(goodsList, Integer.parseInt(address.addressId), serviceTypeId);
            }
        }
    };

    private void requestServiceProject() {
        // Only success is overridden, so a failure goes to OnResponse's base handling and the
        // category row stays empty.
        ServiceProject.request(new OnResponse<List<ServiceProject>>() {
            @Override
            public void onResponse(List<ServiceProject> data, String msg, int method, String errorCode) {
                serviceList = data;
                setServiceUI(data);
            }
        });
    }

    /**
     * userType 2 is shown as a personal provider and any other value as a company. The auth badge
     * is shown only when isAuthed is "1". A praiseRate of 95, for example, reads "好评率：95%".
     * Showing the card hides the add button, and a null provider does the reverse.
     */
    private void setProviderUI(ProviderSearch providerSearch) {

        if (providerSearch != null) {
            dataBinding.layoutProvider.getRoot().setVisibility(View.VISIBLE);
            UtilImage.setImageUrl(dataBinding.layoutProvider.serchProviderHead, providerSearch.avatarUrl);
            dataBinding.layoutProvider.providerName.setText(providerSearch.realName);
            dataBinding.layoutProvider.providerType.setText(providerSearch.userType == 2 ? "个人服务商" : "企业服务商");
            // isAuthed is compared with equals, so it must be non-null for a ProviderSearch that
            // is shown.
            dataBinding.layoutProvider.isAuthed.setVisibility(providerSearch.isAuthed.equals("1") ? View.VISIBLE : View.GONE);
            dataBinding.layoutProvider.serviceTypes.setVisibility(View.GONE);
            dataBinding.layoutProvider.tvPraise.setText("好评率：" + providerSearch.praiseRate + "%");
            dataBinding.layoutProvider.goodsCategoryServices.setText(providerSearch.getServiceProjects());

            dataBinding.btnProviderAdd.setVisibility(View.GONE);
        } else {
            dataBinding.btnProviderAdd.setVisibility(View.VISIBLE);
            dataBinding.layoutProvider.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors the ProviderSearch version. A provider taken from a collection never shows the auth
     * badge, since this version always hides it.
     */
    private void setProviderUI(Collection collection) {

        if (collection != null) {
            dataBinding.layoutProvider.getRoot().setVisibility(View.VISIBLE);
            UtilImage.setImageUrl(dataBinding.layoutProvider.serchProviderHead, collection.avatarUrl);
            dataBinding.layoutProvider.providerName.setText(collection.realName);
            // userType "2" is a person, as in the ProviderSearch version.
            dataBinding.layoutProvider.providerType.setText("2".equals(collection.userType) ? "个人服务商" : "企业服务商");
            dataBinding.layoutProvider.isAuthed.setVisibility(View.GONE);
            dataBinding.layoutProvider.serviceTypes.setVisibility(View.GONE);
            dataBinding.layoutProvider.tvPraise.setText("好评率：" + collection.praiseRate + "%");
            dataBinding.layoutProvider.goodsCategoryServices.setText(collection.getServiceProjects());

            dataBinding.btnProviderAdd.setVisibility(View.GONE);
        } else {
            dataBinding.btnProviderAdd.setVisibility(View.VISIBLE);
            dataBinding.layoutProvider.getRoot().setVisibility(View.GONE);
        }
    }

    private UnitRadioView.OnSelectListener _clickService = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View view, int preSelectPositon, View parent, int currentSelectPosition) {
            // currentSelectPosition is a chip index that lines up with serviceList. Tapping the
            // third chip, for example, selects serviceList.get(2).
            serviceProject = serviceList.get(currentSelectPosition);
            // The type chips are rebuilt for the new category. serviceTypeId keeps its previous
            // value until a type chip is tapped.
            setServiceTypeUI(serviceProject.serviceTypes);
            return false;
        }
    };

    private void setServiceUI(List<ServiceProject> serviceProjectList) {

        UnitRadioView unitRadioView = new UnitRadioView();
        // Old chips are removed first so a repeated load does not duplicate them. Each call
        // creates a fresh UnitRadioView holding only the new chips.
        dataBinding.layoutService.removeAllViews();
        for (int i = 0; i < serviceProjectList.size(); i++) {
            ServiceProject serviceProject1 = serviceProjectList.get(i);
            // Passing true attaches each inflated chip straight to layoutService, in list order.
            Tv80BlueStrokeBinding tv80BlueStrokeBinding = Tv80BlueStrokeBinding.inflate(LayoutInflater.from(this),
                    dataBinding.layoutService, true);
            tv80BlueStrokeBinding.tv.setText(serviceProject1.categoryName);
            unitRadioView.addViews(tv80BlueStrokeBinding.getRoot());
        }

        unitRadioView.setOnSelectListener(_clickService);
    }


    private UnitRadioView.OnSelectListener _clickServiceType = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View view, int preSelectPositon, View parent, int currentSelectPosition) {
            // The position indexes the serviceTypes of the category selected now, which matches
            // the chips setServiceTypeUI built from that list.
            serviceTypeId = serviceProject.serviceTypes.get(currentSelectPosition).serviceTypeId;
            return false;
        }
    };

    /**
     * Null until a category chip is tapped; the goods screen and checkCommit both depend on it.
     */
    public ServiceProject serviceProject;

    /**
     * Same pattern as setServiceUI, but for layoutServiceType: clear the row, add one chip per
     * type in order, and attach _clickServiceType.
     */
    private void setServiceTypeUI(List<ServiceProject.ServiceTypes> serviceTypesList) {

        UnitRadioView unitRadioView = new UnitRadioView();
        dataBinding.layoutServiceType.removeAllViews();
        for (int i = 0; i < serviceTypesList.size(); i++) {
            ServiceProject.ServiceTypes serviceTypes = serviceTypesList.get(i);
            Tv80BlueStrokeBinding tv80BlueStrokeBinding = Tv80BlueStrokeBinding.inflate(LayoutInflater.from(this),
                    dataBinding.layoutServiceType, true);

            tv80BlueStrokeBinding.tv.setText(serviceTypes.serviceTypeName);
            unitRadioView.addViews(tv80BlueStrokeBinding.getRoot());
        }

        unitRadioView.setOnSelectListener(_clickServiceType);

    }

    private void setAddressUI(Address address) {
        if (address == null) {
            return;
        }
        // A null address is ignored above, so the label is overwritten only by a real address.
        dataBinding.btnAddress.setText("服务地址:  " + address.detailAddress);
    }

    public static final String EXTRA_SERVICE_PROJECT = "service_project";

    public void setGoodsUI(List<Goods> goodsList) {
        // the first child of the image layout is skipped; at most three images are shown
        for (int i = 0; i < goodsList.size(); i++) {
            // With five goods, for example, children 1 to 3 show goods 0 to 2 and the method
            // returns at i = 3. The hide loop is skipped because all three slots are already in
            // use.
            if (i > 2) {
                return;
            }
            // Children at indices 1 to 3 are cast to ImageView, so the layout needs at least four
            // children, with those three being ImageViews.
            ImageView imageView = (ImageView) dataBinding.layoutGoodsDetailImage.getChildAt(i + 1);
            imageView.setVisibility(View.VISIBLE);
            UtilImage.setImageUrl(imageView, goodsList.get(i).goodsImage);
        }
        // With one good, for example, j runs 1 and 2 and hides children 2 and 3. This clears
        // images left from a longer earlier list.
        for (int j = goodsList.size(); j < 3; j++) {
            dataBinding.layoutGoodsDetailImage.getChildAt(j + 1).setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in a fixed order (address, category, type, goods), and only the first missing
     * item is reported in a toast.
     */
    private boolean checkCommit() {
        if (address == null) {
            ToastGlobal.get().showToast(this, "请选择服务地址");
            return false;
        } else if (serviceProject == null) {
            ToastGlobal.get().showToast(this, "请选择服务项目");
            return false;
        } else if (serviceTypeId == -1) {
            ToastGlobal.get().showToast(this, "请选择服务类型");
            return false;
        } else if (goodsList.size() == 0) {
            ToastGlobal.get().showToast(this, "请添加商品详情");
            return false;
        }
        return true;
    }


}
