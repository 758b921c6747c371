/*
 * Shows the list entries of an AllLook passed in the intent as "allLookData", each with its icon
 * and title. A tap opens that entry's title and content in MeHtmlActivity. The title bar uses the
 * passed title, falling back to 大家都在看 when the extra or its title is null.
 */
package ttjk.yxy.com.ttjk.home.allLook;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.activity.MeHtmlActivity;
import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityAllLookBinding;
import ttjk.yxy.com.ttjk.databinding.ItemMallBinding;
import ttjk.yxy.com.ttjk.home.AllLook;

/**
 * 大家都在看: the entries of one content ("allLookData"); an entry opens its html content.
 */
public class AllLookActivity extends MeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAllLookBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_look);
        setStatusTransparent();
        AllLook allLook = (AllLook) getIntent().getSerializableExtra("allLookData");
        new TitleLayout(dataBinding.layoutTitle).title(allLook == null || allLook.title == null ? "大家都在看" : allLook.title)
                .back(this).fits();

        LookAdapter adapter = new LookAdapter();
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rv.setAdapter(adapter);
        // The adapter reports every row tap with what -1 from setClick. The listener ignores what
        // and uses only the tapped item.
        adapter.setOnListClickListener(new OnListClickListener<AllLook.Lists>() {
            @Override
            public void onListClick(int what, AllLook.Lists item, View view, int position) {
                MeHtmlActivity.startActivity(AllLookActivity.this, item.title, item.content);
            }
        });
        // The extra is optional; without it the adapter is never given data and the list stays
        // empty.
        if (allLook != null) {
            adapter.setData(allLook.list);
        }
    }

    /**
     * Static, so it keeps no reference to the activity; row taps reach the activity through
     * BaseRecycleAdapter's listener.
     */
    static class LookAdapter extends BaseRecycleAdapter<AllLook.Lists> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_mall;
        }

        @Override
        protected void setItemView(RecycleHolder holder, AllLook.Lists item, int position, int viewType) {
            // The item_mall row is bound each time it is filled, and only the icon, title and
            // click are set.
            ItemMallBinding binding = DataBindingUtil.bind(holder.itemView);
            UtilImage.setImageUrl(binding.ivImage, item.icon);
            binding.tvTitle.setText(item.title);
            setClick(holder.itemView, -1, position);
        }
    }
}
