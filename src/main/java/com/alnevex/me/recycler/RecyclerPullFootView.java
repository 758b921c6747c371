/*
 * Supplies the footer row that drives load-more paging for a RecyclerView: the caller gets its
 * view from getView, reports each scroll settle through onSettling, and reports results through
 * loadComplete and onNoMore. Two flags gate loading: isLoading blocks a second request until a
 * result arrives, and isNoMore blocks requests until it is cleared. The layout is inflated once in
 * getView, and onNoMore and loadComplete do nothing before that. A spinning icon and one text line
 * show the current state.
 */
package com.alnevex.me.recycler;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.me.R;

public class RecyclerPullFootView implements UnitRecyclerPull.IPullView {

  private View root;
  private ImageView icon;
  private TextView tv;
  private boolean isLoading, isNoMore;
  private Context context;
  private ObjectAnimator animator;

  @Override
  public View getView(RecyclerView recyclerView) {
    if (root == null) {
      context = recyclerView.getContext();
      root = LayoutInflater.from(context).inflate(R.layout.layout_recycler_foot, recyclerView, false);
      tv = root.findViewById(R.id.tv_foot);
      icon = root.findViewById(R.id.icon_foot);
    }
    return root;
  }

  @Override
  public void onTouch(int distance, float deltaDistance) {

  }

  @Override
  public void onSettling(RecyclerView recyclerView, int deltaDistance, int count, int page,
                         int spanCount, UnitRecyclerPull.OnPullUpListener mOnPullUpListener) {
    // A full first page, as after a refresh, clears an earlier no-more state; a load in progress
    // keeps its flag until loadComplete.
    if (page == UnitRecyclerPull.startIndex + 1 && count >= spanCount) {
      isNoMore = false;
    }
    // Returns with no request when no more pages exist, a load or the failure pause is active, the
    // settle delta is -150 or less, or no listener is set.
    if (isNoMore || isLoading || deltaDistance <= -150 || mOnPullUpListener == null) return;
    // A list with fewer than spanCount items also sends no request; e.g. count 8 with spanCount 10
    // returns here.
    if (count < spanCount) return;
    // The listener gets the page number first, then the loading flag is raised so settles during
    // the load return early.
    mOnPullUpListener.onLoadMore(page);
    startLoading();
  }

  @Override
  public void onActionUp(RecyclerView recyclerView, int count, UnitRecyclerPull.OnPullDownListener mOnPullDownListener) {

  }

  @Override
  public void onStop(RecyclerView recyclerView, int count) {

  }

  @Override
  public void defaultView() {

  }

  @Override
  public void setDefaultHeightZero(boolean isZero) {

  }

  @Override
  public int getHeadHeight() {
    // Reads the laid-out height, so it needs getView first and gives 0 before layout.
    return root.getHeight();
  }

  @Override
  public void onNoMore(boolean isNoMore) {
    // Repeated values are ignored, and calls before getView are dropped without storing the flag.
    if (this.isNoMore == isNoMore) return;
    if (root == null) return;
    this.isNoMore = isNoMore;
    if (isNoMore) {
      tv.setText("没有更多了");
      stopLoading();
    } else {
      tv.setText("正在加载中..");
    }
  }

  @Override
  public void loadComplete(boolean isSucceed) {
    if (root == null) return;
    // The spinner stops and isLoading clears for both outcomes.
    stopLoading();
    if (!isSucceed) {
      // On failure isLoading is held true for 3000 ms so onSettling sends no immediate retry; e.g.
      // a settle 2 s after the failure returns early, while one after 3 s may load again. The
      // failure text stays until the next state change.
      isLoading = true;
      tv.setText("加载失败");
      root.postDelayed(new Runnable() {
        @Override
        public void run() {
          isLoading = false;
        }
      }, 3000);
    }
  }

  private void startLoading() {
    showAnimal(true);
    isLoading = true;
    tv.setText("正在加载中..");
  }

  private void stopLoading() {
    showAnimal(false);
    isLoading = false;
  }

  /**
   * Each start builds a new endless 800 ms linear spin; stopping ends only the latest animator and
   * hides the icon with INVISIBLE, so the footer keeps its space.
   */
  private void showAnimal(boolean isStart) {
    if (root == null) return;
    if (isStart) {
      icon.setVisibility(View.VISIBLE);
      animator = ObjectAnimator.ofFloat(icon, "rotation", 0, 360).setDuration(800);
      animator.setInterpolator(new LinearInterpolator());
      animator.setRepeatCount(ObjectAnimator.INFINITE);
      animator.start();
    } else {
      if (animator != null)
        animator.end();
      icon.setVisibility(View.INVISIBLE);
    }
  }
}
