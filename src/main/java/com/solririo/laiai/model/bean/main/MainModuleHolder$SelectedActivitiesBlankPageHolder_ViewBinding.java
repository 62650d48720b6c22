/*
 * Fills and clears the six views of MainModuleHolder.SelectedActivitiesBlankPageHolder.
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding and passes the inflated item view. It shares the frame, list and check-more ids
 * with the SelectedActivitiesHolder binding, and adds a CardView, a ResizableImageView and a
 * title.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.ResizableImageView;

public class MainModuleHolder$SelectedActivitiesBlankPageHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.SelectedActivitiesBlankPageHolder target;

  public MainModuleHolder$SelectedActivitiesBlankPageHolder_ViewBinding(
      MainModuleHolder.SelectedActivitiesBlankPageHolder target, View source) {
    this.target = target;

    target.vidImraRecommendFrame = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_frame, "field 'vidImraRecommendFrame'", FrameLayout.class);
    // These two fields keep underscore names that match their ids. The quoted descriptions use the
    // same names, so an error message names vid_imra_recommend_bg_card or
    // vid_imra_recommend_bg_igview.
    target.vid_imra_recommend_bg_card = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_bg_card, "field 'vid_imra_recommend_bg_card'", CardView.class);
    target.vid_imra_recommend_bg_igview = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_bg_igview, "field 'vid_imra_recommend_bg_igview'", ResizableImageView.class);
    target.vidImraTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imra_title_tv, "field 'vidImraTitleTv'", TextView.class);
    // The list must be an androidx RecyclerView. Any missing id or wrong type among the six throws
    // IllegalStateException, and the holder is not built.
    target.vidImraRecommendRecy = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_recy, "field 'vidImraRecommendRecy'", RecyclerView.class);
    target.vidImraCheckmoreTv = Utils.findRequiredViewAsType(source, R.id.vid_imra_checkmore_tv, "field 'vidImraCheckmoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.SelectedActivitiesBlankPageHolder target = this.target;
    // A repeated unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImraRecommendFrame = null;
    target.vid_imra_recommend_bg_card = null;
    target.vid_imra_recommend_bg_igview = null;
    target.vidImraTitleTv = null;
    target.vidImraRecommendRecy = null;
    target.vidImraCheckmoreTv = null;
  }
}
