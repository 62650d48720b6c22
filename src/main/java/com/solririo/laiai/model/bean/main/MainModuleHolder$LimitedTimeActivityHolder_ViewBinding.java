/*
 * Fills and clears the seven views of MainModuleHolder.LimitedTimeActivityHolder: title and
 * description texts, a timer view, a time label, two images and a RelativeLayout container.
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.LimiteTime;

public class MainModuleHolder$LimitedTimeActivityHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.LimitedTimeActivityHolder target;

  public MainModuleHolder$LimitedTimeActivityHolder_ViewBinding(
      MainModuleHolder.LimitedTimeActivityHolder target, View source) {
    this.target = target;

    target.vidImltaTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_title_tv, "field 'vidImltaTitleTv'", TextView.class);
    target.vidImltaDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_des_tv, "field 'vidImltaDesTv'", TextView.class);
    // vid_imlta_time_tv is cast to the app's LimiteTime widget, not to TextView, so the layout
    // must declare that class there. Any other type throws IllegalStateException naming
    // vidImltaTimeTv.
    target.vidImltaTimeTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_time_tv, "field 'vidImltaTimeTv'", LimiteTime.class);
    target.vidImltaTimeDesTv = Utils.findRequiredViewAsType(source, R.id.vid_imlta_time_des_tv, "field 'vidImltaTimeDesTv'", TextView.class);
    // Both image ids must be ImageViews; lookups stop at the first failure.
    target.vidImltaIgview1 = Utils.findRequiredViewAsType(source, R.id.vid_imlta_igview1, "field 'vidImltaIgview1'", ImageView.class);
    target.vidImltaIgview2 = Utils.findRequiredViewAsType(source, R.id.vid_imlta_igview2, "field 'vidImltaIgview2'", ImageView.class);
    target.vidImltaRela = Utils.findRequiredViewAsType(source, R.id.vid_imlta_rela, "field 'vidImltaRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.LimitedTimeActivityHolder target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vidImltaTitleTv = null;
    target.vidImltaDesTv = null;
    target.vidImltaTimeTv = null;
    target.vidImltaTimeDesTv = null;
    target.vidImltaIgview1 = null;
    target.vidImltaIgview2 = null;
    target.vidImltaRela = null;
  }
}
