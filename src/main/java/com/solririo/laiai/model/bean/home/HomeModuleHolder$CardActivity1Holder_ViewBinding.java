/*
 * Looks up a title text, a description text, two images and a RelativeLayout for
 * CardActivity1Holder and assigns them to its fields; unbind reverses this.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$CardActivity1Holder_ViewBinding implements Unbinder {
  private HomeModuleHolder.CardActivity1Holder target;

  /**
   * Called with the holder itself and the item root view it was built from; all lookups search
   * below source.
   */
  public HomeModuleHolder$CardActivity1Holder_ViewBinding(HomeModuleHolder.CardActivity1Holder target,
      View source) {
    this.target = target;

    // Every lookup here is required, so a layout lacking any of these five ids makes the holder's
    // construction throw rather than leave a field null.
    target.vidImca1TitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imca1_title_tv, "field 'vidImca1TitleTv'", TextView.class);
    target.vidImca1DesTv = Utils.findRequiredViewAsType(source, R.id.vid_imca1_des_tv, "field 'vidImca1DesTv'", TextView.class);
    target.vidImca1Igview = Utils.findRequiredViewAsType(source, R.id.vid_imca1_igview, "field 'vidImca1Igview'", ImageView.class);
    target.vidImca1Igview2 = Utils.findRequiredViewAsType(source, R.id.vid_imca1_igview2, "field 'vidImca1Igview2'", ImageView.class);
    target.vidImca1Rela = Utils.findRequiredViewAsType(source, R.id.vid_imca1_rela, "field 'vidImca1Rela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.CardActivity1Holder target = this.target;
    // Guards against a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImca1TitleTv = null;
    target.vidImca1DesTv = null;
    target.vidImca1Igview = null;
    target.vidImca1Igview2 = null;
    target.vidImca1Rela = null;
  }
}
