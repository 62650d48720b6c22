/*
 * Binds LimitedTimeActivityHolder's title, description, time widget, time description text, two
 * images and RelativeLayout, and clears the seven fields on unbind. The time view is checked
 * against the project's LimiteTime class, not TextView.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.LimiteTime;

public class HomeModuleHolder$LimitedTimeActivityHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.LimitedTimeActivityHolder target;

  public HomeModuleHolder$LimitedTimeActivityHolder_ViewBinding(
      HomeModuleHolder.LimitedTimeActivityHolder target, View source) {
    // Keeps the holder so unbind can reach its fields later.
    this.target = target;

    target.vidImltaTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_title_tv, "field 'vidImltaTitleTv'", TextView.class);
    target.vidImltaDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_des_tv, "field 'vidImltaDesTv'", TextView.class);
    // The field is typed LimiteTime, so the view at vid_imlta_time_tv must be that class or a
    // subclass of it, or construction throws.
    target.vidImltaTimeTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_time_tv, "field 'vidImltaTimeTv'", LimiteTime.class);
    target.vidImltaTimeDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_time_des_tv, "field 'vidImltaTimeDesTv'", TextView.class);
    target.vidImltaIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imlta_igview1, "field 'vidImltaIgview1'", ImageView.class);
    target.vidImltaIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imlta_igview2, "field 'vidImltaIgview2'", ImageView.class);
    target.vidImltaRela = Utils.findRequiredViewAsType(source, R.id.vid_imlta_rela, "field 'vidImltaRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeModuleHolder.LimitedTimeActivityHolder target = this.target;
    // Unbinding twice throws; the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are cleared in binding order.
    target.vidImltaTitleTv = null;
    target.vidImltaDesTv = null;
    target.vidImltaTimeTv = null;
    target.vidImltaTimeDesTv = null;
    target.vidImltaIgview1 = null;
    target.vidImltaIgview2 = null;
    target.vidImltaRela = null;
  }
}
