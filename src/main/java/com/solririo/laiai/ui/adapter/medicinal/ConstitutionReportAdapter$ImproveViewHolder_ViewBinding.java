/*
 * Looks up the improve row's title text, nested list and tips text by id in the inflated view and
 * stores them on a ConstitutionReportAdapter.ImproveViewHolder. unbind clears those three fields
 * and may run only once, throwing on a second call.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ConstitutionReportAdapter$ImproveViewHolder_ViewBinding implements Unbinder {
  private ConstitutionReportAdapter.ImproveViewHolder target;

  public ConstitutionReportAdapter$ImproveViewHolder_ViewBinding(
      ConstitutionReportAdapter.ImproveViewHolder target, View source) {
    this.target = target;

    target.vid_ici_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_ici_title_tv, "field 'vid_ici_title_tv'", TextView.class);
    // The nested list is cast to RecyclerView here, so an id that points at another view class
    // fails with an exception naming the field when the holder is created.
    target.vid_ici_recy = Utils.findRequiredViewAsType(source, R.id.vid_ici_recy, "field 'vid_ici_recy'", RecyclerView.class);
    target.vid_ici_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_ici_tips_tv, "field 'vid_ici_tips_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstitutionReportAdapter.ImproveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_ici_title_tv = null;
    target.vid_ici_recy = null;
    target.vid_ici_tips_tv = null;
  }
}
