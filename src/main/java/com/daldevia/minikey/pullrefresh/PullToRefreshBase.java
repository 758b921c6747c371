package com.daldevia.minikey.pullrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A layout around a scrolling view: pulled down past the view's start it refreshes, pulled up past
 * its end it loads more. A header above and a footer below the view stay hidden until pulled into
 * sight; releasing a pull that shows the whole header or footer starts the refresh and tells the
 * listener, and onRefreshComplete hides them again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** The ends the view may be pulled from. */
    public enum Mode {
        /** Only from the start: pull down to refresh. */
        PULL_FROM_START,
        /** From both ends: pull down to refresh, pull up to load more. */
        BOTH;

        /**
         * The start can always be pulled. Only BOTH also lets the end be pulled, so
         * PULL_FROM_START turns load-more off.
         */
        boolean permitsPullFromEnd() {
            return this == BOTH;
        }
    }

    /** How the header and footer show a pull: their arrow turns over once releasing refreshes. */
    public enum AnimationStyle {
        ROTATE
    }

    /** The direction the refreshable view scrolls in. */
    public enum Orientation {
        VERTICAL
    }

    /** Told when a pull from the start (refresh) or from the end (load more) is released. */
    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** A pull moves the view by half the distance the finger moves. */
    private static final float FRICTION = 2.0f;
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;
    private static final int LOADING_HEIGHT_DP = 60;

    /**
     * The states index the labels in LoadingLayout, so their values must stay 0 to 3 in this
     * order.
     */
    private static final int STATE_RESET = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    protected T mRefreshableView;

    private Mode mMode = Mode.PULL_FROM_START;
    private final AnimationStyle mAnimationStyle;
    private OnRefreshListener2<T> mOnRefreshListener2;

    private final LoadingLayout mHeader;
    private final LoadingLayout mFooter;
    /**
     * This is the height in pixels of the header and footer. It is also the pull distance at which
     * a release refreshes. Example: 60 dp at density 2 is 120 px.
     */
    private final int mLoadingHeight;
    private final int mTouchSlop;

    private int mState = STATE_RESET;
    /** True while the pull or the refresh comes from the start, false from the end. */
    private boolean mFromStart;
    private boolean mIsBeingDragged;
    private float mInitialY;
    private ValueAnimator mScrollAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        this(context, attrs, Mode.PULL_FROM_START, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, null, mode, animStyle);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode, AnimationStyle animStyle) {
        super(context, attrs);
        mMode = mode;
        mAnimationStyle = animStyle;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadingHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LOADING_HEIGHT_DP,
                context.getResources().getDisplayMetrics()));
        if (getPullToRefreshScrollDirection() == Orientation.VERTICAL) {
            setOrientation(VERTICAL);
        }

        mHeader = new LoadingLayout(context, "↓", "下拉刷新", "松开刷新", "正在刷新...");
        mFooter = new LoadingLayout(context, "↑", "上拉加载更多", "松开加载", "正在加载...");
        // Called from this constructor before the subclass's own fields are initialized, so an
        // override must not rely on them.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight));
        // Height 0 with weight 1 gives the refreshable view all the room the header and footer
        // leave.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight));
        // The negative padding puts the header just above and the footer just below the visible
        // area; scrolling this layout pulls them in.
        setPadding(0, -mLoadingHeight, 0, -mLoadingHeight);
    }

    /** The direction the refreshable view scrolls in. */
    public abstract Orientation getPullToRefreshScrollDirection();

    /** Creates the view that scrolls inside this layout. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled fully to its start. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view is scrolled fully to its end. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    /** Ends the refresh or the loading: the header or footer slides out of sight again. */
    public final void onRefreshComplete() {
        if (mState == STATE_REFRESHING) {
            setState(STATE_RESET);
            smoothScrollTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch, e.g. over an empty list.
                mInitialY = event.getY();
                // Returning true only when a pull could start keeps the following moves coming
                // here. While refreshing, nothing is taken.
                return !isRefreshing() && (isReadyForPullStart() || isReadyForPullEnd());
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    // Starts the drag here when this layout took the down itself and
                    // onInterceptTouchEvent never saw the moves.
                    startDragIfPulled(event.getY());
                }
                if (mIsBeingDragged) {
                    pullTo(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Only a lifted finger past the threshold refreshes. A cancel always springs
                    // back, however far the pull went.
                    if (mState == STATE_RELEASE && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefreshing();
                    } else {
                        setState(STATE_RESET);
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /** Starts a pull once the finger has moved past the slop towards an end the view rests at. */
    private void startDragIfPulled(float y) {
        if (mIsBeingDragged || isRefreshing()) {
            return;
        }
        // Example: with a slop of 16 px, a finger 20 px below the down point, at the view's start,
        // begins a pull from the start.
        float diff = y - mInitialY;
        if (Math.abs(diff) <= mTouchSlop) {
            return;
        }
        if (diff > 0 && isReadyForPullStart()) {
            mFromStart = true;
            mIsBeingDragged = true;
        } else if (diff < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
            mFromStart = false;
            mIsBeingDragged = true;
        }
        if (mIsBeingDragged) {
            // The pull is measured from where it starts, so the slop adds no jump.
            mInitialY = y;
        }
    }

    private void pullTo(float y) {
        // A negative scroll shows the header and a positive one the footer. Example: a finger 250
        // px below the pull's start gives -125, past a 120 px loading height.
        int scroll = Math.round((mInitialY - y) / FRICTION);
        // The clamp keeps a pull from the start from showing the footer, and the reverse, when the
        // finger moves back past where it began.
        scroll = mFromStart ? Math.min(scroll, 0) : Math.max(scroll, 0);
        scrollTo(0, scroll);
        setState(Math.abs(scroll) >= mLoadingHeight ? STATE_RELEASE : STATE_PULL);
    }

    private void startRefreshing() {
        setState(STATE_REFRESHING);
        // Holds the whole header or footer in view until onRefreshComplete.
        smoothScrollTo(mFromStart ? -mLoadingHeight : mLoadingHeight);
        // The state is already REFRESHING when the listener runs, so isRefreshing is true inside
        // it. With no listener the layout stays refreshing until onRefreshComplete.
        if (mOnRefreshListener2 != null) {
            if (mFromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * Shows an overscroll of the refreshable view past an end it may be pulled from as a short
     * bounce of the header or footer. Called by the refreshable view for flings, not for touches.
     */
    final void showOverscroll(int overscroll) {
        // No bounce while refreshing or dragging, since it would move the held or pulled header.
        // None past the end either, when only the start may be pulled.
        if (isRefreshing() || mIsBeingDragged || (overscroll > 0 && !mMode.permitsPullFromEnd())) {
            return;
        }
        // Example: an overscroll of -400 gives -200, clamped to -120 for a 120 px loading height,
        // then animated back to 0.
        int scroll = Math.round(overscroll / FRICTION);
        scrollTo(0, Math.max(-mLoadingHeight, Math.min(mLoadingHeight, scroll)));
        smoothScrollTo(0);
    }

    private LoadingLayout loadingLayout() {
        // Chooses by the latest pull's direction, so it stays right through that refresh.
        return mFromStart ? mHeader : mFooter;
    }

    private void setState(int state) {
        mState = state;
        // Both are reset, since the last pull may have come from either end.
        if (state == STATE_RESET) {
            mHeader.show(STATE_RESET);
            mFooter.show(STATE_RESET);
        } else {
            loadingLayout().show(state);
        }
    }

    private void smoothScrollTo(int y) {
        // Cancelling first keeps two animations from moving the layout at once.
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        // Starts from the current scroll, so a half-finished pull animates from where it stands.
        mScrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
        mScrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.start();
    }

    /** The header or footer: an arrow, or a progress indicator while refreshing, and a label. */
    private final class LoadingLayout extends LinearLayout {

        private final TextView mArrow;
        private final ProgressBar mProgress;
        private final TextView mLabel;
        private final String[] mLabels;

        LoadingLayout(Context context, String arrow, String pull, String release, String refreshing) {
            super(context);
            // Indexed by state; RESET and PULL share the pull label.
            mLabels = new String[] {pull, pull, release, refreshing};
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            // The arrow and progress are squares half the loading height; the label is indented by
            // a quarter of it.
            int size = mLoadingHeight / 2;
            mArrow = new TextView(context);
            mArrow.setText(arrow);
            mArrow.setGravity(Gravity.CENTER);
            addView(mArrow, new LayoutParams(size, size));
            mProgress = new ProgressBar(context);
            addView(mProgress, new LayoutParams(size, size));
            mLabel = new TextView(context);
            mLabel.setPadding(size / 2, 0, 0, 0);
            addView(mLabel);
            show(STATE_RESET);
        }

        void show(int state) {
            mLabel.setText(mLabels[state]);
            mArrow.setVisibility(state == STATE_REFRESHING ? GONE : VISIBLE);
            mProgress.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
            if (mAnimationStyle == AnimationStyle.ROTATE) {
                // The arrow is turned over only while releasing would refresh.
                mArrow.setRotation(state == STATE_RELEASE ? 180f : 0f);
            }
        }
    }
}
