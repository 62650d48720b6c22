/*
 * Looks up the unrelated row's container layout and margin view in the inflated row and writes
 * them into the holder's fields; unbind nulls both fields again. Both lookups are required, so a
 * layout missing either id fails here rather than later.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class PublishingMaterialsToChooseAdapter$MaterialsCommodityUnrelatedViewHolder_ViewBinding implements Unbinder {
  private PublishingMaterialsToChooseAdapter.MaterialsCommodityUnrelatedViewHolder target;

  public PublishingMaterialsToChooseAdapter$MaterialsCommodityUnrelatedViewHolder_ViewBinding(
      PublishingMaterialsToChooseAdapter.MaterialsCommodityUnrelatedViewHolder target,
      View source) {
    this.target = target;

    target.vid_ipmuc_linear = Utils.findRequiredViewAsType(source, R.id.vid_ipmuc_linear, "field 'vid_ipmuc_linear'", LinearLayout.class);
    target.vid_ipmuc_margin_view = Utils.findRequiredView(source, R.id.vid_ipmuc_margin_view, "field 'vid_ipmuc_margin_view'");
  }

  @Override
  public void unbind() {
    PublishingMaterialsToChooseAdapter.MaterialsCommodityUnrelatedViewHolder target = this.target;
    // Unbind works once: the saved holder is cleared first, so a second call finds null and throws
    // instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_ipmuc_linear = null;
    target.vid_ipmuc_margin_view = null;
  }
}
