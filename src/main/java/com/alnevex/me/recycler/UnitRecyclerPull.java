/*
 * Drives pull-to-refresh and load-more for a RecyclerView whose layout manager is a
 * LinearLayoutManager, keeping an IPullView head and foot inside the adapter through
 * RecyclerHeadFootI. Builder.create installs one scroll listener and one touch listener and passes
 * every event to each instance built from it. onScrolled caches the first and last visible
 * positions that the head and foot position checks read, so those checks see the initial zeros
 * until the first scroll. Callers report data through onRefreshComplete and onLoadMoreComplete,
 * which update the list, the page counter and the views, while onFail and onNetError reset both
 * views on the view's thread.
 */
package com.alnevex.me.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alnevex.me.okhttp.OnResponseI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

public class UnitRecyclerPull implements OnResponseI {
    private RecyclerView mRecyclerView;
    private Context context;
    private LinearLayoutManager mLayoutmanager;
    private OnPullDownListener onPullDownListener;
    private OnPullUpListener onPullUpListener;
    /**
     * Last scroll state seen, so onScrollStateChanged can detect the settling-to-idle change.
     */
    private int state;

    /**
     * Y of the previous touch event; -1 means no gesture is in progress.
     */
    private float touchY = -1;

    private IPullView mPullHeadView;
    private IPullView mPullFootView;
    private boolean isHeadZero;
    private int pageSize;
    private boolean isAddFoot;
    private RecyclerHeadFootI headFootI;
    /**
     * True between ACTION_DOWN and ACTION_UP or CANCEL; while set, checkHead leaves the head
     * untouched so a drag is not reset under the finger.
     */
    private boolean isPressed;

    /**
     * Filled by onScrolled and read by getHeadPosition and getFootPosition.
     */
    int firstVisibleItemPosition;
    int lastVisibleItemPosition;

    public final static int pageSizeStatic = 10;
    public final static int startIndex = 1 ;
    /**
     * Last page loaded, starting at 1; reset on a successful refresh and raised on each successful
     * load-more.
     */
    private int pageIndex = startIndex;
    /**
     * Total page count from the caller; 0 means unknown, which disables the last-page test.
     */
    private int pageTotal = 0;
    private UnitRecyclerPull(RecyclerView mRecyclerView, RecyclerHeadFootI headFootI) {
        this.mRecyclerView = mRecyclerView;
        this.headFootI = headFootI;
        context = mRecyclerView.getContext();
        // The cast requires a LinearLayoutManager to be set before construction; any other layout
        // manager throws ClassCastException.
        mLayoutmanager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void addHeadPullView(IPullView mPullHeadView) {
        this.mPullHeadView = mPullHeadView;
        // The head is inserted into the adapter at once and then collapsed to zero height by
        // checkHead(true).
        headFootI.addHeadViewI(this.mPullHeadView.getView(mRecyclerView));
        checkHead(true);
    }

    public void addFootPullView(IPullView mPullfootView) {
        // Only stores the view; addFoot inserts it into the adapter later, once paging has
        // started.
        this.mPullFootView = mPullfootView;
    }

    public void addFootPullView() {
        addFootPullView(new RecyclerPullFootView());
    }

    private void addFoot(boolean add) {
        // Repeated calls with the same flag do nothing, so the foot is never inserted or removed
        // twice.
        if (add == isAddFoot)
            return;
        if (headFootI != null && mPullFootView != null) {
            if (add) {
                headFootI.addFootViewI(mPullFootView.getView(mRecyclerView));
                //如果数量等于0 或者计算不够整除pagesize 说明不需要翻页了
                boolean hasNoMore;
                // A count of 0 or one that is not a multiple of pageSize means the last page was
                // short, e.g. pageSize 10 and 25 items gives 25 % 10 = 5, so there is no more;
                // pageSize must be non-zero or the modulo throws.
                if (headFootI.getCountI()==0||headFootI.getCountI()%pageSize != 0) {
                    hasNoMore = true;
                }else if (pageTotal!=0&&pageIndex==pageTotal){
                    hasNoMore = true;
                }else {
                    hasNoMore = false;
                }
                mPullFootView.onNoMore(hasNoMore);
            } else {
                headFootI.removeFootViewI(mPullFootView.getView(mRecyclerView));
            }
            // Only updated when both the adapter bridge and the foot view exist, so a call without
            // a foot view leaves the flag as it was.
            isAddFoot = add;
        }
    }


    private void checkHead(boolean heightZero) {
        if (isPressed)
            return;
        mPullHeadView.setDefaultHeightZero(heightZero);
        mPullHeadView.defaultView();
        isHeadZero = heightZero;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    private void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Acts only when a fling ends, not when a drag ends, letting the visible pull view snap
        // open or closed.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && state == RecyclerView.SCROLL_STATE_SETTLING) {
            // 如果头部没隐藏
            if (this.getHeadPosition() >= 0) {
                if (mPullHeadView != null) {
                    mPullHeadView.onStop(mRecyclerView, getHeadShowHeight());
                }
            } else if (this.getFootPosition() > 0 ) {
                if (mPullFootView != null) {
                    mPullFootView.onStop(mRecyclerView, getFootShowHeight());
                }
            }
        }
        this.state = newState;
    }

