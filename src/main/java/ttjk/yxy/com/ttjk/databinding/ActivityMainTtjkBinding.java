/*
 * Holds typed, final references to the views of the activity_main_ttjk layout: a bottom bar of
 * five LinearLayout buttons with their icons and labels, a divider, a FrameLayout content area and
 * a door image. The static inflate and bind methods give the layout id to ViewDataBinding, which
 * inflates or wraps the view tree and returns a subclass instance whose constructor fills every
 * field once. The layout has no binding variables, so callers read the fields and set nothing
 * first.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ttjk.yxy.com.ttjk.R;

public abstract class ActivityMainTtjkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnBuy;
    @NonNull
    public final LinearLayout btnDoor;
    @NonNull
    public final LinearLayout btnHome;
    @NonNull
    public final LinearLayout btnSmart;
    @NonNull
    public final LinearLayout btnUser;
    @NonNull
    public final View divider;
    /**
     * Exposes the content area only; nothing in this class puts views into it, so filling it is up
     * to the caller.
     */
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView frameCreateOrdeText;
    @NonNull
    public final ImageView frameHomeImage;
    @NonNull
    public final TextView frameHomeText;
    @NonNull
    public final ImageView frameMyImage;
    @NonNull
    public final TextView frameMyText;
    @NonNull
    public final ImageView framePaperImage;
    @NonNull
    public final TextView framePaperText;
    @NonNull
    public final ImageView frameSmartHomeImage;
    @NonNull
    public final TextView frameSmartHomeText;
    @NonNull
    public final ImageView ivDoor;
    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Receives views that the subclass has already found and stores each one once. Because the
     * fields are final, each keeps pointing at the same view for the binding's whole life.
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields, and
     * ActivityMainTtjkBindingImpl passes zero.
     */
    protected ActivityMainTtjkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnBuy, LinearLayout btnDoor, LinearLayout btnHome, LinearLayout btnSmart, LinearLayout btnUser
        , View divider, FrameLayout flContent, TextView frameCreateOrdeText, ImageView frameHomeImage, TextView frameHomeText
        , ImageView frameMyImage, TextView frameMyText, ImageView framePaperImage, TextView framePaperText, ImageView frameSmartHomeImage
        , TextView frameSmartHomeText, ImageView ivDoor, LinearLayout layoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.btnDoor = btnDoor;
        this.btnHome = btnHome;
        this.btnSmart = btnSmart;
        this.btnUser = btnUser;
        this.divider = divider;
        this.flContent = flContent;
        this.frameCreateOrdeText = frameCreateOrdeText;
        this.frameHomeImage = frameHomeImage;
        this.frameHomeText = frameHomeText;
        this.frameMyImage = frameMyImage;
        this.frameMyText = frameMyText;
        this.framePaperImage = framePaperImage;
        this.framePaperText = framePaperText;
        this.frameSmartHomeImage = frameSmartHomeImage;
        this.frameSmartHomeText = frameSmartHomeText;
        this.ivDoor = ivDoor;
        this.layoutBottom = layoutBottom;
    }

    @NonNull
    public static ActivityMainTtjkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which stays null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainTtjkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_main_ttjk and casts the binding it builds.
        // When attachToRoot is false the tree is not added to root, and root only supplies layout
        // params.
        return (ActivityMainTtjkBinding)ViewDataBinding.<ActivityMainTtjkBinding>inflateInternal(inflater, R.layout.activity_main_ttjk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainTtjkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainTtjkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself, for example through setContentView.
        return (ActivityMainTtjkBinding)ViewDataBinding.<ActivityMainTtjkBinding>inflateInternal(inflater, R.layout.activity_main_ttjk, null, false, bindingComponent);
    }
    public static ActivityMainTtjkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainTtjkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from activity_main_ttjk instead of inflating a
        // new tree.
        return (ActivityMainTtjkBinding)bind(bindingComponent, view, R.layout.activity_main_ttjk);
    }
}
