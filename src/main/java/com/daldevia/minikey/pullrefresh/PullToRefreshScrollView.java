/*
 * Supplies a vertical ScrollView as the pullable content of PullToRefreshBase.
 * createRefreshableView builds the inner view, and the two ready checks read it back as
 * mRefreshableView to decide whether a pull may start at the top or at the bottom. On API 9 and
 * above, the inner view is a subclass that passes every overscroll, with its own scroll range, to
 * OverscrollHelper.
 */
package com.daldevia.minikey.pullrefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.daldevia.minikey.R;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshScrollView(Context context, Mode mode) {
		super(context, mode);
	}

	public PullToRefreshScrollView(Context context, Mode mode,
								   AnimationStyle animStyle) {
		super(context, mode, animStyle);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		ScrollView scrollView;
		// View.overScrollBy exists only from API level 9, so older devices get a plain ScrollView
		// with no overscroll forwarding.
		if (Build.VERSION.SDK_INT >= 9) {
			scrollView = new InternalScrollViewSDK9(context, attrs);
		} else {
			scrollView = new ScrollView(context, attrs);
		}

		// A view saves and restores its instance state only when it has an id.
		scrollView.setId(R.id.scrollview);
		return scrollView;
	}
	
	@Override
	protected boolean isReadyForPullStart() {
		// A pull from the top is allowed only when the content sits exactly at its top.
		return mRefreshableView.getScrollY() == 0;
	}
	
	@Override
	protected boolean isReadyForPullEnd() {
		View scrollViewChild = mRefreshableView.getChildAt(0);
		if (null != scrollViewChild) {
			// getHeight() here is the outer layout, not the inner ScrollView. For example, a 1500
			// px child in a 500 px layout allows a pull from the bottom once scrollY reaches 1000.
			// With no child, the answer is false.
			return mRefreshableView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
		}
		return false;
	}

	@TargetApi(9)
	final class InternalScrollViewSDK9 extends ScrollView {
		
		public InternalScrollViewSDK9(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
									   int scrollY, int scrollRangeX, int scrollRangeY,
									   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
			
			// ScrollView applies the scroll first, and its own return value is passed back
			// unchanged after the helper has seen the same deltas.
			final boolean returnValue = super.overScrollBy(deltaX, deltaY,
					scrollX, scrollY, scrollRangeX, scrollRangeY,
					maxOverScrollX, maxOverScrollY, isTouchEvent);

			// Does all of the hard work...
			OverscrollHelper.overScrollBy(PullToRefreshScrollView.this, deltaX, scrollX, deltaY, scrollY,
					getScrollRange(), isTouchEvent);

			return returnValue;
		}
		
		/**
		 * Height of the content beyond the visible area, never negative.
		 */
		private int getScrollRange() {
			// For example, a 1500 px child in a 500 px view with 20 px top and bottom padding
			// gives 1500 - 460 = 1040. A child shorter than the inner space gives 0.
			int scrollRange = 0;
			if (getChildCount() > 0) {
				View child = getChildAt(0);
				scrollRange = Math.max(0, child.getHeight()
						- (getHeight() - getPaddingBottom() - getPaddingTop()));
			}
			return scrollRange;
		}
	}
}
