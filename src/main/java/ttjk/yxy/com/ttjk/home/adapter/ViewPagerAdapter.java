/*
 * Pages a fixed list of prebuilt views. instantiateItem adds the view at position to the container
 * and returns that same view as its key, so isViewFromObject is an identity check, and destroyItem
 * removes it again. A null list gives zero pages.
 */
package ttjk.yxy.com.ttjk.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter
{
    private List<View> mViewList;

    public ViewPagerAdapter(List<View> mViewList)
    {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount()
    {
        return  mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(mViewList.get(position));
    }

    /**
     * 初始化position位置的界面
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

}