    private void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        firstVisibleItemPosition = mLayoutmanager.findFirstVisibleItemPosition();
        lastVisibleItemPosition = mLayoutmanager.findLastVisibleItemPosition();
        // Any vertical movement while the top of the list shows collapses the head back to zero
        // default height.
        if (this.getHeadPosition() >= 0&&dy!=0) {
            checkHead(false);
        }
        // Within two positions of the foot slot, with data present, a downward scroll reveals the
        // foot and asks it to load page pageIndex + 1.
        if (getFootPosition() > -3 && headFootI.getCountI() > 0 && mPullFootView != null) {
            if (dy > 0) {
                // The foot is inserted into the adapter only after at least one load-more has
                // succeeded.
                if(pageIndex>1)
                addFoot(true);
                mPullFootView.onSettling(recyclerView, getFootShowHeight(),headFootI.getCountI(),pageIndex+1,pageSize,onPullUpListener);
            }
        }
    }


    // 把触摸事件分发给头部或底部的拉动视图
    private void onTouch(RecyclerView recyclerView, MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressed  = true;
                touchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                isPressed  = true;
                // Deltas start on the second event, so the first MOVE after DOWN only records its
                // Y.
                if (touchY > 0) {
                    if (this.getHeadPosition() >= 0) {
                        if (mPullHeadView != null && touchY != -1) {
                            mPullHeadView.onTouch(getHeadShowHeight(), (ev.getY() - touchY));
                        }
                    } else if (this.getFootPosition() > -1) {
                        if (mPullFootView != null && touchY != -1) {
                            mPullFootView.onTouch(getFootShowHeight(), (ev.getY() - touchY));
                        }
                    }
                }
                // Each MOVE passes the step since the previous event, not the total drag distance.
                touchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPressed  = false;
                // 如果头部没隐藏
                if (this.getHeadPosition() > 0) {
                    if (mPullHeadView != null) {
                        mPullHeadView.onActionUp(mRecyclerView, getHeadShowHeight(), onPullDownListener);
                    }
                } else if (this.getFootPosition() > 0) {
                    if (mPullFootView != null) {
                        mPullFootView.onActionUp(mRecyclerView, getFootShowHeight(), onPullDownListener);
                    }
                }
                touchY = -1;
                break;
        }
    }

    private int getHeadShowHeight() {
        // Visible part of the head, e.g. height 120 with top at -80 shows 40 pixels.
        return mPullHeadView.getHeadHeight() + mPullHeadView.getView(mRecyclerView).getTop();
    }

    private int getFootShowHeight() {
        // Visible part of the foot, e.g. a 1000-pixel list with the foot's top at 940 shows 60
        // pixels.
        return mRecyclerView.getHeight() - mPullFootView.getView(mRecyclerView).getTop();
    }

    private int getHeadPosition() {
        // First visible 0 gives 1, first visible 1 gives 0, anything beyond is negative and means
        // the head has scrolled out.
        return 1 - firstVisibleItemPosition;
    }

    private int getFootPosition() {
        // Compares the last visible position with count plus head count, e.g. 20 items and 1 head
        // with last visible 21 gives 0.
        return lastVisibleItemPosition - (headFootI.getCountI() + headFootI.getHeadCountI());
    }

    /**
     * 判断是否还能竖直滚动, 第一个条目在顶部时按其上边距和装饰计算
     *
     * @param recyclerView RecyclerView
     * @param direction    向上滑动为负
     * @return 能否滚动
     */
    private boolean customScrollVertically(RecyclerView recyclerView, int direction) {
        // For upward or zero direction with adapter item 0 as the first child, the answer comes
        // from its top minus decoration inset and top margin; every other case defers to
        // canScrollVertically.
        if (direction < 1) {
            Rect rect = new Rect();
            if (recyclerView.getChildCount() > 0) {// 有子布局
                final View child = recyclerView.getChildAt(0);
                if (child != null) {// 第一个存在
                    int position = recyclerView.getChildAdapterPosition(child);
                    if (position == 0) {// 位置是第一个
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null && params != null) {
                            layoutManager.calculateItemDecorationsForChild(child, rect);
                            // 如果上方没有空余的则不滑动
                            return ((child.getTop() - rect.top - params.topMargin) < 0);
                        }
                    }
                }
            }
        }
        return recyclerView.canScrollVertically(direction);
    }

    /**
     * 下拉刷新的数据返回后调用
     * @param refreshSuccess 这次下拉是否成功
     */

    public <T> void onRefreshComplete(boolean refreshSuccess, List<T> obj) {
       onRefreshComplete(refreshSuccess,obj,0);
    }

    public <T> void onRefreshComplete(boolean refreshSuccess, List<T> obj,int pageTotal) {
        // Stored before the null check, so a null list still updates the total.
        this.pageTotal = pageTotal;
        if (obj == null)
            return;
        // Replaces the whole list, since a refresh starts paging over.
        headFootI.setList(obj);
        if (refreshSuccess) {
            // Paging restarts at page 1, and the head collapses unless a finger is still down.
            pageIndex = startIndex;
            checkHead(true);
        }
        if (this.getHeadPosition() >= 0) {
            mPullHeadView.loadComplete(refreshSuccess);
        }
        // Removing the foot means it is only inserted again by a later downward scroll.
        addFoot(false);

    }

    public <T> void onLoadMoreComplete(boolean loadMoreSuccess, List<T> obj) {
        onLoadMoreComplete(loadMoreSuccess, obj, 0);
    }

    /**
     * 根据返回的条数和总页数判断是否没有更多数据
     */
    public <T> void onLoadMoreComplete(boolean loadMoreSuccess,List<T> obj,int pageTotal) {
        // The test runs before pageIndex is raised and uses the parameter, not the field; e.g.
        // pageSize 10 with 7 items gives 7 % 10 = 7, so noMore is true.
        onLoadMoreComplete(loadMoreSuccess, obj,obj == null||obj.size()==0||obj.size()%pageSize != 0||pageTotal!=0&&pageIndex==pageTotal);
    }
    /**
     * @param noMore 是否没有更多数据
     */
    public <T> void onLoadMoreComplete(boolean loadMoreSuccess, List<T> obj, boolean noMore) {
        if (obj == null)
            return;

        // Appends rather than replaces, even when loadMoreSuccess is false.
        headFootI.addList(obj);
        if (loadMoreSuccess) {
            pageIndex++;
            mPullFootView.onNoMore(noMore);
            if (!noMore) {
                // While more pages remain, the foot is removed so the next scroll past the end
                // re-adds it and checks again.
                addFoot(false);
            }
        }

        // Needs a foot view set by addFootPullView before any load-more completes.
        mPullFootView.loadComplete(loadMoreSuccess);
    }

    public static class Builder {
        private RecyclerView recyclerView;

        private Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        private List<UnitRecyclerPull> unitRecyclers = new ArrayList<>();

        /**
         * @param recyclerView RecyclerView
         * @return Builder
         */
        @SuppressLint("ClickableViewAccessibility")
        public static Builder create(final RecyclerView recyclerView) {
            // The listeners below read this builder's list on every event, so instances built
            // later also receive them.
            final Builder unitRecycler = new Builder(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    for (UnitRecyclerPull pull : unitRecycler.unitRecyclers)
                        pull.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    for (UnitRecyclerPull pull : unitRecycler.unitRecyclers)
                        pull.onScrolled(recyclerView, dx, dy);
                }
            });
            // Replaces any touch listener already on the RecyclerView.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    for (UnitRecyclerPull pull : unitRecycler.unitRecyclers)
                        pull.onTouch(recyclerView, event);
                    // Returning false lets the RecyclerView still handle the touch and scroll
                    // normally.
                    return false;
                }

            });
            return unitRecycler;
        }

        public UnitRecyclerPull build(RecyclerHeadFootI headFootI) {
            // Uses the default page size of 10.
            return build(headFootI, UnitRecyclerPull.getPageSizeStatic());
        }


        public UnitRecyclerPull build(RecyclerHeadFootI headFootI, int pageSize) {
            UnitRecyclerPull unitRecyclerPull = new UnitRecyclerPull(recyclerView, headFootI);
            unitRecyclerPull.setPageSize(pageSize);
            // Each built instance always gets the default head view, replaceable with
            // addHeadPullView.
            unitRecyclerPull.addHeadPullView(new RecyclerPullView());
            unitRecyclers.add(unitRecyclerPull);
            return unitRecyclerPull;
        }


    }

    public void setOnPullDownListener(OnPullDownListener onPullDownListener) {
        this.onPullDownListener = onPullDownListener;
    }

    public void setOnPullUpListener(OnPullUpListener onPullUpListener) {
        this.onPullUpListener = onPullUpListener;
    }

    /**
     * Contract for head and foot views; the controller feeds them heights and drag deltas and
     * hands them the listeners to call.
     */
    public interface IPullView {
        void defaultView();

        /**
         * 头部的高度，有可能只显示部分高度
         */
        int getHeadHeight();

        /**
         * 设置头部是全都隐藏还是默认的话显示全部
         */
        void setDefaultHeightZero(boolean heightZero);

        /**
         * 简单通知数据被加载完成 成功或者失败
         */
        void loadComplete(boolean loadSuccess);

        /**
         * 移动的时候被调用
         *
         * @param headHeight   头部的高度
         * @param moveDistance 移动的距离
         */
        void onTouch(int headHeight, float moveDistance);

        /**
         * 滚动显露的时候被调用
         *
         * @param headHeight   正在显露的高度
         */
        void onSettling(RecyclerView recyclerView, int headHeight, int itemCount, int currIndex, int pageSize, OnPullUpListener onPullUpListener);

        /**
         * 滚动停止的时候被调用
         *
         * @param headHeight   停止时显露头部的高度
         */
        void onStop(RecyclerView recyclerView, int headHeight);

        /**
         * 手指抬起的时候被调用
         *
         * @param headHeight   停止时显露头部的高度
         */
        void onActionUp(RecyclerView recyclerView, int headHeight, OnPullDownListener onPullListener);

        /**
         * 找到View在recyclerView
         */
        View getView(RecyclerView recyclerView);

        /**
         * @param isNoMore 是否加载完毕-没有更多数据
         */
        void onNoMore(boolean isNoMore);

    }

    public interface OnPullUpListener {
        /**
         * Receives the page to load; the controller passes pageIndex + 1 to the foot view with
         * this listener.
         */
        void onLoadMore(int pageIndex);
    }

    public interface OnPullDownListener {
        void onRefresh();

    }



    @Override
    public void onFail(String interfaceUrl, int code, String msg) {
        // Posting runs the view updates on the thread that owns the RecyclerView, whichever thread
        // reports the failure.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A failure is reported to both views, since the failed request may have been a
                // refresh or a load-more.
                mPullHeadView.loadComplete( false);
                if (mPullFootView != null) {
                    mPullFootView.loadComplete( false);
                }
            }
        });
    }

    @Override
    public void onNetError(Call arg0, String httpstatuscode, Callback e) {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mPullHeadView.loadComplete( false);
                if (mPullFootView != null) {
                    mPullFootView.loadComplete( false);
                }
            }
        });
    }

    @Override
    public void onSuccess(String interfaceUrl, String response, Call call) {
    }

    @Override
    public void onPre(Call call) {
    }
    public static int getPageSizeStatic(){
        // Returns the same value as pageSizeStatic.
        return 10;
    }
    public static class ScrollPosition {
        public int position;
        public int offset;

        public ScrollPosition(int position, int top) {
            super();
            this.position = position;
            this.offset = top;
        }

    }

    public static ScrollPosition getScrollPosition(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Records the first laid-out child by adapter position and pixel top, enough to restore
        // the scroll later.
        View topchildView = layoutManager.getChildAt(0);
        if (topchildView != null) {
            int position = layoutManager.getPosition(topchildView);
            int top = topchildView.getTop();
            ScrollPosition scrollPosition = new ScrollPosition(position, top);
            return scrollPosition;
        }
        // Returns null when the list has no children; scrollToPosition ignores a null position.
        return null;
    }

    public static void scrollToPosition(RecyclerView recyclerView, ScrollPosition scrollPosition) {
        if (scrollPosition != null && recyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                // Puts the saved position at the saved pixel offset, so a partly scrolled-off
                // first item comes back as it was.
                linearLayoutManager.scrollToPositionWithOffset(scrollPosition.position, scrollPosition.offset);
            }
        }
    }

}
