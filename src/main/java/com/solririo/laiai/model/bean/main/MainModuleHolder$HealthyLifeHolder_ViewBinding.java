/*
 * Fills and clears the thirteen views of MainModuleHolder.HealthyLifeHolder: a section heading and
 * a more link, a container, and two items that each have an image, a title, a new label and a
 * content text. ButterKnife.bind in the holder constructor finds this class by the holder's binary
 * name plus _ViewBinding and passes the inflated item view as source.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$HealthyLifeHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.HealthyLifeHolder target;

  public MainModuleHolder$HealthyLifeHolder_ViewBinding(MainModuleHolder.HealthyLifeHolder target,
      View source) {
    this.target = target;

    // The heading uses vid_imh_title_tv, while mImhTitleTv below uses imh_title_tv for the first
    // item. These are separate views despite the similar names.
    target.mVidImhTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imh_title_tv, "field 'mVidImhTitleTv'", TextView.class);
    target.mVidImhMoreTv = Utils.findRequiredViewAsType(source, R.id.vid_imh_more_tv, "field 'mVidImhMoreTv'", TextView.class);
    // Both item containers are RelativeLayouts; the second item's views carry the suffix 2 in
    // field and id.
    target.mImhItem1 = Utils.findRequiredViewAsType(source, R.id.imh_item1, "field 'mImhItem1'", RelativeLayout.class);
    target.mImhItem2 = Utils.findRequiredViewAsType(source, R.id.imh_item2, "field 'mImhItem2'", RelativeLayout.class);
    target.mImhIv = Utils.findRequiredViewAsType(source, R.id.imh_iv, "field 'mImhIv'", ImageView.class);
    // Any missing id or wrong view type among the thirteen throws IllegalStateException with the
    // quoted field name, and the lookups after it do not run.
    target.mImhTitleTv = Utils.findRequiredViewAsType(source, R.id.imh_title_tv, "field 'mImhTitleTv'", TextView.class);
    target.mImhNewTv = Utils.findRequiredViewAsType(source, R.id.imh_new_tv, "field 'mImhNewTv'", TextView.class);
    target.mImhContentTv = Utils.findRequiredViewAsType(source, R.id.imh_content_tv, "field 'mImhContentTv'", TextView.class);
    target.mImhIv2 = Utils.findRequiredViewAsType(source, R.id.imh_iv2, "field 'mImhIv2'", ImageView.class);
    target.mImhTitleTv2 = Utils.findRequiredViewAsType(source, R.id.imh_title_tv2, "field 'mImhTitleTv2'", TextView.class);
    target.mImhNewTv2 = Utils.findRequiredViewAsType(source, R.id.imh_new_tv2, "field 'mImhNewTv2'", TextView.class);
    target.mImhContentTv2 = Utils.findRequiredViewAsType(source, R.id.imh_content_tv2, "field 'mImhContentTv2'", TextView.class);
    target.mVidImhRela = Utils.findRequiredViewAsType(source, R.id.vid_imh_rela, "field 'mVidImhRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.HealthyLifeHolder target = this.target;
    // unbind can run only once, because target is set to null before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled, matching the lookups one for one.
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
