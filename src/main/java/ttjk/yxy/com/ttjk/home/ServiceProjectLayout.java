/*
 * Shows a titled list of strings in a popup over a given ViewGroup and lets callers show, hide or
 * toggle it. The constructor inflates the bound layout without attaching it, makes the title's
 * back button hide the popup and fills the list from the strings. The PopupWindow is created on
 * the first show call, and isShow records the last requested state so that toggle can flip it.
 */
package ttjk.yxy.com.ttjk.home;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.alnevex.me.adapter.StringAdapter;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UtilDialog;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.LayoutServiceProjectBinding;

public class ServiceProjectLayout {
    private PopupWindow popupWindow;
    private ViewGroup viewGroup;
    private LayoutServiceProjectBinding dataBinding;
    private StringAdapter adapter;
    private boolean isShow;
    public ServiceProjectLayout(ViewGroup viewGroup, String[] strings) {
        this.viewGroup = viewGroup;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_service_project, viewGroup, false);
        new TitleLayout(dataBinding.layoutTitle).title("功能").back(_clickBack).fits();

        adapter = new StringAdapter(viewGroup.getContext(), strings);
        dataBinding.lv.setAdapter(adapter);
    }

    private View.OnClickListener _clickBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            show(false);
        }
    };

    public void show(boolean is) {
        // The window is created on the first call, even when that call is show(false).
        if (popupWindow == null) {
            popupWindow = UtilDialog.getPopupWindow(dataBinding.getRoot());
            // Clipping is turned off so the popup window may extend past the screen bounds.
            popupWindow.setClippingEnabled(false);
        }
        if (is) {
            popupWindow.showAtLocation(viewGroup, Gravity.CENTER, 0, 0);
        } else {
            popupWindow.dismiss();
        }
        // isShow records what was requested; it is not read back from the window.
        isShow = is;
    }

    public void toggle() {
        show(!isShow);
    }

    /**
     * The listener is attached to the list view directly, so positions match the order of the
     * strings given to the constructor.
     */
    public void setOnItemClick(AdapterView.OnItemClickListener onItemClick) {
        dataBinding.lv.setOnItemClickListener(onItemClick);
    }
}
