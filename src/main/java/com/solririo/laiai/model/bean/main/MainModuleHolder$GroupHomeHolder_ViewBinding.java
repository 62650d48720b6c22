/*
 * Binds and clears the three views of MainModuleHolder.GroupHomeHolder: a RelativeLayout
 * container, a TextView and a RecyclerView. ButterKnife.bind in the holder constructor finds this
 * class by the holder's binary name plus _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$GroupHomeHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.GroupHomeHolder target;

  public MainModuleHolder$GroupHomeHolder_ViewBinding(MainModuleHolder.GroupHomeHolder target,
      View source) {
    this.target = target;

    target.vidImgGroupRela = Utils.findRequiredViewAsType(source, R.id.vid_img_group_rela, "field 'vidImgGroupRela'", RelativeLayout.class);
    target.vidImgGroupMoreTv = Utils.findRequiredViewAsType(source, R.id.vid_img_group_more_tv, "field 'vidImgGroupMoreTv'", TextView.class);
    // The nested list must be an androidx RecyclerView. A missing id or another type throws
    // IllegalStateException for the quoted field, and the holder is not created.
    target.vidImgGroupRecy = Utils.findRequiredViewAsType(source, R.id.vid_img_group_recy, "field 'vidImgGroupRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.GroupHomeHolder target = this.target;
    // Clearing target on the first call makes every later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImgGroupRela = null;
    target.vidImgGroupMoreTv = null;
    target.vidImgGroupRecy = null;
  }
}
