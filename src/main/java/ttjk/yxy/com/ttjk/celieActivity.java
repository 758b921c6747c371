/*
 * Shows activity_celie through data binding with a transparent status bar, under a title bar
 * reading 隐私政策 whose back control leaves the page.
 */
package ttjk.yxy.com.ttjk;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.TitleLayout;

import ttjk.yxy.com.ttjk.databinding.ActivityCelieBinding;

/**
 * 隐私政策: the privacy policy page of the user tab.
 */
public class celieActivity extends MeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCelieBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_celie);
        setStatusTransparent();
        // The title chain works on the binding's layoutTitle view, so it can only run once the
        // content view has been set above.
        new TitleLayout(dataBinding.layoutTitle).title("隐私政策").back(this).fits();
    }
}
