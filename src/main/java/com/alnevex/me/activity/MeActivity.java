package com.alnevex.me.activity;

import android.arch.lifecycle.ViewModel;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.interfac.OnBackListener;
import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.mvvm.ViewModelUiUtil;

/**
 * Base activity of the apps: it keeps itself on the MeActivityManager stack, hands back presses
 * to the fragment that registered for them, and reaches its view models.
 */
public class MeActivity extends FragmentActivity {
    /**
     * Extra result code that ActivityResultFragment treats as success, like RESULT_OK.
     */
    public static int RESULT_success = 10;

    private OnBackListener onBackListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity is pushed when it is created, so currentActivity() returns the newest open
        // screen.
        MeActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The activity is removed before super, so the manager never returns an activity in the
        // middle of being destroyed.
        MeActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The listener, usually the fragment on show, gets the back press first; true means it used it.
     */
    @Override
    public void onBackPressed() {
        // With no listener, or one that returns false, the back press closes the screen as usual.
        if (onBackListener != null && onBackListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * Lays the content under a transparent status bar; views at the top make room for it with
     * UtilDensity.fitsSystemWindow.
     */
    public void setStatusTransparent() {
        // setStatusBarColor exists only from API 21; on older systems the status bar does not
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // A translucent status bar draws its own tint over the chosen color, so that flag is
            // cleared.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN puts the content under the status bar, and LAYOUT_STABLE keeps the
            // insets the same when the bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without this flag the window does not paint the status bar and setStatusBarColor has
            // no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * The activity's instance of the view model, shared with its fragments.
     */
    protected <M extends ViewModel> M getViewModel(Class<M> tClass) {
        return ViewModelUiUtil.getViewModel(this, tClass);
    }

    protected <T, M extends MeHttpViewModel<T>> void observer(Class<M> viewModelClass, MeVmObserver<T> observer) {
        ViewModelUiUtil.observer(this, viewModelClass, observer);
    }
}
