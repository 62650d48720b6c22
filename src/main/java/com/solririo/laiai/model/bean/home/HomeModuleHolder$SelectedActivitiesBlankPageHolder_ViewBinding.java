/*
 * Binds SelectedActivitiesBlankPageHolder to its layout: a FrameLayout, a CardView, a
 * ResizableImageView, a title text, a nested RecyclerView and a check more text. Six fields are
 * filled on construction and cleared on unbind.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.ResizableImageView;

public class HomeModuleHolder$SelectedActivitiesBlankPageHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.SelectedActivitiesBlankPageHolder target;

  public HomeModuleHolder$SelectedActivitiesBlankPageHolder_ViewBinding(
      HomeModuleHolder.SelectedActivitiesBlankPageHolder target, View source) {
    this.target = target;

    // SelectedActivitiesHolder's binding shares the frame, list and check more ids. This layout
    // needs three more: the card, the background image and the title.
    target.vidImraRecommendFrame = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_frame, "field 'vidImraRecommendFrame'", FrameLayout.class);
    target.vid_imra_recommend_bg_card = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_bg_card, "field 'vid_imra_recommend_bg_card'", CardView.class);
    // Typed ResizableImageView from the dev.widget library, so a plain ImageView at this id would
    // fail the type check.
    target.vid_imra_recommend_bg_igview = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_bg_igview, "field 'vid_imra_recommend_bg_igview'", ResizableImageView.class);
    target.vidImraTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imra_title_tv, "field 'vidImraTitleTv'", TextView.class);
    target.vidImraRecommendRecy = Utils.findRequiredViewAsType(source, R.id.vid_imra_recommend_recy, "field 'vidImraRecommendRecy'", RecyclerView.class);
    target.vidImraCheckmoreTv = Utils.findRequiredViewAsType(source, R.id.vid_imra_checkmore_tv, "field 'vidImraCheckmoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.SelectedActivitiesBlankPageHolder target = this.target;
    // A second call throws; each binding releases its views once.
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
