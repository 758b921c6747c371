/*
 * Shows an adapter's items in one sideways-scrolling row without recycling views. setAdapter and
 * the data observer only set dataChanged; the next onMeasure rebuilds one child per item, measures
 * them, and onLayout places them left to right and records contentWidth. clampScroll uses that
 * width to keep scrollX within 0 to contentWidth minus view width. Touches reach the children
 * first and then a GestureDetector: a drag scrolls directly, a fling runs the Scroller that
 * computeScroll advances frame by frame, and a single tap is mapped from x to a child and passed
 * to performItemClick.
 */
package ttjk.yxy.com.ttjk.view.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * 横向列表: lays its adapter's items out in one row that scrolls sideways; a tap on an item goes
 * to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /** The children no longer match the adapter and are made anew at the next measure. */
    private boolean dataChanged;
    /** Width of the row of items, paddings included. */
    private int contentWidth;
    /**
     * Started by onFling, advanced in computeScroll, and stopped by onDown and setAdapter.
     */
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    /**
     * Change and invalidation both lead to a full rebuild. requestLayout brings the onMeasure that
     * acts on dataChanged.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, onGesture);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter's later changes must no longer rebuild this view.
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Stops any running fling and returns to the start, since the old offset may exceed the
        // new content.
        scroller.forceFinished(true);
        scrollTo(0, 0);
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /** Scrolls the item to the left edge, as far as the row allows. */
    @Override
    public void setSelection(int position) {
        // Uses the children from the last measure, whose index equals the adapter position. Before
        // the first measure it does nothing. Example: padding 10 and 100 px children put position
        // 3 at left 310; 310 - 10 = 300, then clamped.
        if (position >= 0 && position < getChildCount()) {
            scrollTo(clampScroll(getChildAt(position).getLeft() - getPaddingLeft()), 0);
        }
    }

    /** One child for each item of the adapter. */
    private void fillChildren() {
        // Cleared first, so several changes before one measure cost a single rebuild.
        dataChanged = false;
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null, so each item gets a new view on every rebuild.
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                // Items without params wrap their width and fill the height.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // The true flag stops this add from requesting another layout while measuring is under
            // way.
            addViewInLayout(child, -1, params, true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            fillChildren();
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int inner = height - getPaddingTop() - getPaddingBottom();
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Only an explicit pixel width is exact. MATCH_PARENT and WRAP_CONTENT are both
            // negative and get UNSPECIFIED, so each child takes its natural width.
            int childWidth = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childHeight;
            if (params.height >= 0) {
                childHeight = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                // Non-fixed heights fill the inner height when this view's height is exact; the
                // max keeps a negative result at 0 when paddings exceed the height.
                childHeight = MeasureSpec.makeMeasureSpec(Math.max(inner, 0), MeasureSpec.EXACTLY);
            } else {
                childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidth, childHeight);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            // Example: tallest child 80 and paddings 8 + 8 give 96. AT_MOST 90 yields 90;
            // UNSPECIFIED yields 96.
            int wanted = tallest + getPaddingTop() + getPaddingBottom();
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        // The width comes from the spec and the minimum, never from the children, whose total may
        // exceed it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child shares the same top; shorter children are not centred.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // Example: paddings 10 and 10 with three 100 px children give 320.
        contentWidth = left + getPaddingRight();
        // Reclamps after the content shrinks. Example: scrollX 500, content 320 and width 200 give
        // 120.
        scrollTo(clampScroll(getScrollX()), 0);
    }

    private int clampScroll(int x) {
        // max is applied last, so content narrower than the view gives 0. Example: content 150,
        // width 200 gives min(x, -50), then 0.
        return Math.max(0, Math.min(x, contentWidth - getWidth()));
    }

    @Override
    public void computeScroll() {
        // True while a fling is running; each frame posts the next until the Scroller ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(clampScroll(scroller.getCurrX()), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Children get the event first and the detector always sees it too. Because onDown returns
        // true, every down counts as handled, so the rest of the gesture keeps arriving here.
        return gestureDetector.onTouchEvent(ev) || handled;
    }

    /** The item under x (in this view's coordinates), or -1. */
    private int positionAt(float x) {
        // Adds the scroll offset to map view x to content x. Example: x 50 and scrollX 120 give
        // 170, which falls in child 1, spanning 110 to 210 with padding 10 and 100 px children.
        int contentX = (int) x + getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (contentX >= child.getLeft() && contentX < child.getRight()) {
                return i;
            }
        }
        return -1;
    }

    private final GestureDetector.OnGestureListener onGesture = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any fling in progress.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // a sideways drag belongs to this list, not to a scrolling parent
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // distanceX is the previous x minus the current x, so a finger moving left gives a
            // positive value and reveals items further right.
            scrollTo(clampScroll(getScrollX() + (int) distanceX), 0);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity is negated because the offset moves against the finger. The bounds match
            // clampScroll's range, with max(0, …) for content narrower than the view.
            scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, Math.max(0, contentWidth - getWidth()), 0, 0);
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int position = positionAt(e.getX());
            if (position >= 0) {
                // The child index doubles as the adapter position for getItemId.
                performItemClick(getChildAt(position), position, adapter.getItemId(position));
            }
            // True only when the tap hit an item.
            return position >= 0;
        }
    };
}
