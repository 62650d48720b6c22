/*
 * Fills a BrandHallHolder's eight view fields from the item's root view and empties them again on
 * unbind. Three image and text pairs, a LinearLayout and one more text view are looked up by id.
 * Each lookup fails if its id is absent from the layout or if the view found is of another class.
 */
package com.solririo.laiai.model.bean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class HomeModuleHolder$BrandHallHolder_ViewBinding implements Unbinder {
  private HomeModuleHolder.BrandHallHolder target;

  public HomeModuleHolder$BrandHallHolder_ViewBinding(HomeModuleHolder.BrandHallHolder target,
      View source) {
    this.target = target;

    // The last text argument only describes the failing field in ButterKnife's error message, so
    // it names the holder field rather than the id.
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
    HomeModuleHolder.BrandHallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared is what makes any later unbind throw
    // instead of clearing again.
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
