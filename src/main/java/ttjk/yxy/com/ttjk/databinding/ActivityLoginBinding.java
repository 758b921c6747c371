package ttjk.yxy.com.ttjk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for layout activity_login, the login form.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnForget;
    /**
     * btnForget, btnLogin and btnRegister are all TextViews, so a swapped constructor argument
     * compiles and runs but crosses the fields.
     */
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    /**
     * Typed as plain View, so any view with id layout_title fits. Callers must cast it to reach
     * anything more specific.
     */
    @NonNull
    public final View layoutTitle;

    /**
     * The views come in alphabetical field order, the order in which the Impl passes its
     * slots.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnForget, TextView btnLogin, TextView btnRegister, EditText etPassword,
            EditText etPhone, View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForget = btnForget;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.layoutTitle = layoutTitle;
    }
}
