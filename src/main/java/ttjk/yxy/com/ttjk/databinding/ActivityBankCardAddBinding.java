package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_bank_card_add, the form that adds a bank card.
 */
public abstract class ActivityBankCardAddBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned; callers read the form, its bank list and
     * bank label through these fields.
     */
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final EditText etCardNo;
    @NonNull
    public final EditText etName;
    /**
     * layoutTitle is kept as a plain View, since sIncludes is null and the title is no nested
     * binding.
     */
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvBank;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityBankCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCommit, EditText etCardNo, EditText etName, View layoutTitle,
            RecyclerView rv, TextView tvBank) {
        // _localFieldCount counts the observables tracked; this layout has none, so the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etCardNo = etCardNo;
        this.etName = etName;
        this.layoutTitle = layoutTitle;
        this.rv = rv;
        this.tvBank = tvBank;
    }
}
