/*
 * Fills and clears the twenty views of MainModuleHolder.CardActivity4Holder, a two-by-two grid of
 * panels. ButterKnife.bind in the holder constructor finds this class by the holder's binary name
 * plus _ViewBinding and passes the inflated item view as source; the constructor looks up every id
 * in it. unbind hands the views back by first dropping the holder reference and then nulling each
 * field, and it may run only once.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$CardActivity4Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity4Holder target;

  public MainModuleHolder$CardActivity4Holder_ViewBinding(
      MainModuleHolder.CardActivity4Holder target, View source) {
    this.target = target;

    // Each panel is bound in the order title, description, image 1, image 2, RelativeLayout, and
    // panels go top-left, top-right, bottom-left, bottom-right, giving 4 × 5 = 20 lookups.
    target.vidImca4TopLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_title_tv, "field 'vidImca4TopLeftTitleTv'", TextView.class);
    target.vidImca4TopLeftDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_des_tv, "field 'vidImca4TopLeftDesTv'", TextView.class);
    target.vidImca4TopLeftIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_igview1, "field 'vidImca4TopLeftIgview1'", ImageView.class);
    target.vidImca4TopLeftIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_igview2, "field 'vidImca4TopLeftIgview2'", ImageView.class);
    target.vidImca4TopLeftRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_rela, "field 'vidImca4TopLeftRela'", RelativeLayout.class);
    // Top-right repeats the five top-left suffixes with right in the id; only that part of the id
    // tells the panels apart.
    target.vidImca4TopRightTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_title_tv, "field 'vidImca4TopRightTitleTv'", TextView.class);
    target.vidImca4TopRightDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_des_tv, "field 'vidImca4TopRightDesTv'", TextView.class);
    target.vidImca4TopRightIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_igview1, "field 'vidImca4TopRightIgview1'", ImageView.class);
    target.vidImca4TopRightIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_igview2, "field 'vidImca4TopRightIgview2'", ImageView.class);
    target.vidImca4TopRightRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_rela, "field 'vidImca4TopRightRela'", RelativeLayout.class);
    // Bottom row starts here; the same five suffixes follow with bottom-left ids.
    target.vidImca4BottomLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_title_tv, "field 'vidImca4BottomLeftTitleTv'", TextView.class);
    target.vidImca4BottomLeftDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_des_tv, "field 'vidImca4BottomLeftDesTv'", TextView.class);
    target.vidImca4BottomLeftIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_igview1, "field 'vidImca4BottomLeftIgview1'", ImageView.class);
    target.vidImca4BottomLeftIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_igview2, "field 'vidImca4BottomLeftIgview2'", ImageView.class);
    target.vidImca4BottomLeftRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_rela, "field 'vidImca4BottomLeftRela'", RelativeLayout.class);
    // Last panel. If any of the twenty ids is missing from the layout or has another type,
    // findRequiredViewAsType throws IllegalStateException with the quoted field name. The
    // constructor then stops and the holder is not built, so the layout and these lookups must
    // change together.
    target.vidImca4BottomRightTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_title_tv, "field 'vidImca4BottomRightTitleTv'", TextView.class);
    target.vidImca4BottomRightDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_des_tv, "field 'vidImca4BottomRightDesTv'", TextView.class);
    target.vidImca4BottomRightIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_igview1, "field 'vidImca4BottomRightIgview1'", ImageView.class);
    target.vidImca4BottomRightIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_igview2, "field 'vidImca4BottomRightIgview2'", ImageView.class);
    target.vidImca4BottomRightRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_rela, "field 'vidImca4BottomRightRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity4Holder target = this.target;
    // After the first unbind target is null, so a repeat call throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled in the order they were bound, panel by panel.
    target.vidImca4TopLeftTitleTv = null;
    target.vidImca4TopLeftDesTv = null;
    target.vidImca4TopLeftIgview1 = null;
    target.vidImca4TopLeftIgview2 = null;
    target.vidImca4TopLeftRela = null;
    target.vidImca4TopRightTitleTv = null;
    target.vidImca4TopRightDesTv = null;
    target.vidImca4TopRightIgview1 = null;
    target.vidImca4TopRightIgview2 = null;
    target.vidImca4TopRightRela = null;
    target.vidImca4BottomLeftTitleTv = null;
    target.vidImca4BottomLeftDesTv = null;
    target.vidImca4BottomLeftIgview1 = null;
    target.vidImca4BottomLeftIgview2 = null;
    target.vidImca4BottomLeftRela = null;
    target.vidImca4BottomRightTitleTv = null;
    target.vidImca4BottomRightDesTv = null;
    target.vidImca4BottomRightIgview1 = null;
    target.vidImca4BottomRightIgview2 = null;
    target.vidImca4BottomRightRela = null;
  }
}
