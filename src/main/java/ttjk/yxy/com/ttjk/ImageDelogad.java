/*
 * Shows activity_image_delogad through data binding with a transparent status bar, and finishes
 * the activity when its close button is tapped.
 */
package ttjk.yxy.com.ttjk;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;

import ttjk.yxy.com.ttjk.databinding.ActivityImageDelogadBinding;

/**
 * 更多: the full-screen picture that the home page's "更多" opens; 关闭 closes it.
 */
public class ImageDelogad extends MeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the binding
        // whose btnClose is used below.
        ActivityImageDelogadBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_delogad);
        setStatusTransparent();
        dataBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
