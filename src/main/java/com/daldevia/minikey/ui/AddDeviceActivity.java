/*
 * Entry screen for adding a device to a house. It reads the house id from the "house_id" extra and
 * registers itself with MinikeyApplicationInstance. Tapping the add button forwards that same id
 * to SelectRedActivity, and the back button simply finishes the screen.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.databinding.ActivityAddDeviceBinding;

public class AddDeviceActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddDeviceBinding dataBinding;
    String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_device);
        houseId = getIntent().getStringExtra("house_id");
        initView();
        // Registration happens after the view and listeners are set up.
        MinikeyApplicationInstance.addActivity(this);
    }

    private void initView() {
        dataBinding.layoutTitle.topTitleTv.setText("添加设备");
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.ktAddBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.kt_add_btn://添加空开设备
                Intent intent = new Intent(this, SelectRedActivity.class);
                // Passes the house id on unchanged under the same key, so a missing extra is
                // forwarded as null.
                intent.putExtra("house_id", houseId);
                startActivity(intent);
                break;
    }
}
}
