package com.alnevex.me.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages a fixed array of views in a loop: with two or more views it reports a large page count and
 * maps each page to a view by index modulo their number, reusing the same view objects instead of
 * creating new ones.
 */
public class MePagerAdapter extends PagerAdapter {
    private View[] views;

    /**
     * 设置视图列表
     * @param views 视图
     */
    public void setViews(View[] views) {
        this.views = views;
    }

    public View[] getViews() {
        return views;
    }

    public MePagerAdapter() {
    }

    @Override
    public int getCount() {
        if (null == views || views.length == 0) {
            return 0;
        } else if (views.length == 1) {
            return 1;
        }
        // The large count lets the pager scroll a long way; with three views, page 7 shows
        // views[1].
        return 100000;
    }

    public int size() {
        return views.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (views.length != 0) {
            position %= views.length;
        }
        // A view still attached from an earlier page is detached first, since addView fails for a
        // view that already has a parent.
        ViewPager viewParent = (ViewPager) views[position].getParent();
        if (viewParent != null){
            viewParent.removeView(views[position]);
        }
        container.addView(views[position]);
        //返回该view对象，作为key
        return views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        //在该方法中，将两个参数做比较来决定是否需要创建新的view对象
        return view == arg1;
    }

}
