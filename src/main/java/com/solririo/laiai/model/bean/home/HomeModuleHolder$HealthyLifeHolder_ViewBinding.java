/*
 * Binds HealthyLifeHolder to its layout: a header with a title and a more text, and two item
 * blocks. Each item block is a RelativeLayout, with one image and three text views, and an outer
 * RelativeLayout holds the module. The constructor fills all thirteen fields, and unbind nulls
 * them in the same order.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$HealthyLifeHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.HealthyLifeHolder target;

  public HomeModuleHolder$HealthyLifeHolder_ViewBinding(HomeModuleHolder.HealthyLifeHolder target,
      View source) {
    this.target = target;

    // The description strings repeat the holder's field names, m prefix included, so error
    // messages point at the exact field.
    target.mVidImhTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imh_title_tv, "field 'mVidImhTitleTv'", TextView.class);
    target.mVidImhMoreTv = Utils.findRequiredViewAsType(source, R.id.vid_imh_more_tv, "field 'mVidImhMoreTv'", TextView.class);
    // The two item containers. The first item's children follow without a suffix, and the second
    // item's children carry a 2 suffix.
    target.mImhItem1 = Utils.findRequiredViewAsType(source, R.id.imh_item1, "field 'mImhItem1'", RelativeLayout.class);
    target.mImhItem2 = Utils.findRequiredViewAsType(source, R.id.imh_item2, "field 'mImhItem2'", RelativeLayout.class);
    target.mImhIv = Utils.findRequiredViewAsType(source, R.id.imh_iv, "field 'mImhIv'", ImageView.class);
    target.mImhTitleTv = Utils.findRequiredViewAsType(source, R.id.imh_title_tv, "field 'mImhTitleTv'", TextView.class);
    target.mImhNewTv = Utils.findRequiredViewAsType(source, R.id.imh_new_tv, "field 'mImhNewTv'", TextView.class);
    target.mImhContentTv = Utils.findRequiredViewAsType(source, R.id.imh_content_tv, "field 'mImhContentTv'", TextView.class);
    // Second item's views; each id ends in 2 and pairs with the unsuffixed view above it.
    target.mImhIv2 = Utils.findRequiredViewAsType(source, R.id.imh_iv2, "field 'mImhIv2'", ImageView.class);
    target.mImhTitleTv2 = Utils.findRequiredViewAsType(source, R.id.imh_title_tv2, "field 'mImhTitleTv2'", TextView.class);
    target.mImhNewTv2 = Utils.findRequiredViewAsType(source, R.id.imh_new_tv2, "field 'mImhNewTv2'", TextView.class);
    target.mImhContentTv2 = Utils.findRequiredViewAsType(source, R.id.imh_content_tv2, "field 'mImhContentTv2'", TextView.class);
    // The outer layout is bound last, after both items.
    target.mVidImhRela = Utils.findRequiredViewAsType(source, R.id.vid_imh_rela, "field 'mVidImhRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.HealthyLifeHolder target = this.target;
    // A second unbind throws IllegalStateException with the already cleared message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVidImhTitleTv = null;
    target.mVidImhMoreTv = null;
    target.mImhItem1 = null;
    target.mImhItem2 = null;
    target.mImhIv = null;
    target.mImhTitleTv = null;
    target.mImhNewTv = null;
    target.mImhContentTv = null;
    target.mImhIv2 = null;
    target.mImhTitleTv2 = null;
    target.mImhNewTv2 = null;
    target.mImhContentTv2 = null;
    target.mVidImhRela = null;
  }
}
