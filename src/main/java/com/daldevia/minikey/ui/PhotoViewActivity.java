/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the launching Intent, with one
 * PhotoViewFragment per URL and a page indicator that onPageSelected keeps in step. Two Intent
 * flags can show a top bar: with one, the right text deletes the current page; with the other, it
 * reads confirm and deletes nothing. A delete removes the same index from both the fragment list
 * and the URL list, and the inner adapter reads that fragment list directly, so the two lists must
 * keep the same length and order. On back, the remaining URLs and a flag saying whether anything
 * was deleted go back to the caller as the result.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.fragment.PhotoViewFragment;
import com.daldevia.minikey.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 图片浏览。删除模式下，适配器在调用notifyDataSetChanged()
 * 的时候移除所有的Fragment并且重新创建，对于数据不是很多的常用的界面来说比较合适。
 */
public class PhotoViewActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Bundle keys for the current page, the remaining URL list and the deleted flag, so a
     * recreated activity keeps deletions made before a configuration change.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    private static final String STATE_URLS = "STATE_URLS";
    private static final String STATE_REFRESH = "STATE_REFRESH";
    /**
     * Intent extra keys read in onCreate; EXTRA_IMAGE_URLS is also the key under which
     * onBackPressed returns the remaining list.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String IS_SHOW_DELECT = "is_show_delect";
    public static final String IS_PRIEIEW_PICTURE = "is_Prieiew_Picture";
    /**
     * These fields are filled by ButterKnife.bind in onCreate; any access before that call sees
     * null.
     */
    @BindView(R.id.pager)
    HackyViewPager mPager;
    @BindView(R.id.indicator)
    TextView indicator;
    @BindView(R.id.top_title_tv)
    TextView photoTitle;
    @BindView(R.id.textview_Right)
    TextView photoRightText;
    @BindView(R.id.back_btn)
    ImageView photoBack;
    @BindView(R.id.top_Bar)
    RelativeLayout TopBar;

    /**
     * Page to open, taken from EXTRA_IMAGE_INDEX (default 0) or, after recreation, from the saved
     * state.
     */
    private int pagerPosition;
    private ImagePagerAdapter mAdapter;
    /**
     * Image URLs in page order; index i matches fragments index i because delect removes the same
     * position from both.
     */
    private ArrayList<String> urls;
    private boolean isShowDelect;
    private boolean isprieiewpicture;
    /**
     * Set once any delete has happened; it is saved across recreation and returned under
     * "is_refresh".
     */
    private boolean isRefrehs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_view_activity);
        ButterKnife.bind(this);
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        isShowDelect = getIntent().getBooleanExtra(IS_SHOW_DELECT, false);// 预览照片时显示删除,其他时候不显示
        isprieiewpicture = getIntent().getBooleanExtra(IS_PRIEIEW_PICTURE, false);// 为true时显示确认按钮,不可删除
        // Saved state overrides the Intent's URL list, so deleted images do not come back after
        // rotation, while the two flags are always re-read from the Intent.
        if (savedInstanceState != null) {
            urls = savedInstanceState.getStringArrayList(STATE_URLS);
            isRefrehs = savedInstanceState.getBoolean(STATE_REFRESH);
        }
        // initView must run after urls is settled because it builds one fragment per URL; urls
        // must be non-null here or the loop throws.
        initView();
        mPager.setOnPageChangeListener(this);
        // The saved page is applied after the adapter is set, because ViewPager clamps
        // setCurrentItem to the adapter's count.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
        mPager.setCurrentItem(pagerPosition);
    }

    /**
     * One fragment per URL, in the same order as urls; ImagePagerAdapter reads it for both its
     * count and its items.
     */
    private List<Fragment> fragments;

    private void initView() {
        fragments = new ArrayList<>();
        for (String url : urls) {
            new PhotoViewFragment();
            fragments.add(PhotoViewFragment.newInstance(url));
        }
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager());//创建适配器
        mPager.setAdapter(mAdapter);//加载适配器
        // The indicator starts from page 1 and the page count, for example 1 and 5 for five URLs;
        // if onCreate then moves to another page, onPageSelected rewrites it.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        // Both blocks run when both flags are set, and the second then wins, leaving the right
        // text as confirm; onClick refuses to delete whenever isprieiewpicture is true.
        if (isShowDelect) {
            TopBar.setVisibility(View.VISIBLE);
            photoTitle.setVisibility(View.VISIBLE);
            photoRightText.setVisibility(View.VISIBLE);
            photoBack.setOnClickListener(this);
            photoRightText.setOnClickListener(this);
            photoTitle.setText(R.string.preview);
            photoRightText.setText(R.string.delete);
        }
        if (isprieiewpicture) {
            TopBar.setVisibility(View.VISIBLE);
            photoTitle.setVisibility(View.VISIBLE);
            photoRightText.setVisibility(View.VISIBLE);
            photoRightText.setOnClickListener(this);
            photoBack.setOnClickListener(this);
            photoTitle.setText(R.string.preview);
            photoRightText.setText(R.string.confirm);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
        outState.putStringArrayList(STATE_URLS, urls);
        outState.putBoolean(STATE_REFRESH, isRefrehs);

    }

    @Override
    public void onClick(View v) {
        // The right text deletes only when the preview flag is off; back goes through
        // onBackPressed so the result is always set.
        switch (v.getId()) {
            case R.id.textview_Right:
                if (!isprieiewpicture) {
                    delect();
                }
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
            default:
                break;
        }

    }

    /**
     * Removes the current page from fragments and urls at the same index. Example: with 3 images
     * on page index 1, both lists drop their second entry, the count becomes 2 and the indicator
     * gets 2 and 2. Removing the last image leaves the screen through onBackPressed instead of
     * showing an empty pager.
     */
    private void delect() {
        isRefrehs = true;//执行过删除后在创建时需要更新
        int position = mPager.getCurrentItem();
        fragments.remove(position);
        urls.remove(position);
        if (fragments.size() == 0) {
            onBackPressed();
        } else
        {
            CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
            indicator.setText(text);
            // In delete mode getItemPosition returns POSITION_NONE, so this call drops and
            // rebuilds every page rather than keeping the removed fragment on screen.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回时带回图片列表和刷新标记
     */
    @Override
    public void onBackPressed() {
        // This runs from the back button, from the system back and after the last delete, so every
        // one of these exits sets the result; the refresh flag uses the literal key "is_refresh",
        // not a constant of this class.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IMAGE_URLS, urls);
        intent.putExtra("is_refresh", isRefrehs);
        setResult(0, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Converts the 0-based position to a 1-based number (position 0 shows 1) and pairs it with
        // the live count.
        CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
        indicator.setText(text);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reads the outer fragments list live, so its count drops as soon as delect removes an entry;
     * notifyDataSetChanged is still needed for the pager to act on it.
     */
    class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 until initView has built the list.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        //删除模式下返回POSITION_NONE,否则不刷新移除的fragment
        @Override
        public int getItemPosition(Object object) {
            if (isShowDelect) {
                return PagerAdapter.POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }
}
