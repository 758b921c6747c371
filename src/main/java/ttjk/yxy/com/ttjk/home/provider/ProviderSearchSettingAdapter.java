/*
 * Drawer filter list: each group row shows a filter title, and its expanded child rows are
 * ProviderSetting options. Groups 0 and 1 keep their selections in UnitCheckView helpers at the
 * same index. Groups 2 and up use UnitRadioView helpers at index group minus 2. onDataChange
 * creates these helpers from the titles, and setExpandItemView, setSelect and the four getters all
 * depend on that index mapping. The getters assume the four-group layout the activity sets: two
 * check groups followed by two radio groups.
 */
package ttjk.yxy.com.ttjk.home.provider;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.alnevex.me.adapter.ExpandRecyclerAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.util.UnitCheckView;
import com.alnevex.me.util.UnitRadioView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ItemProviderSettingBinding;
import ttjk.yxy.com.ttjk.databinding.ItemProviderSettingParBinding;

public class ProviderSearchSettingAdapter extends ExpandRecyclerAdapter<String, ProviderSetting> {

    //前两组为多选, 其余为单选
    private List<UnitCheckView> unitCheckViewList = new ArrayList<>();
    private List<UnitRadioView> unitRadioViewList = new ArrayList<>();

    /**
     * The context argument is not used.
     */
    public ProviderSearchSettingAdapter(Context activity) {
        super();
    }


    @Override
    protected int getNormalLayoutId() {
        return R.layout.item_provider_setting_par;
    }

    @Override
    protected int geExpandLayoutId(int type) {
        return R.layout.item_provider_setting;
    }

    @Override
    protected void setItemView(RecycleHolder holder, String item, int position) {
        ItemProviderSettingParBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        dataBinding.tvLeft.setText(item);

        // Group rows report clicks with type -1 and the group index as position, which the
        // activity uses to expand or collapse that group.
        setClick(holder.itemView, -1, position);
    }

    @Override
    protected void onExpand(RecycleHolder holder, String item, int position, boolean open) {
        ItemProviderSettingParBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        // Up arrow when the group is open, down arrow when it is closed.
        dataBinding.ivRight.setImageResource(open ? R.drawable.tv_arrow_up : R.drawable.tv_arrow_down);
    }

    @Override
    protected void setExpandItemView(RecycleHolder holder, ProviderSetting item, int groupPosition, int childPosition, int type) {
        ItemProviderSettingBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        dataBinding.tv.setText(item.name);
        setChildClick(holder.itemView, -2, groupPosition, childPosition);

        // Routes a child row to its group's selection helper; for example, group 3 uses radio
        // helper 1 and group 1 uses check helper 1. setView ties the row at childPosition to that
        // helper so its selected state follows the row.
        if (unitCheckViewList.size() == 0 || groupPosition >= 2) {
            unitRadioViewList.get(groupPosition - 2).setView(holder.itemView, childPosition);
        } else {
            unitCheckViewList.get(groupPosition).setView(holder.itemView, childPosition);
        }
    }


    @Override
    protected void onDataChange(List<String> data) {
        // Both lists are cleared, so calling setData again rebuilds the views from scratch.
        unitCheckViewList.clear();
        unitRadioViewList.clear();
        // Titles with an index below 2 get a check helper, and the rest get a radio helper. The
        // activity's four titles give two of each.
        for (int i = 0; i < data.size(); i++) {
            if (i < 2) {
                unitCheckViewList.add(new UnitCheckView());
            } else {
                unitRadioViewList.add(new UnitRadioView());
            }
        }
    }

    /**
     * Uses the same group-to-helper mapping as setExpandItemView: it checks a child in groups 0
     * and 1, or selects one in the radio groups.
     */
    public void setSelect(int groupPosition , int childPosition){
        if(groupPosition < 2){
            unitCheckViewList.get(groupPosition).setChecked(childPosition , true);
        }else{
            unitRadioViewList.get(groupPosition - 2).select(childPosition);
        }
    }

    /**
     * Returns checked child positions, which the activity uses as indices into its category list.
     */
    public LinkedList<Integer> getServiceSelects() {
        return unitCheckViewList.get(0).getCheckedPositions();
    }

    public LinkedList<Integer> getServiceTypeSelects() {
        return unitCheckViewList.get(1).getCheckedPositions();
    }

    /**
     * Selected child position in group 2, which the activity maps to the deposit filter.
     */
    public int getIsAuthPosition() {
        return unitRadioViewList.get(0).getPosition();
    }

    public int getProviderTypePosition() {
        return unitRadioViewList.get(1).getPosition();
    }

}
