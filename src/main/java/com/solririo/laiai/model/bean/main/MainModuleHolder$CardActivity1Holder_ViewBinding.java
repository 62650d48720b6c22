/*
 * Looks up the five views of MainModuleHolder.CardActivity1Holder in an inflated item view and
 * clears them on unbind. ButterKnife.bind in the holder constructor finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$CardActivity1Holder_ViewBinding implements Unbinder {
  private MainModuleHolder.CardActivity1Holder target;

  public MainModuleHolder$CardActivity1Holder_ViewBinding(
      MainModuleHolder.CardActivity1Holder target, View source) {
    this.target = target;

    // Each lookup casts to the class passed in, so vid_imca1_igview and vid_imca1_igview2 must be
    // ImageViews and vid_imca1_rela a RelativeLayout; a mismatch or a missing id throws
    // IllegalStateException for that field and stops the holder from being built.
    target.vidImca1TitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca1_title_tv, "field 'vidImca1TitleTv'", TextView.class);
    target.vidImca1DesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca1_des_tv, "field 'vidImca1DesTv'", TextView.class);
    target.vidImca1Igview = Utils.findRequiredViewAsType(source, R.id.vid_imca1_igview, "field 'vidImca1Igview'", ImageView.class);
    target.vidImca1Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca1_igview2, "field 'vidImca1Igview2'", ImageView.class);
    target.vidImca1Rela = Utils.findRequiredViewAsType(source, R.id.vid_imca1_rela, "field 'vidImca1Rela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.CardActivity1Holder target = this.target;
    // Only one unbind per binding: after the first, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca1TitleTv = null;
    target.vidImca1DesTv = null;
    target.vidImca1Igview = null;
    target.vidImca1Igview2 = null;
    target.vidImca1Rela = null;
  }
}
