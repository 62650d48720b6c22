/*
 * Resolves the item row's title text and nested RecyclerView by id into a
 * ConstitutionReportAdapter.ItemViewHolder, throwing at creation if either is missing or has the
 * wrong view class. unbind nulls both fields and throws if called a second time.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ConstitutionReportAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ConstitutionReportAdapter.ItemViewHolder target;

  public ConstitutionReportAdapter$ItemViewHolder_ViewBinding(
      ConstitutionReportAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.vid_ici_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_ici_title_tv, "field 'vid_ici_title_tv'", TextView.class);
    // This list gets a new ItemAdapter each time the adapter binds an item row.
    target.vid_ici_recy = Utils.findRequiredViewAsType(source, R.id.vid_ici_recy, "field 'vid_ici_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConstitutionReportAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_ici_title_tv = null;
    target.vid_ici_recy = null;
  }
}
