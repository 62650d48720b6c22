/*
 * Binds and clears the three views of MainModuleHolder.SelectedActivitiesHolder: a FrameLayout
 * container, a RecyclerView and a check-more TextView. ButterKnife.bind in the holder constructor
 * finds this class by the holder's binary name plus _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$SelectedActivitiesHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.SelectedActivitiesHolder target;

  public MainModuleHolder$SelectedActivitiesHolder_ViewBinding(
      MainModuleHolder.SelectedActivitiesHolder target, View source) {
    this.target = target;

    // These ids are the same ones the blank-page binding uses, so the two layouts must keep them
    // with the same view types. A missing id or another type throws IllegalStateException naming
    // the field.
    target.vidImraRecommendFrame = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_frame, "field 'vidImraRecommendFrame'", FrameLayout.class);
    target.vidImraRecommendRecy = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_recy, "field 'vidImraRecommendRecy'", RecyclerView.class);
    target.vidImraCheckmoreTv = Utils.findRequiredViewAsType(source, R.id.vid_imra_checkmore_tv, "field 'vidImraCheckmoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.SelectedActivitiesHolder target = this.target;
    // target is null after the first unbind, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImraRecommendFrame = null;
    target.vidImraRecommendRecy = null;
    target.vidImraCheckmoreTv = null;
  }
}
