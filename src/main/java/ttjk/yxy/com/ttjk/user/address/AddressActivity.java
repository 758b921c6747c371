/*
 * Loads the user's addresses into a list with an empty view, deletes one after a confirm dialog,
 * and opens AddAddressActivity to add one. After an add the list reloads from the server, while a
 * delete only removes the row locally once the server replies. isNotClick, read once from the
 * intent, decides whether a row tap returns that address to the caller.
 */
package ttjk.yxy.com.ttjk.user.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilDialog;

import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityAddressBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 收货地址: lists, adds and deletes the user's addresses. Opened for a result (order form, ticket
 * payment), a tap on an address returns it as extra "address"; opened from the user page with
 * EXTRA_is_not_click_address true, a tap does nothing.
 */
public class AddressActivity extends MeActivity {
    public static final String EXTRA_is_not_click_address = "is_not_click_address";
    public static final String EXTRA_ADDRESS = "address";

    private ActivityAddressBinding dataBinding;
    private AddressAdapter adapter;
    private RecyclerEmptyLoadingLayout emptyLayout;
    /**
     * False unless the caller passes EXTRA_is_not_click_address as true.
     */
    private boolean isNotClick;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("收货地址").back(this).fits();
        isNotClick = getIntent().getBooleanExtra(EXTRA_is_not_click_address, false);

        adapter = new AddressAdapter();
        adapter.setRecycleView(dataBinding.rv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无收货地址");
        adapter.setEmptyView(emptyLayout.getRootView());

        adapter.setOnListClickListener(_clickItem);
        dataBinding.btnAdd.setOnClickListener(_clickAdd);
        // The first load happens once here; later loads come only from the add flow.
        requestAddress();
    }

    /**
     * 地址列表
     */
    private void requestAddress() {
        // The callback is given emptyLayout, the same view that was set as the adapter's empty
        // view.
        Address.request(new OnResponse<List<Address>>(emptyLayout) {
            @Override
            public void onResponse(List<Address> data, String message, int code, String status) {
                // The reply replaces the whole list.
                adapter.setData(data);
            }
        });
    }

    private OnListClickListener<Address> _clickItem = new OnListClickListener<Address>() {
        @Override
        public void onListClick(int t, final Address model, View view, final int itemPosition) {
            // The adapter reports its delete button with CLICK_delete and a row tap with -1; any
            // other code does nothing.
            if (t == AddressAdapter.CLICK_delete) {
                UtilDialog.showConfirmDialog(AddressActivity.this, "确定删除该地址？", new OnClickPosition() {
                    @Override
                    public void onClick(int position) {
                        // Position 0 of the confirm dialog is taken as the confirm choice; any
                        // other choice sends nothing.
                        if (position == 0) {
                            // The id is sent as the text it was received in.
                            AddressDelete.request(model.addressId, new OnResponse<AddressDelete>() {
                                @Override
                                public void onResponse(AddressDelete data, String message, int code, String status) {
                                    ToastGlobal.get().showToast(AddressActivity.this, "删除成功");
                                    // Only the deleted row is removed, and the list is not
                                    // reloaded.
                                    adapter.remove(model);
                                }
                            });
                        }
                    }
                });
            } else if (t == -1 && !isNotClick) {
                // The chosen Address goes back whole as a serializable extra under EXTRA_ADDRESS,
                // and the screen closes.
                Intent intent = new Intent();
                intent.putExtra(EXTRA_ADDRESS, model);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    private View.OnClickListener _clickAdd = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The new address is not passed back; the result only triggers a full reload from the
            // server.
            UtilActivityResult.startActivityForResult(AddressActivity.this, AddAddressActivity.class, new OnActivityResultI() {
                @Override
                public void onResult(Intent data) {
                    requestAddress();
                }
            });
        }
    };
}
