/*
 * Finds a FrameLayout, a nested RecyclerView and a check more text for SelectedActivitiesHolder,
 * and clears them on unbind.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$SelectedActivitiesHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.SelectedActivitiesHolder target;

  /**
   * Called through ButterKnife.bind from the holder's constructor, with that holder and its item
   * view.
   */
  public HomeModuleHolder$SelectedActivitiesHolder_ViewBinding(
      HomeModuleHolder.SelectedActivitiesHolder target, View source) {
    this.target = target;

    // The blank page binding uses these three ids as well, so both item layouts can share them;
    // this one needs no card, background or title.
    target.vidImraRecommendFrame = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_frame, "field 'vidImraRecommendFrame'", FrameLayout.class);
    target.vidImraRecommendRecy = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_recy, "field 'vidImraRecommendRecy'", RecyclerView.class);
    target.vidImraCheckmoreTv = Utils.findRequiredViewAsType(source, R.id.vid_imra_checkmore_tv, "field 'vidImraCheckmoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.SelectedActivitiesHolder target = this.target;
    // Only the first unbind succeeds; later ones throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImraRecommendFrame = null;
    target.vidImraRecommendRecy = null;
    target.vidImraCheckmoreTv = null;
  }
}
