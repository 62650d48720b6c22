/*
 * Fills and clears the ten views of MainModuleHolder.CardActivity2Holder, a layout with a left
 * panel and a right panel. ButterKnife.bind in the holder constructor reaches this class by the
 * holder's binary name plus _ViewBinding and passes the inflated item view as source. unbind drops
 * the holder reference first and then nulls every field.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$CardActivity2Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity2Holder target;

  public MainModuleHolder$CardActivity2Holder_ViewBinding(
      MainModuleHolder.CardActivity2Holder target, View source) {
    this.target = target;

    // Each side yields five views in the same order: title text, description text, two images and
    // the RelativeLayout container.
    target.vidImca2LeftTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_title_tv, "field 'vidImca2LeftTitleTv'", TextView.class);
    target.vidImca2LeftDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_des_tv, "field 'vidImca2LeftDesTv'", TextView.class);
    target.vidImca2LeftIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_igview1, "field 'vidImca2LeftIgview1'", ImageView.class);
    target.vidImca2LeftIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_igview2, "field 'vidImca2LeftIgview2'", ImageView.class);
    target.vidImca2LeftRela = Utils.findRequiredViewAsType(source, R.id.vid_imca2_left_rela, "field 'vidImca2LeftRela'", RelativeLayout.class);
    // The right side repeats the left side's five lookups with right ids; a missing or wrongly
    // typed id on either side throws IllegalStateException with the quoted field name, and the
    // exception leaves the holder unbuilt.
    target.vidImca2RightTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_title_tv, "field 'vidImca2RightTitleTv'", TextView.class);
    target.vidImca2RightDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_des_tv, "field 'vidImca2RightDesTv'", TextView.class);
    target.vidImca2RightIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_igview1, "field 'vidImca2RightIgview1'", ImageView.class);
    target.vidImca2RightIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_igview2, "field 'vidImca2RightIgview2'", ImageView.class);
    target.vidImca2RightRela = Utils.findRequiredViewAsType(source, R.id.vid_imca2_right_rela, "field 'vidImca2RightRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity2Holder target = this.target;
    // Holding null in target is the only record that unbind has run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop the item's views; the holder can still be used
    // afterwards but its fields are then null.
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
