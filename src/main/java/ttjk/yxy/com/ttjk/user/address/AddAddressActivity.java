/*
 * Collects a contact name, phone and detailed address, checks that each is filled, and sends them
 * as an Address to AddressAdd. On success it shows a toast, sets RESULT_OK and finishes, which is
 * when the address list that started it reloads.
 */
package ttjk.yxy.com.ttjk.user.address;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilString;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityAddAddressBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 新增地址: a saved address ends the screen with RESULT_OK, and the list reloads.
 */
public class AddAddressActivity extends MeActivity {
    private ActivityAddAddressBinding dataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("新增地址").back(this).fits();
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Address send = new Address();
            // Each field is trimmed first, so input of only spaces counts as empty.
            send.contactUserName = dataBinding.etName.getText().toString().trim();
            send.contactPhone = dataBinding.etPhone.getText().toString().trim();
            send.detailAddress = dataBinding.etAddress.getText().toString().trim();
            // The checks run in the order name, phone, address, and only the first empty field is
            // reported. Nothing is sent until all three are filled.
            if (UtilString.isEmpty(send.contactUserName)) {
                ToastGlobal.get().showToast(AddAddressActivity.this, "请输入联系人");
            } else if (UtilString.isEmpty(send.contactPhone)) {
                ToastGlobal.get().showToast(AddAddressActivity.this, "请输入联系电话");
            } else if (UtilString.isEmpty(send.detailAddress)) {
                ToastGlobal.get().showToast(AddAddressActivity.this, "请输入详细地址");
            } else {
                AddressAdd.request(send, new OnResponse<AddressAdd>() {
                    @Override
                    public void onResponse(AddressAdd data, String message, int code, String status) {
                        ToastGlobal.get().showToast(AddAddressActivity.this, "添加成功");
                        // RESULT_OK is set before finish so that the caller's result handler runs.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }
    };
}
