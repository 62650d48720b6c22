/*
 * Binds CardActivity4Holder to a two by two grid of panels: top left, top right, bottom left and
 * bottom right. Each panel supplies a title text, a description text, two images and a
 * RelativeLayout. Twenty required views are looked up in the constructor, and unbind nulls the
 * same twenty fields. The panel shape matches CardActivity2's, repeated for a second row.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity4Holder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  private HomeModuleHolder.CardActivity4Holder target;

  /**
   * Ids are resolved against source, the item root handed to the holder's constructor.
   */
  public HomeModuleHolder$CardActivity4Holder_ViewBinding(HomeModuleHolder.CardActivity4Holder target,
      View source) {
    this.target = target;

    // Top left panel. If any of the twenty ids is missing, construction stops at that lookup and
    // the holder is never returned.
    target.vidImca4TopLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_title_tv, "field 'vidImca4TopLeftTitleTv'", TextView.class);
    target.vidImca4TopLeftDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_des_tv, "field 'vidImca4TopLeftDesTv'", TextView.class);
    target.vidImca4TopLeftIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_igview1, "field 'vidImca4TopLeftIgview1'", ImageView.class);
    target.vidImca4TopLeftIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_igview2, "field 'vidImca4TopLeftIgview2'", ImageView.class);
    target.vidImca4TopLeftRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_left_rela, "field 'vidImca4TopLeftRela'", RelativeLayout.class);
    // Top right panel, with the same five view kinds.
    target.vidImca4TopRightTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_title_tv, "field 'vidImca4TopRightTitleTv'", TextView.class);
    target.vidImca4TopRightDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_des_tv, "field 'vidImca4TopRightDesTv'", TextView.class);
    target.vidImca4TopRightIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_igview1, "field 'vidImca4TopRightIgview1'", ImageView.class);
    target.vidImca4TopRightIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_igview2, "field 'vidImca4TopRightIgview2'", ImageView.class);
    target.vidImca4TopRightRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_top_right_rela, "field 'vidImca4TopRightRela'", RelativeLayout.class);
    // Bottom left panel; its ids carry bottom_left in place of top_left but are otherwise
    // parallel.
    target.vidImca4BottomLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_title_tv, "field 'vidImca4BottomLeftTitleTv'", TextView.class);
    target.vidImca4BottomLeftDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_des_tv, "field 'vidImca4BottomLeftDesTv'", TextView.class);
    target.vidImca4BottomLeftIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_igview1, "field 'vidImca4BottomLeftIgview1'", ImageView.class);
    target.vidImca4BottomLeftIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_igview2, "field 'vidImca4BottomLeftIgview2'", ImageView.class);
    target.vidImca4BottomLeftRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_left_rela, "field 'vidImca4BottomLeftRela'", RelativeLayout.class);
    // Bottom right panel, the last five of the twenty.
    target.vidImca4BottomRightTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_title_tv, "field 'vidImca4BottomRightTitleTv'", TextView.class);
    target.vidImca4BottomRightDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_des_tv, "field 'vidImca4BottomRightDesTv'", TextView.class);
    target.vidImca4BottomRightIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_igview1, "field 'vidImca4BottomRightIgview1'", ImageView.class);
    target.vidImca4BottomRightIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_igview2, "field 'vidImca4BottomRightIgview2'", ImageView.class);
    target.vidImca4BottomRightRela = Utils.findRequiredViewAsType(source, R.id.vid_imca4_bottom_right_rela, "field 'vidImca4BottomRightRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder to a local so the field can be cleared before the holder's own fields are.
    HomeModuleHolder.CardActivity4Holder target = this.target;
    // Example: calling unbind twice clears twenty fields the first time, then throws on the second
    // call without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are released panel by panel, in the order they were bound.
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
    // Bottom row; after these lines the holder keeps no view through any of the twenty fields.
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
