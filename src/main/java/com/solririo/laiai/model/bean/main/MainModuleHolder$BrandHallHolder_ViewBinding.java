/*
 * Fills and clears the eight view fields of MainModuleHolder.BrandHallHolder. ButterKnife.bind in
 * the holder constructor locates this class through the holder's binary name with _ViewBinding
 * appended and calls the constructor with the inflated item view. unbind reverses the lookups and
 * may run once.
 */
package com.solririo.laiai.model.bean.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MainModuleHolder$BrandHallHolder_ViewBinding implements Unbinder {
  private MainModuleHolder.BrandHallHolder target;

  public MainModuleHolder$BrandHallHolder_ViewBinding(MainModuleHolder.BrandHallHolder target,
      View source) {
    this.target = target;

    // Lookups go pair by pair (image 1 and text 1, then 2, then 3), then the LinearLayout and the
    // extra TextView. If an id is absent or has another type, findRequiredViewAsType throws
    // IllegalStateException naming the quoted field, and the holder is never built.
    target.itemImbImage1 = Utils.findRequiredViewAsType(source, R.id.item_imb_image1, "field 'itemImbImage1'", ImageView.class);
    target.itemImbTv1 = Utils.findRequiredViewAsType(source, R.id.item_imb_tv1, "field 'itemImbTv1'", TextView.class);
    target.itemImbImage2 = Utils.findRequiredViewAsType(source, R.id.item_imb_image2, "field 'itemImbImage2'", ImageView.class);
    target.itemImbTv2 = Utils.findRequiredViewAsType(source, R.id.item_imb_tv2, "field 'itemImbTv2'", TextView.class);
    target.itemImbImage3 = Utils.findRequiredViewAsType(source, R.id.item_imb_image3, "field 'itemImbImage3'", ImageView.class);
    target.itemImbTv3 = Utils.findRequiredViewAsType(source, R.id.item_imb_tv3, "field 'itemImbTv3'", TextView.class);
    target.itemImbLl = Utils.findRequiredViewAsType(source, R.id.item_imb_ll, "field 'itemImbLl'", LinearLayout.class);
    target.itemImbDisTv = Utils.findRequiredViewAsType(source, R.id.item_imb_dis_tv, "field 'itemImbDisTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainModuleHolder.BrandHallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above throw on any later call.
    this.target = null;

    target.itemImbImage1 = null;
    target.itemImbTv1 = null;
    target.itemImbImage2 = null;
    target.itemImbTv2 = null;
    target.itemImbImage3 = null;
    target.itemImbTv3 = null;
    target.itemImbLl = null;
    target.itemImbDisTv = null;
  }
}
