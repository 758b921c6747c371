/*
 * Finds the 36 views of the ft_home layout and passes them to FtHomeBinding's constructor. The
 * static table gives each view id a slot in the array that mapBindings fills from the root. Slot 0
 * holds the root itself, a DrawerLayout, which has no id entry here. One dirty-flag word, guarded
 * by the instance lock, records a pending rebind: the constructor marks it and executeBindings
 * clears it without touching any view.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ttjk.yxy.com.ttjk.R;

public class FtHomeBindingImpl extends FtHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 35 and slot 0 is left for the root. Each of the 36 slots is read
        // exactly once in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_menu_item, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.btn_city, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.btn_user, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.home_ll, 8);
        sViewsWithIds.put(R.id.vp_banner, 9);
        sViewsWithIds.put(R.id.layout_indicator, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.ll_dot, 12);
        sViewsWithIds.put(R.id.lv_goods_type, 13);
        sViewsWithIds.put(R.id.x_banner, 14);
        sViewsWithIds.put(R.id.tv_textddan, 15);
        sViewsWithIds.put(R.id.lv_scrollListView, 16);
        sViewsWithIds.put(R.id.tv_on, 17);
        sViewsWithIds.put(R.id.btn_partner, 18);
        sViewsWithIds.put(R.id.hlv, 19);
        sViewsWithIds.put(R.id.top_sevre, 20);
        sViewsWithIds.put(R.id.layout_mall_goods, 21);
        sViewsWithIds.put(R.id.choiceness_one, 22);
        sViewsWithIds.put(R.id.choiceness_two, 23);
        sViewsWithIds.put(R.id.choiceness_three, 24);
        sViewsWithIds.put(R.id.choiceness_four, 25);
        sViewsWithIds.put(R.id.choiceness_five, 26);
        sViewsWithIds.put(R.id.advertising, 27);
        sViewsWithIds.put(R.id.tv_gps, 28);
        sViewsWithIds.put(R.id.synthesize, 29);
        sViewsWithIds.put(R.id.total_service, 30);
        sViewsWithIds.put(R.id.evaluate, 31);
        sViewsWithIds.put(R.id.distance, 32);
        sViewsWithIds.put(R.id.screen, 33);
        sViewsWithIds.put(R.id.search_provider, 34);
        sViewsWithIds.put(R.id.layout_city, 35);
    }

    public FtHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length, one slot for each view the base class receives. Example:
        // R.id.advertising maps to 27, so bindings[27] becomes the first view argument,
        // advertising.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FtHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow FtHomeBinding's parameter order, which is alphabetical by field name
        // rather than slot order. For example, drawer comes twelfth but reads slot 0. A cast to
        // the wrong type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[35]
            , (com.alnevex.me.view.Indicator) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.ListView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ScrollView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.support.v4.view.ViewPager) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[9]
            , (com.stx.xhb.xbanner.XBanner) bindings[14]
            );
        // drawer is the root in slot 0, so its tag is cleared through that field, with no separate
        // private root field.
        this.drawer.setTag(null);
        // setRootTag records this binding on root. invalidateAll then schedules the first rebind,
        // once all fields are set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing the starting all-ones value, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags together under the lock, so an invalidateAll that arrives
     * afterwards marks a new pending pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
