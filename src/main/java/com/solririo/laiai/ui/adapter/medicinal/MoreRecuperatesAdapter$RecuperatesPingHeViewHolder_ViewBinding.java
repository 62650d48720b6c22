/*
 * Wires the ButterKnife view fields of the adapter's single-report row holder to views in its
 * inflated row. The constructor looks up four required views by id, and unbind clears them again.
 * Binding and unbinding must pair once per holder, because a second unbind throws.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MoreRecuperatesAdapter$RecuperatesPingHeViewHolder_ViewBinding implements Unbinder {
  private MoreRecuperatesAdapter.RecuperatesPingHeViewHolder target;

  public MoreRecuperatesAdapter$RecuperatesPingHeViewHolder_ViewBinding(
      MoreRecuperatesAdapter.RecuperatesPingHeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks the id or the
    // view has another type, so the layout and the holder must change together.
    target.vid_irrp_report_pinghe_icon_igview = Utils.findRequiredViewAsType(source, R.id.vid_irrp_report_pinghe_icon_igview, "field 'vid_irrp_report_pinghe_icon_igview'", ImageView.class);
    target.vid_irrp_report_pinghe_physique_tv = Utils.findRequiredViewAsType(source, R.id.vid_irrp_report_pinghe_physique_tv, "field 'vid_irrp_report_pinghe_physique_tv'", TextView.class);
    target.vid_irrp_report_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_irrp_report_time_tv, "field 'vid_irrp_report_time_tv'", TextView.class);
    target.vid_irrp_report_pinghe_tv = Utils.findRequiredViewAsType(source, R.id.vid_irrp_report_pinghe_tv, "field 'vid_irrp_report_pinghe_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreRecuperatesAdapter.RecuperatesPingHeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_irrp_report_pinghe_icon_igview = null;
    target.vid_irrp_report_pinghe_physique_tv = null;
    target.vid_irrp_report_time_tv = null;
    target.vid_irrp_report_pinghe_tv = null;
  }
}
