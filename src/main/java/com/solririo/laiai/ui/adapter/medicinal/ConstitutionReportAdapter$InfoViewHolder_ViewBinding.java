/*
 * Looks up the info row's title, subtitle and content texts by id in the inflated view and stores
 * them on a ConstitutionReportAdapter.InfoViewHolder. unbind nulls them and throws if the binding
 * was already cleared.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ConstitutionReportAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  private ConstitutionReportAdapter.InfoViewHolder target;

  public ConstitutionReportAdapter$InfoViewHolder_ViewBinding(
      ConstitutionReportAdapter.InfoViewHolder target, View source) {
    this.target = target;

    // The item and improve rows use the same title id, and each row type resolves it only within
    // its own inflated layout, so the shared id does not clash.
    target.vid_ici_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_ici_title_tv, "field 'vid_ici_title_tv'", TextView.class);
    target.vid_ici_subtitle_tv = Utils.findRequiredViewAsType(source, R.id.vid_ici_subtitle_tv, "field 'vid_ici_subtitle_tv'", TextView.class);
    target.vid_ici_content_tv = Utils.findRequiredViewAsType(source, R.id.vid_ici_content_tv, "field 'vid_ici_content_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstitutionReportAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_ici_title_tv = null;
    target.vid_ici_subtitle_tv = null;
    target.vid_ici_content_tv = null;
  }
}
