/*
 * Fills the single name TextView of a community list row holder from that row's view. It clears
 * the field again on unbind, which may run only once before it throws IllegalStateException.
 */
package com.daldevia.minikey.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevia.minikey.R;

public class ChoiceCommunityActivity$ChoiceCommunityAdapter$Viewholder_ViewBinding implements Unbinder {
  private ChoiceCommunityActivity.ChoiceCommunityAdapter.Viewholder target;

  @UiThread
  public ChoiceCommunityActivity$ChoiceCommunityAdapter$Viewholder_ViewBinding(ChoiceCommunityActivity.ChoiceCommunityAdapter.Viewholder target,
      View source) {
    this.target = target;

    // The source is the inflated row, not an activity window, so each row holder finds its own
    // TextView.
    target.community_name_tv = Utils.findRequiredViewAsType(source, R.id.community_name_tv, "field 'community_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCommunityActivity.ChoiceCommunityAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.community_name_tv = null;
  }
}
