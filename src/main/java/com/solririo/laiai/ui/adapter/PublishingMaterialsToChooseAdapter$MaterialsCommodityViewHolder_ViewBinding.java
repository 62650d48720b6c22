/*
 * Fills the four view fields of the commodity row holder from its inflated row: the container
 * layout, the image, the title and the price text. The holder is kept so unbind can null the same
 * four fields later, and after that the binding object refuses to run a second time.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class PublishingMaterialsToChooseAdapter$MaterialsCommodityViewHolder_ViewBinding implements Unbinder {
  private PublishingMaterialsToChooseAdapter.MaterialsCommodityViewHolder target;

  public PublishingMaterialsToChooseAdapter$MaterialsCommodityViewHolder_ViewBinding(
      PublishingMaterialsToChooseAdapter.MaterialsCommodityViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of the wrong class fails at
    // construction.
    target.vid_ipmc_linear = Utils.findRequiredViewAsType(source, R.id.vid_ipmc_linear, "field 'vid_ipmc_linear'", LinearLayout.class);
    target.vid_ipmc_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_ipmc_head_igview, "field 'vid_ipmc_head_igview'", ImageView.class);
    target.vid_ipmc_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_ipmc_title_tv, "field 'vid_ipmc_title_tv'", TextView.class);
    target.vid_ipmc_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_ipmc_price_tv, "field 'vid_ipmc_price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishingMaterialsToChooseAdapter.MaterialsCommodityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_ipmc_linear = null;
    target.vid_ipmc_head_igview = null;
    target.vid_ipmc_title_tv = null;
    target.vid_ipmc_price_tv = null;
  }
}
