/*
 * Looks up the RelativeLayout, the more text view and the nested RecyclerView of GroupHomeHolder
 * by id and stores them on the holder. unbind sets the three fields back to null, once.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$GroupHomeHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.GroupHomeHolder target;

  public HomeModuleHolder$GroupHomeHolder_ViewBinding(HomeModuleHolder.GroupHomeHolder target,
      View source) {
    this.target = target;

    target.vidImgGroupRela = Utils.findRequiredViewAsType(source, R.id.vid_img_group_rela, "field 'vidImgGroupRela'", RelativeLayout.class);
    target.vidImgGroupMoreTv = Utils.findRequiredViewAsType(source, R.id.vid_img_group_more_tv, "field 'vidImgGroupMoreTv'", TextView.class);
    // The nested list is checked as RecyclerView, so any RecyclerView subclass in the layout
    // passes the type check.
    target.vidImgGroupRecy = Utils.findRequiredViewAsType(source, R.id.vid_img_group_recy, "field 'vidImgGroupRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.GroupHomeHolder target = this.target;
    // A repeat call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImgGroupRela = null;
    target.vidImgGroupMoreTv = null;
    target.vidImgGroupRecy = null;
  }
}
