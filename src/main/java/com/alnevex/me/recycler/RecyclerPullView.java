/*
 * Concrete pull-to-refresh header that fills the hooks of RecyclerPullHeadView with a layout
 * holding a text line, a pull arrow, a spinner, and success and error icons. Hints change as the
 * pull crosses the show height, the spinner runs from onRefreshStart until loadComplete, and
 * loadComplete then shows the result and closes the header after 1200 ms through the shared
 * runnable.
 */
package com.alnevex.me.recycler;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.me.R;

public class RecyclerPullView extends RecyclerPullHeadView {

  private ImageView ivLoading, ivPull, ivSuccess, ivError;
  private TextView tv;
  private int margin = 30;
  private boolean isBeyond;
  private ViewGroup layoutCenter;
  private View root;
  /**
   * Closes the header; posted after a result and removed when a pull or refresh begins, so a
   * pending close cannot collapse a new gesture.
   */
  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      shrink(false, null);
    }
  };
  private Context context;
  private ObjectAnimator headAnimator;

  @Override
  protected int getShowHeight() {
    // A text height of 0, as before layout, falls back to 120 px.
    int showHeight = tv.getHeight();
    return showHeight == 0 ? 120 : showHeight;
  }

  @Override
  protected int getDefaultHeight() {
    // Example: text height 80 gives 80 / 2 + 30 = 70 px shown by default.
    return getShowHeight() / 2 + margin;
  }

  @Override
  public View getHead(ViewGroup parent) {
    // Inflates once; later calls return the cached root.
    if (root == null) {
      context = parent.getContext();
      root = LayoutInflater.from(context).inflate(R.layout.layout_pull_lib, parent, false);
      tv = root.findViewById(R.id.tv_pull);
      ivLoading = root.findViewById(R.id.iv_loading_pull);
      ivPull = root.findViewById(R.id.iv_pull);
      ivSuccess = root.findViewById(R.id.iv_loading_success);
      ivError = root.findViewById(R.id.iv_loading_error);
    }
    return root;
  }

  private void showHeadAnimal(boolean isStart) {
    if (isStart) {
      ivLoading.setVisibility(View.VISIBLE);
      // Ending the previous spinner first keeps two animators from rotating the same icon.
      if (headAnimator != null)
        headAnimator.end();
      headAnimator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0, 360).setDuration(800);
      headAnimator.setInterpolator(new LinearInterpolator());
      headAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      headAnimator.start();
    } else {
      if (headAnimator != null)
        headAnimator.end();
      ivLoading.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  protected void onMoveHeadHalf(boolean isBeyond) {
    String s = isBeyond ? "释放刷新..." : "下拉刷新数据...";
    ivPull.setVisibility(View.VISIBLE);
    ivSuccess.setVisibility(View.GONE);
    ivError.setVisibility(View.GONE);
    root.removeCallbacks(runnable);
    // Text is set only when it differs, since onTouch calls this on every move outside a refresh.
    if (!tv.getText().toString().equals(s))
      tv.setText(s);
    // The arrow turns 180 degrees over 250 ms only when the pull crosses the show height, and
    // snaps back to 0 when it drops below.
    if (this.isBeyond != isBeyond) {
      if (isBeyond) {
        ObjectAnimator.ofFloat(ivPull, "Rotation", 0, 180).setDuration(250L).start();
      } else {
        ivPull.setRotation(0);
      }
    }
    this.isBeyond = isBeyond;
  }

  @Override
  protected void onRefreshStart() {
    showHeadAnimal(true);
    root.removeCallbacks(runnable);
    ivPull.setVisibility(View.GONE);
    tv.setText("正在刷新");
  }

  @Override
  public void loadComplete(boolean isSucceed) {
    showHeadAnimal(false);
    tv.setText(isSucceed ? "刷新成功" : "刷新失败");
    // Any earlier close is removed so the 1200 ms delay counts from this result.
    root.removeCallbacks(runnable);
    root.postDelayed(runnable, 1200L);
    if (isSucceed)
      ivSuccess.setVisibility(View.VISIBLE);
    else
      ivError.setVisibility(View.VISIBLE);
  }

}
