/*
 * Fills and clears the twelve views of MainModuleHolder.CardActivity3Holder, laid out as one left
 * panel and two stacked right panels. ButterKnife.bind in the holder constructor finds this class
 * through the holder's binary name plus _ViewBinding and hands in the inflated item view. unbind
 * clears the holder reference and then each field, once.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$CardActivity3Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity3Holder target;

  public MainModuleHolder$CardActivity3Holder_ViewBinding(
      MainModuleHolder.CardActivity3Holder target, View source) {
    this.target = target;

    // Each of the three panels gives four views in the same order: title, description, a single
    // image and the RelativeLayout container, so 3 × 4 = 12 lookups.
    target.vidImca3LeftTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca3_left_title_tv, "field 'vidImca3LeftTitleTv'", TextView.class);
    target.vidImca3LeftDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca3_left_des_tv, "field 'vidImca3LeftDesTv'", TextView.class);
    target.vidImca3LeftIgview = Utils.findRequiredViewAsType(source, R.id.vid_imca3_left_igview, "field 'vidImca3LeftIgview'", ImageView.class);
    target.vidImca3LeftRela = Utils.findRequiredViewAsType(source, R.id.vid_imca3_left_rela, "field 'vidImca3LeftRela'", RelativeLayout.class);
    // Right-top and right-bottom use the same four suffixes, told apart only by the top or bottom
    // part of the id.
    target.vidImca3RightTopTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_top_title_tv, "field 'vidImca3RightTopTitleTv'", TextView.class);
    target.vidImca3RightTopDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_top_des_tv, "field 'vidImca3RightTopDesTv'", TextView.class);
    target.vidImca3RightTopIgview = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_top_igview, "field 'vidImca3RightTopIgview'", ImageView.class);
    target.vidImca3RightTopRela = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_top_rela, "field 'vidImca3RightTopRela'", RelativeLayout.class);
    // A missing or wrongly typed id in any panel throws IllegalStateException naming the quoted
    // field, and later lookups do not run.
    target.vidImca3RightBottomTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_bottom_title_tv, "field 'vidImca3RightBottomTitleTv'", TextView.class);
    target.vidImca3RightBottomDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_bottom_des_tv, "field 'vidImca3RightBottomDesTv'", TextView.class);
    target.vidImca3RightBottomIgview = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_bottom_igview, "field 'vidImca3RightBottomIgview'", ImageView.class);
    target.vidImca3RightBottomRela = Utils.findRequiredViewAsType(source, R.id.vid_imca3_right_bottom_rela, "field 'vidImca3RightBottomRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity3Holder target = this.target;
    // target is null only after a previous unbind, so calling twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same panel order as they were bound.
    target.vidImca3LeftTitleTv = null;
    target.vidImca3LeftDesTv = null;
    target.vidImca3LeftIgview = null;
    target.vidImca3LeftRela = null;
    target.vidImca3RightTopTitleTv = null;
    target.vidImca3RightTopDesTv = null;
    target.vidImca3RightTopIgview = null;
    target.vidImca3RightTopRela = null;
    target.vidImca3RightBottomTitleTv = null;
    target.vidImca3RightBottomDesTv = null;
    target.vidImca3RightBottomIgview = null;
    target.vidImca3RightBottomRela = null;
  }
}
