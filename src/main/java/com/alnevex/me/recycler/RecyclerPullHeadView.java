/*
 * Base for a pull-to-refresh header whose visibility is set by its negative top margin: at
 * -headHeight it is hidden, at 0 fully shown. Touch moves shift the margin with resistance in
 * onTouch; release or a stop animates it open or closed through shrink, and opening with a
 * listener starts a refresh delivered after the animation. Subclasses supply the view, the show
 * and default heights, and the hint hooks onMoveHeadHalf and onRefreshStart. isLoading, isStop and
 * the running animator are shared by these paths and decide which may act.
 */
package com.alnevex.me.recycler;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public abstract class RecyclerPullHeadView implements UnitRecyclerPull.IPullView {

  private UnitRecyclerPull.OnPullDownListener mOnPullDownListener;
  private RecyclerView.LayoutParams layoutParams;
  private boolean isTouch, isStop, isLoading, defaultHeightIsZero, isDefaultChange;
  protected View view;
  private int getMaxHeight;
  private int headHeight;
  private ValueAnimator shrinkAnimaltor;


  @Override
  public View getView(RecyclerView recyclerView) {
    if (view == null) {
      view = getHead(recyclerView);
      // measure(0, 0) passes UNSPECIFIED specs, giving the natural height used as headHeight
      // before any layout pass.
      view.measure(0, 0);
      layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      headHeight = view.getMeasuredHeight();
    }
    return view;
  }

  @Override
  public void onTouch(int topSpacing, float absActually) {
    isTouch = true;
    boolean isBeyond = topSpacing >= getShowHeight();
    // The margin moves only once topSpacing reaches the default height, or at any spacing when
    // that height is zero.
    boolean canDo = topSpacing >= (defaultHeightIsZero ? 0 : getDefaultHeight());
    if (canDo) {
      float max = 100;
      float min = -12;
      // Each step is clamped to [-12, 100] and downward steps are damped by 2.5; e.g. 18 becomes
      // 7.2, and from topMargin -180 the int compound assignment truncates -172.8 to -172.
      if (absActually > max) {
        absActually = max;
      } else if (absActually < min) {
        absActually = min;
      }
      if (absActually > 0)
        absActually /= 2.5f;
      // A step is applied only if the margin stays within [-headHeight, 0); a step past either end
      // is skipped whole, not clamped.
      if (layoutParams.topMargin + absActually >= -headHeight && layoutParams.topMargin + absActually < 0) {
        layoutParams.topMargin += absActually;
        view.setLayoutParams(layoutParams);
      }
    }

    // A touch during an animation cancels it, and a listener held from an opening animation is
    // fired and cleared here, since the cancelled animation never runs its end callback.
    if (shrinkAnimaltor != null) {
      shrinkAnimaltor.cancel();
      if (mOnPullDownListener != null) {
        mOnPullDownListener.onRefresh();
        mOnPullDownListener = null;
      }
    }
    if (!isLoading)
      onMoveHeadHalf(isBeyond);
  }

  @Override
  public void onSettling(RecyclerView recyclerView, int deltaDistance, int count, int spanCount, int page, UnitRecyclerPull.OnPullUpListener mOnPullUpListener) {

  }

  @Override
  public void onActionUp(RecyclerView recyclerView, int topSpacing, final UnitRecyclerPull.OnPullDownListener mOnPullDownListener) {
    // A release with no touch move before it resets the header to its hidden default unless a
    // refresh is running.
    if (!isTouch) {
      setDefaultHeightZero(true);
      defaultView();
    }
    // isStop keeps onStop from starting its own shrink until the animation's end callback clears
    // it.
    isStop = true;
    isTouch = false;
    shrink(topSpacing, mOnPullDownListener);
  }

  @Override
  public void onStop(RecyclerView recyclerView, int count) {
    if (!isStop)
      shrink(count, null);
  }

  @Override
  public void defaultView() {
    if (isLoading)
      return;
    // Example: default height 90 and headHeight 200 give topMargin -110, showing 90 px; a zero
    // default gives -200, fully hidden.
    int min = (defaultHeightIsZero ? 0 : getDefaultHeight()) - headHeight;
    if (layoutParams.topMargin == min)
      return;
    layoutParams.topMargin = min;
    view.setLayoutParams(layoutParams);
  }

  public void shrink(int topSpacing, final UnitRecyclerPull.OnPullDownListener mOnPullDownListener) {
    final boolean isOpen = topSpacing >= getShowHeight();
    // Outside a refresh, a pull to the show height opens the header; only with a listener does it
    // mark loading and show the refreshing state, the refresh call waiting for the animation end.
    if (!isLoading) {
      shrink(isOpen, mOnPullDownListener);
      if (isOpen && mOnPullDownListener != null) {
        onRefreshStart();
        isLoading = true;
      }
    } else {
      // During a refresh any release closes the header, and the close callback clears isLoading.
      shrink(false, mOnPullDownListener);
    }
  }

  protected void shrink(final boolean isOpen, final UnitRecyclerPull.OnPullDownListener mOnPullDownListener) {
    // While an animation runs, new requests are dropped, not queued.
    if (shrinkAnimaltor != null && shrinkAnimaltor.isRunning())
      return;
    if (isOpen) {
      this.mOnPullDownListener = mOnPullDownListener;
    }
    final int toMargin = isOpen ? (getShowHeight() - headHeight) : -headHeight;
    // Duration is 350 ms scaled by distance over headHeight, plus 100; e.g. headHeight 200, margin
    // -40 closing to -200 gives 280 + 100 = 380 ms.
    long time = 350 * Math.abs(layoutParams.topMargin - toMargin) / headHeight;
    shrinkAnimaltor = ValueAnimator.ofInt(layoutParams.topMargin, toMargin);
    shrinkAnimaltor.setDuration(time + 100);
    shrinkAnimaltor.setInterpolator(new LinearInterpolator());
    shrinkAnimaltor.start();
    shrinkAnimaltor.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
        // The end is detected by reaching toMargin; 50 ms later the open branch fires the refresh
        // once, and the close branch clears loading, restores the zero default and resets the
        // hint.
        if (value == toMargin) {
          view.postDelayed(new Runnable() {
            @Override
            public void run() {
              if (isOpen) {
                if (RecyclerPullHeadView.this.mOnPullDownListener != null) {
                  RecyclerPullHeadView.this.mOnPullDownListener.onRefresh();
                  RecyclerPullHeadView.this.mOnPullDownListener = null;
                }
              } else {
                isLoading = false;
                setDefaultHeightZero(true);
                defaultView();
              }
              shrinkAnimaltor = null;
              isStop = false;
              if (!isOpen)
                onMoveHeadHalf(false);
            }
          }, 50);
        }
      }
    });
  }

  protected abstract View getHead(ViewGroup parent);

  protected abstract void onMoveHeadHalf(boolean isBeyond);

  protected abstract void onRefreshStart();

  protected abstract int getShowHeight();

  protected abstract int getDefaultHeight();

  @Override
  public void onNoMore(boolean isNoMore) {

  }

  @Override
  public void setDefaultHeightZero(boolean isZero) {
    isDefaultChange = defaultHeightIsZero != isZero;
    defaultHeightIsZero = isZero;
  }

  @Override
  public int getHeadHeight() {
    return headHeight;
  }

}
