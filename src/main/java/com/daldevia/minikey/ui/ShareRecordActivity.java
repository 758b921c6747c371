/*
 * Shows the record screen for one key as two swipeable tabs, a sharing record page and a getting
 * record page, each a fragment given the "bid" extra in its arguments. initView must run before
 * initDate because it builds the titles array and the fragment list that the pager adapter takes.
 * The right-hand title text, list, popup and background views are hidden so only the top bar, tabs
 * and pager show.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.ViewPagerRecordAdapter;
import com.daldevia.minikey.fragment.GetRecordFragment;
import com.daldevia.minikey.fragment.ShareRecordFragment;

import java.util.ArrayList;

public class ShareRecordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.textview_Right)
    TextView textview_Right;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.vp_record)
    ViewPager viewpage;
    @BindView(R.id.linear_list)
    RelativeLayout linear_list;
    @BindView(R.id.popup_linear)
    RelativeLayout popup_linear;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.bg_view)
    LinearLayout bg_view;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    /**
     * Tab labels in the same order as fragments: index 0 is the share record page, index 1 the get
     * record page.
     */
    String[] titles;
    String bid;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerRecordAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_record);
        ButterKnife.bind(this);
        initView();
        initDate();
    }

    private void initView() {
        textview_Right.setVisibility(View.GONE);
        linear_list.setVisibility(View.GONE);
        bg_view.setVisibility(View.GONE);
        popup_linear.setVisibility(View.GONE);
        top.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        viewpage.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        bid = intent.getStringExtra("bid");
        back_btn.setOnClickListener(this);
        top_title_tv.setText(getResources().getString(R.string.record));
        titles = new String[]{getResources().getString(R.string.share_record), getResources().getString(R.string.get_record)};
        // One bundle holding the key id is set as the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("bid", bid);
        ShareRecordFragment shareRecordFragment = new ShareRecordFragment();
        shareRecordFragment.setArguments(bundle);
        GetRecordFragment getRecordFragment = new GetRecordFragment();
        getRecordFragment.setArguments(bundle);
        fragments.add(shareRecordFragment);
        fragments.add(getRecordFragment);
    }

    private void initDate() {
        pagerAdapter = new ViewPagerRecordAdapter(this, getSupportFragmentManager(), titles, fragments);
        viewpage.setAdapter(pagerAdapter);
        // Linking after setAdapter lets the tab layout build its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewpage);
        // With two titles the limit is 2, which covers the single page off screen, so neither
        // fragment's view is dropped when switching tabs.
        viewpage.setOffscreenPageLimit(titles.length);
        // Opens on the sharing record tab.
        viewpage.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        // Only the back button has this listener, so any other id falls through to default.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
