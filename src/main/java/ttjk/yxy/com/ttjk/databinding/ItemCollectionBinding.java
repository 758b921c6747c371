package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for layout item_collection, a collected provider with its hire and cancel buttons.
 */
public abstract class ItemCollectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnHire;
    /**
     * ivProImg is the only ImageView. The other six fields are TextViews.
     */
    @NonNull
    public final ImageView ivProImg;
    @NonNull
    public final TextView tvGtsf;
    @NonNull
    public final TextView tvProLeimu;
    @NonNull
    public final TextView tvProLeixing;
    @NonNull
    public final TextView tvProName;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnHire, ImageView ivProImg, TextView tvGtsf,
            TextView tvProLeimu, TextView tvProLeixing, TextView tvProName) {
        // Views are stored as passed. The final fields keep a binding on the same views for its
        // life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnHire = btnHire;
        this.ivProImg = ivProImg;
        this.tvGtsf = tvGtsf;
        this.tvProLeimu = tvProLeimu;
        this.tvProLeixing = tvProLeixing;
        this.tvProName = tvProName;
    }
}
