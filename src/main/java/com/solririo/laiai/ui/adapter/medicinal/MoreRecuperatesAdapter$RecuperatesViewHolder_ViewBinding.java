/*
 * Wires the seven ButterKnife fields of the adapter's regimen row holder to views in its inflated
 * row, then nulls them in unbind so the holder no longer references those views. The constructor
 * must get the row's root view as source. Unbind may run only once, since it clears target and
 * throws on a repeat.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MoreRecuperatesAdapter$RecuperatesViewHolder_ViewBinding implements Unbinder {
  private MoreRecuperatesAdapter.RecuperatesViewHolder target;

  public MoreRecuperatesAdapter$RecuperatesViewHolder_ViewBinding(
      MoreRecuperatesAdapter.RecuperatesViewHolder target, View source) {
    this.target = target;

    target.vid_irr_report_other_icon_igview = Utils.findRequiredViewAsType(source, R.id.vid_irr_report_other_icon_igview, "field 'vid_irr_report_other_icon_igview'", ImageView.class);
    target.vid_irr_report_other_physique_tv = Utils.findRequiredViewAsType(source, R.id.vid_irr_report_other_physique_tv, "field 'vid_irr_report_other_physique_tv'", TextView.class);
    target.vid_irr_report_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_irr_report_time_tv, "field 'vid_irr_report_time_tv'", TextView.class);
    target.vid_irr_report_other_schedule_tv = Utils.findRequiredViewAsType(source, R.id.vid_irr_report_other_schedule_tv, "field 'vid_irr_report_other_schedule_tv'", TextView.class);
    // The punch field is looked up as an ImageView despite its suffix, so the layout view with
    // this id must be an ImageView or the lookup throws.
    target.vid_irr_report_other_punch_tv = Utils.findRequiredViewAsType(source, R.id.vid_irr_report_other_punch_tv, "field 'vid_irr_report_other_punch_tv'", ImageView.class);
    target.vid_irr_report_other_tv = Utils.findRequiredViewAsType(source, R.id.vid_irr_report_other_tv, "field 'vid_irr_report_other_tv'", TextView.class);
    target.vid_irr_report_other_plan_tv = Utils.findRequiredViewAsType(source, R.id.vid_irr_report_other_plan_tv, "field 'vid_irr_report_other_plan_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreRecuperatesAdapter.RecuperatesViewHolder target = this.target;
    // A null target means unbind already ran; clearing target before nulling the fields makes
    // every later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_irr_report_other_icon_igview = null;
    target.vid_irr_report_other_physique_tv = null;
    target.vid_irr_report_time_tv = null;
    target.vid_irr_report_other_schedule_tv = null;
    target.vid_irr_report_other_punch_tv = null;
    target.vid_irr_report_other_tv = null;
    target.vid_irr_report_other_plan_tv = null;
  }
}
