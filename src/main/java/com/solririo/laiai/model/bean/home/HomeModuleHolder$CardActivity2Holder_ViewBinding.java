/*
 * Binds CardActivity2Holder to a layout with two matching panels, left and right. Each panel gives
 * a title text, a description text, two images and a RelativeLayout. The constructor fills ten
 * fields, and unbind clears the same ten in the same order.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity2Holder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CardActivity2Holder target;

  /**
   * source must be the root view built for this card, because each id is searched within it and
   * its descendants.
   */
  public HomeModuleHolder$CardActivity2Holder_ViewBinding(HomeModuleHolder.CardActivity2Holder target,
      View source) {
    this.target = target;

    // The left panel's five views come first, then the right panel's five. Since the first failed
    // lookup throws, this order decides which missing id is reported.
    target.vidImca2LeftTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_title_tv, "field 'vidImca2LeftTitleTv'", TextView.class);
    target.vidImca2LeftDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_des_tv, "field 'vidImca2LeftDesTv'", TextView.class);
    target.vidImca2LeftIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_igview1, "field 'vidImca2LeftIgview1'", ImageView.class);
    target.vidImca2LeftIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_igview2, "field 'vidImca2LeftIgview2'", ImageView.class);
    target.vidImca2LeftRela = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_rela, "field 'vidImca2LeftRela'", RelativeLayout.class);
    target.vidImca2RightTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_title_tv, "field 'vidImca2RightTitleTv'", TextView.class);
    target.vidImca2RightDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_des_tv, "field 'vidImca2RightDesTv'", TextView.class);
    target.vidImca2RightIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_igview1, "field 'vidImca2RightIgview1'", ImageView.class);
    target.vidImca2RightIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_igview2, "field 'vidImca2RightIgview2'", ImageView.class);
    target.vidImca2RightRela = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_rela, "field 'vidImca2RightRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CardActivity2Holder target = this.target;
    // Once cleared, the binding cannot be reused; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten references are dropped, even though the holder object itself stays alive.
    target.vidImca2LeftTitleTv = null;
    target.vidImca2LeftDesTv = null;
    target.vidImca2LeftIgview1 = null;
    target.vidImca2LeftIgview2 = null;
    target.vidImca2LeftRela = null;
    target.vidImca2RightTitleTv = null;
    target.vidImca2RightDesTv = null;
    target.vidImca2RightIgview1 = null;
    target.vidImca2RightIgview2 = null;
    target.vidImca2RightRela = null;
  }
}
